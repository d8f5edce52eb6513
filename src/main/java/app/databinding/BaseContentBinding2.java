/*
 * Abstract base adding no fields; its constructor hands all three arguments unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class BaseContentBinding2 extends androidx.databinding.ViewDataBinding {

    public BaseContentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
