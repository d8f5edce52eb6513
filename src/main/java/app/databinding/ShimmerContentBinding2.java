/*
 * Abstract binding that holds twelve parts of a layout. Two of them, IconRowBinding and
 * ImageBinding, are nested bindings for included layouts rather than views. The constructor stores
 * each argument in its final field and passes the root to ViewDataBinding with no observable
 * fields. ShimmerDetailBinding2 supplies the values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ShimmerContentBinding2 extends ViewDataBinding {
    /**
     * A nested binding for an included layout; ShimmerDetailBinding2 passes null here when that
     * include is not found.
     */
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ConstraintLayout imageLayout;
    @NonNull
    public final ImageView imgEvent;
    @NonNull
    public final LinearLayout detailsLayout;
    /**
     * Also a nested binding, which ShimmerDetailBinding2 passes as null when its include is not
     * found.
     */
    @NonNull
    public final ImageBinding placeholder;
    @NonNull
    public final ShimmerFrameLayout shimmerView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView priceText;
    @NonNull
    public final USTextView statusText;

    /**
     * Four parameters are USTextView and two are LinearLayout, so a misordered call can compile
     * yet assign the wrong views.
     */
    public ShimmerContentBinding2(Object _bindingComponent, View _root, IconRowBinding header, USTextView titleText, RelativeLayout container, ConstraintLayout imageLayout, ImageView imgEvent, LinearLayout detailsLayout, ImageBinding placeholder, ShimmerFrameLayout shimmerView, LinearLayout listLayout, USTextView subtitleText, USTextView priceText, USTextView statusText) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.titleText = titleText;
        this.container = container;
        this.imageLayout = imageLayout;
        this.imgEvent = imgEvent;
        this.detailsLayout = detailsLayout;
        this.placeholder = placeholder;
        this.shimmerView = shimmerView;
        this.listLayout = listLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
}
