/*
 * Abstract binding that holds a profile image, a frame, name and status texts, and a badge image,
 * all handed in and stored by the constructor. It observes no fields and declares no variables, so
 * a subclass supplies the view mapping and the binding cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final USTextView statusText;

    public ProfileBinding3(Object _bindingComponent, View _root, AppCompatImageView profileImage, FrameLayout frame, USTextView nameText, ImageView badgeImage, USTextView statusText) {
        super(_bindingComponent, _root, 0);
        this.profileImage = profileImage;
        this.frame = frame;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.statusText = statusText;
    }
}
