/*
 * Holds the views of one course item. Its inflate method builds the binding straight from a layout
 * resource with the default binding component. Every view is passed in by position and stored
 * unchanged, and no observable fields are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class ItemDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final USTextView titleText;
    @NonNull
    public final DisableFrameLayout frameLayout;
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final USTextView labelText;
    @NonNull
    public final USTextView valueText;
    @NonNull
    public final USTextView noteText;
    @NonNull
    public final USTextView hintText;

    /**
     * Six of the nine views are USTextView, so mixing up their order compiles and only shows at
     * runtime.
     */
    public ItemDetailBinding3(Object component, View root, USTextView titleText,
                              DisableFrameLayout frameLayout, ShapeableImageView imageView, USTextView subtitleText,
                              RelativeLayout container, USTextView labelText, USTextView valueText, USTextView noteText,
                              USTextView hintText) {
        super( component, root, 0);
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.hintText = hintText;
    }

  @NonNull
  public static ItemDetailBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding is cast to ItemDetailBinding3 at this call, so a layout bound to
    // another binding class would throw ClassCastException here. With attachToRoot true and a
    // non-null root, the inflated layout is added to root.
    return ViewDataBinding.<ItemDetailBinding3>inflateInternal(inflater, R.layout.main_course_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
