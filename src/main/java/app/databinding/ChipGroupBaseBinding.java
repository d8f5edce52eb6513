/*
 * Abstract base binding with no view fields that only forwards the component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChipGroupBaseBinding extends ViewDataBinding  {
    public ChipGroupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
