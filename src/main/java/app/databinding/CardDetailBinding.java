/*
 * Holds a card layout's views, including an included icon-row header, as final fields that
 * subclasses and callers read directly. The constructor only stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class CardDetailBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView bodyText;
    @NonNull
    public final USTextView actionText;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;

    public CardDetailBinding(Object _bindingComponent, View _root, IconRowBinding header, CardView cardView,
                             ShapeableImageView imageView, USTextView titleText,
                             LinearLayout contentLayout, USTextView subtitleText, USTextView bodyText, USTextView actionText) {
        // The 0 tells ViewDataBinding there are no observed local fields. After the component and
        // root, arguments arrive as header, cardView, imageView, titleText and so on, not in field
        // declaration order, so callers must follow the parameter list.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.cardView = cardView;


    }
}
