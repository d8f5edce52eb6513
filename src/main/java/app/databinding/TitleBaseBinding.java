package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final USTextView titleText;

    /**
     * Exposes a single title view. No local observable fields are reserved.
     */
    public TitleBaseBinding(Object bindingComponent, View root, USTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
