/*
 * An abstract binding that stores a ConstraintLayout and two text views passed in by a subclass,
 * with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView titleText;

    /**
     * Parameters run layout, subtitle, title; the two texts share a type, so swapping them still
     * compiles.
     */
    public TitleSubtitleBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, USTextView subtitleText, USTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
