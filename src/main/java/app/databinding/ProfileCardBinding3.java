/*
 * Holds typed references for a profile card layout: an avatar image, two linear layouts, three
 * text views and one nested IconRowBinding. The constructor stores each given value once in its
 * final field, and a subclass provides the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    @NonNull
    public final USTextView titleText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final IconRowBinding includeHeader;

    @NonNull
    public final USTextView nameText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Three parameters are USTextView in the order nameText, titleText, subtitleText. Passing them
     * in another order compiles but wires the wrong field.
     */
    public ProfileCardBinding3(
        final Object _bindingComponent,
        final View _root,
        final IconRowBinding includeHeader,
        final ShapeableImageView avatarImage,
        final LinearLayout infoLayout,
        final LinearLayout actionLayout,
        final USTextView nameText,
        final USTextView titleText,
        final USTextView subtitleText
    ) {
        // 0 observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.includeHeader = includeHeader;
        this.avatarImage = avatarImage;
        // infoLayout and actionLayout share one type, so their positional order matters just as
        // much.
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
