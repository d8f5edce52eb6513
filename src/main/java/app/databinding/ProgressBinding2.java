/*
 * Holds the views of a progress panel: an icon, its ConstraintLayout, a linear progress indicator
 * and title and message texts, each kept in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearProgressIndicator progressBar;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView messageText;

    public ProgressBinding2(Object bindingComponent, View root, ImageView iconImage,
            ConstraintLayout container, LinearProgressIndicator progressBar, USTextView titleText,
            USTextView messageText) {
        // No observed fields are reserved, so any update to the bar or the texts has to be made on
        // these views directly.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
    }

}
