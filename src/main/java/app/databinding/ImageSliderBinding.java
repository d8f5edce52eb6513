package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Plain view binding with no dirty flags or rebinding. Every view is required to be non-null.
 */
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
        // The root is the ConstraintLayout passed in; callers attach it to the view hierarchy.
        return rootLayout;
    }

}
