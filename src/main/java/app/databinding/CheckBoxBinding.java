package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USCheckBox;

/**
 * Base binding holding a single check box, with no observed fields.
 */
public abstract class CheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final USCheckBox checkBox;
    public CheckBoxBinding(Object _bindingComponent, View _root
        , USCheckBox checkBox
    ) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

}
