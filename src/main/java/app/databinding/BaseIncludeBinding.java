/*
 * Exposes one included ProfileCardBinding4 as itemBinding and reserves one observed slot, which
 * DetailScreenBinding3 uses to watch that binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIncludeBinding extends ViewDataBinding {
    @NonNull
    public final ProfileCardBinding4 itemBinding;

    public BaseIncludeBinding(Object bindingComponent, View root, ProfileCardBinding4 itemBinding) {
        super(bindingComponent, root, 1);
        this.itemBinding = itemBinding;
    }

}
