/*
 * Declares the view references of a card layout that holds an included icon row, an avatar, an
 * icon, a title and four labels. It can also inflate that layout into a concrete binding. The
 * constructor only stores the views it is given, so a subclass that maps the view tree must pass
 * them in. The static inflate method builds such a binding from the all_learning_path_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class CardItemBinding2 extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a plain view, so the row's own views are
     * reached through it.
     */
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final CardView card;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final USTextView labelOne;
    @NonNull
    public final USTextView labelTwo;
    @NonNull
    public final USTextView labelThree;
    @NonNull
    public final USTextView labelFour;

    public CardItemBinding2(Object _bindingComponent, View _root, IconRowBinding header, CardView card, ShapeableImageView avatar, ImageView icon, LinearLayout contentLayout, LinearLayout container, USTextView titleText, LinearLayout badgeLayout, USTextView labelOne, USTextView labelTwo, USTextView labelThree, USTextView labelFour) {
        // Passes zero local-field slots, so the base class observes nothing for this layout.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.card = card;
        this.avatar = avatar;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.container = container;
        this.titleText = titleText;
        this.badgeLayout = badgeLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

  @NonNull
  public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, attachToRoot true adds the
    // inflated view to root, while false uses root only for layout parameters.
    return ViewDataBinding.<CardItemBinding2>inflateInternal(inflater, R.layout.all_learning_path_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
