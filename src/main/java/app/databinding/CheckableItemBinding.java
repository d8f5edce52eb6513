package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USCheckBox;

/**
 * Base for an item with a single checkbox, which subclasses supply.
 */
public abstract class CheckableItemBinding extends ViewDataBinding  {
    @NonNull
    public final USCheckBox checkBox;

    public CheckableItemBinding(Object _bindingComponent, View _root, USCheckBox checkBox) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }
}
