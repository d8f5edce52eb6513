/*
 * Looks up four required children of an image_slider root view and holds them, along with the
 * root, as typed fields. inflate creates the view without a parent and hands it to bind. bind
 * checks each child in turn and throws NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.syrenor.upskill.R;

public final class ImageSliderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final USTextView captionText;

    @NonNull
    public final ViewPager2 viewPager;

    public ImageSliderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull LinearLayout dotsLayout,
            @NonNull USTextView captionText,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.dotsLayout = dotsLayout;
        this.captionText = captionText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout given to the constructor, which bind takes from the
        // view it was handed.
        return rootLayout;
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the inflated layout itself as
        // an unattached root.
        View root = inflater.inflate(R.layout.image_slider, null, false);
        return bind(root);
    }

    @NonNull
    public static ImageSliderBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the missing view: if caption_text
        // is absent, image_view and dots_layout pass, view_pager is never looked up, and the
        // message names caption_text.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.dots_layout;
            LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotsLayout == null) {
                break missingId;
            }

            id = R.id.caption_text;
            USTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
            return new ImageSliderBinding((ConstraintLayout) rootView, imageView, dotsLayout, captionText,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
