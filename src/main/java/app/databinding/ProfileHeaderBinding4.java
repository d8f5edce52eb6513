/*
 * Holds the views of a profile header for view binding: a ConstraintLayout root, images including
 * a circular avatar, a badge layout, three text views and a nested ProfileChipsBinding. The
 * constructor stores each reference unchanged and getRoot returns the root, so the object is a
 * fixed set of references with no changing state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileHeaderBinding4 implements ViewBinding {



    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final ImageView imageView;


    @NonNull
    public final CircleImageView avatarImage;

    /**
     * This is a whole nested binding rather than a view, and callers reach the chips' own views
     * through it.
     */
    @NonNull
    public final ProfileChipsBinding badgeBinding;


    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final RelativeLayout badgeLayout;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final USTextView footerText;


    public ProfileHeaderBinding4(
            @NonNull ConstraintLayout rootView,

            @NonNull ImageView imageView,

            @NonNull CircleImageView avatarImage,

            @NonNull ProfileChipsBinding badgeBinding,


            @NonNull ImageView leftIcon,

            @NonNull ImageView rightIcon,

            @NonNull RelativeLayout badgeLayout,

            @NonNull USTextView titleText,

            @NonNull USTextView subtitleText,

            @NonNull USTextView footerText) {
        this.rootView = rootView;


        this.imageView = imageView;


        this.avatarImage = avatarImage;


        this.badgeBinding = badgeBinding;


        this.leftIcon = leftIcon;


        this.rightIcon = rightIcon;


        this.badgeLayout = badgeLayout;


        this.titleText = titleText;


        this.subtitleText = subtitleText;


        this.footerText = footerText;
    }


    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout given first to the constructor, as the ViewBinding contract
        // requires.
        return rootView;
    }

}
