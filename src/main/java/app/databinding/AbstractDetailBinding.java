/*
 * Holds typed references, annotated non-null, to the views of a detail layout, so callers reach
 * them without looking each one up. A subclass finds the views and passes them all through the one
 * constructor, which stores each in a final field. The included card arrives as its own
 * ProfileCardBinding4 binding, so its inner views are reached through deleteItem. Nothing here
 * binds data; dirty tracking and rebinding are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class AbstractDetailBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final ImageView badge;

    /**
     * The included card is kept as a binding object, not a view, so reach its inner views through
     * this field rather than through this class.
     */
    @NonNull
    public final ProfileCardBinding4 deleteItem;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final View separator;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final ChipGroup tagGroup;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final WebTextView descriptionText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final USTextView dateText;

    @NonNull
    public final USTextView timeText;

    @NonNull
    public final USTextView statusText;

    @NonNull
    public final WebTextView noteText;

    @NonNull
    public final USTextView priceText;

    @NonNull
    public final USTextView countText;

    @NonNull
    public final USTextView labelText;

    @NonNull
    public final USTextView hintText;

    @NonNull
    public final USTextView captionText;

    /**
     * Arguments are stored by position; many share a type, such as the USTextView and LinearLayout
     * ones, so a subclass that swaps two of them compiles but fills the wrong fields.
     */
    public AbstractDetailBinding(Object bindingComponent, View root, View divider, ImageView icon,
            ShapeableImageView avatar, ImageView badge, ProfileCardBinding4 deleteItem,
            LinearLayout contentLayout, LinearLayout actionsLayout, LinearLayout headerLayout, View separator,
            ConstraintLayout detailsLayout, ConstraintLayout footerLayout, USTextView titleText, ChipGroup tagGroup,
            LinearLayout bodyLayout, WebTextView descriptionText, USTextView subtitleText, USTextView dateText,
            USTextView timeText, USTextView statusText, WebTextView noteText, USTextView priceText, USTextView countText,
            USTextView labelText, USTextView hintText, USTextView captionText) {
        // The 1 is the local field count given to ViewDataBinding: one observed slot, numbered 0,
        // for a subclass's onFieldChange to handle.
        super(bindingComponent, root, 1);
        this.divider = divider;
        this.icon = icon;
        this.avatar = avatar;
        this.badge = badge;
        this.deleteItem = deleteItem;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.headerLayout = headerLayout;
        this.separator = separator;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.tagGroup = tagGroup;
        this.bodyLayout = bodyLayout;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.countText = countText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.captionText = captionText;
    }

}
