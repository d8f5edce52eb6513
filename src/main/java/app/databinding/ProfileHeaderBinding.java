/*
 * Holds references to a profile header's avatar image and three text views, annotated non-null and
 * stored as a subclass passes them. The 0 given to ViewDataBinding reserves no observed fields, so
 * nothing here reacts to data changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final USTextView nameText;

    @NonNull
    public final USTextView emailText;

    @NonNull
    public final USTextView roleText;

    public ProfileHeaderBinding(Object _bindingComponent, View root, ShapeableImageView avatarImage, USTextView nameText,
            USTextView emailText, USTextView roleText) {
        super(_bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.roleText = roleText;
    }

}
