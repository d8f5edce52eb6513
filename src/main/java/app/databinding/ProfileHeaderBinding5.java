/*
 * Abstract holder for the views of a profile header layout: a back button, an avatar, a badge, a
 * divider, a frame, a header container and four text views. The constructor stores each view
 * exactly as given. The binding observes no fields and keeps no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProfileHeaderBinding5 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final View divider;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView detailText;
    @NonNull
    public final USTextView footerText;

    public ProfileHeaderBinding5(Object _bindingComponent, View _root, AppCompatImageView backButton,
                                    ImageView avatar, LinearLayout header, USTextView nameText, ImageView badge,
                                    View divider, FrameLayout frame, USTextView subtitleText,
                                    USTextView detailText, USTextView footerText) {
        // A local field count of 0 means no fields are observed for changes.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.avatar = avatar;
        this.header = header;
        this.nameText = nameText;
        this.badge = badge;
        this.divider = divider;
        this.frame = frame;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
