/*
 * Abstract data binding that holds seven view references for a card layout. The constructor sets
 * each one once, and subclasses supply the views and the rebind behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class CardBinding extends ViewDataBinding {

    /**
     * These fields are final and marked NonNull, but the annotation is not checked at runtime, so
     * whatever the constructor receives is stored as given.
     */
    @NonNull
    public final DisableFrameLayout frameLayout;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final USTextView labelText;
    @NonNull
    public final USTextView valueText;

    public CardBinding(Object bindingComponent, View root_
        , DisableFrameLayout frameLayout
        , ShapeableImageView avatarImage
        , USTextView nameText
        , CardView cardView
        , ImageView iconImage
        , USTextView labelText
        , USTextView valueText
    ) {
        // A local field count of zero means the base class watches no observable fields for this
        // binding.
        super(bindingComponent, root_, 0);
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
