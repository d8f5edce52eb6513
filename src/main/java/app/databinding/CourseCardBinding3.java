/*
 * Declares typed references for the course card layout, including two nested child bindings,
 * includeHeader and includeStatus, and a static inflate entry point. inflate passes the layout id
 * and the default binding component to ViewDataBinding.inflateInternal, which builds the binding.
 * The constructor only stores each passed view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

public abstract class CourseCardBinding3 extends ViewDataBinding {
    @NonNull
    public final ProfileRowBinding includeStatus;

    @NonNull
    public final CardView courseCard;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final IconRowBinding includeHeader;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ShapeableImageView coverImage;

    @NonNull
    public final USTextView dateText;

    @NonNull
    public final USTextView priceText;

    /**
     * Parameter order differs from field order, and subclasses must pass views positionally in
     * this order. Four parameters are USTextView and two are ImageView, so a swap among them
     * compiles but binds the wrong view.
     */
    public CourseCardBinding3(
        final Object _bindingComponent,
        final View _root,
        final IconRowBinding includeHeader,
        final ProfileRowBinding includeStatus,
        final FrameLayout badgeContainer,
        final CardView courseCard,
        final ShapeableImageView coverImage,
        final ImageView iconImage,
        final ImageView arrowImage,
        final LinearLayout detailsLayout,
        final USTextView titleText,
        final USTextView subtitleText,
        final USTextView dateText,
        final USTextView priceText
    ) {
        // 0 observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.includeHeader = includeHeader;
        this.includeStatus = includeStatus;
        this.badgeContainer = badgeContainer;
        this.courseCard = courseCard;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
    }

  @NonNull
  public static CourseCardBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. When attachToRoot is true the inflated view is added to root, as with
    // LayoutInflater, and the explicit type argument types the result.
    return ViewDataBinding.<CourseCardBinding3>inflateInternal(inflater, R.layout.all_instructor_led_courses, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
