/*
 * Abstract data binding that stores three USTextViews given by a subclass and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TripleLabelBinding extends ViewDataBinding {

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final USTextView countText;

    public TripleLabelBinding(
            Object component,
            View rootView,
            USTextView titleText,
            USTextView subtitleText,
            USTextView countText) {
        // A local field count of zero means no slots are reserved for observable objects.
        super(component, rootView, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
