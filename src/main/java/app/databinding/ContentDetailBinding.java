/*
 * Declares typed, final references to the views of a content detail card: profile image, tag
 * chips, date, user name, web text and a feedback toggle. It reserves no observable fields, and a
 * subclass supplies the views and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class ContentDetailBinding extends ViewDataBinding {

    @NonNull
    public final WebTextView webText;
    @NonNull
    public final ShapeableImageView imgProfile;
    @NonNull
    public final MaxHeightLayout maxHeightLayout;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final USTextView feedbackToggle;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final USTextView usernameText;
    @NonNull
    public final USTextView dateText;

    /**
     * feedbackToggle, usernameText and dateText share the type USTextView, so the compiler cannot
     * catch them being passed in the wrong order.
     */
    public ContentDetailBinding(Object component, View root, WebTextView webText,
                                ShapeableImageView imgProfile, MaxHeightLayout maxHeightLayout,
                                LinearLayout tagsContainer, USTextView feedbackToggle,
                                ChipGroup tagGroup, USTextView usernameText, USTextView dateText) {
        // Zero observable local fields, so ViewDataBinding never calls onFieldChange for this
        // binding.
        super( component, root, 0);
        this.webText = webText;
        this.imgProfile = imgProfile;
        this.maxHeightLayout = maxHeightLayout;
        this.tagsContainer = tagsContainer;
        this.feedbackToggle = feedbackToggle;
        this.tagGroup = tagGroup;
        this.usernameText = usernameText;
        this.dateText = dateText;
    }
}
