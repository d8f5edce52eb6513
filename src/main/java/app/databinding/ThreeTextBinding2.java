package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Holds three text views and observes nothing, so the base class gets a local field count of zero.
 */
public abstract class ThreeTextBinding2 extends ViewDataBinding {

    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView valueText;

    public ThreeTextBinding2(Object _bindingComponent, View _root, USTextView titleText, USTextView subtitleText, USTextView valueText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
