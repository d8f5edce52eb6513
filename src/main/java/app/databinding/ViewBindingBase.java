package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that passes the local field count through unchanged.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

    /**
     * @param  bindingComponent  The binding component.
     * @param  root The root View associated with the binding.
     * @param  localFieldCount The number of field variables associated with the binding.
     */
    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
