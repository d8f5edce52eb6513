/*
 * Holds a summary layout's included IconRowBinding toolbar and two text views in final fields set
 * by a subclass. The 0 given to ViewDataBinding reserves no observed fields, so nothing here
 * watches the toolbar binding for changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final IconRowBinding toolbar;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    public SummaryBinding(Object bindingComponent, View root, IconRowBinding toolbar,
            USTextView titleText, USTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
