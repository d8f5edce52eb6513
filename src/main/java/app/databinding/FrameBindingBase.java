/*
 * Abstract binding that holds no views and passes its local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public FrameBindingBase(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
