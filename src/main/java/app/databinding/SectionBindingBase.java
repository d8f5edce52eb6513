/*
 * Abstract base whose constructor just passes the component, the root view and the local field
 * count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SectionBindingBase extends ViewDataBinding {


    public SectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                                ) {
        super(_bindingComponent, _root, _localFieldCount);
    }


}
