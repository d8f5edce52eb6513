/*
 * Provides an abstract binding for the instructor_recy_item layout that exposes a shaped image and
 * two text views. ImageTextBindingImpl fills these fields from views found in the inflated layout,
 * and the static inflate builds the layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class ImageTextBinding2 extends ViewDataBinding {
    // =================================================================================
    // Views
    // =================================================================================
    @NonNull
    public final ShapeableImageView imageView;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;

    // =================================================================================
    // Constructor
    // =================================================================================
    public ImageTextBinding2(Object bindingComponent, View root, ShapeableImageView imageView,
                             USTextView titleText, USTextView subtitleText) {
        // Zero local fields: none of the three views is observed, so field-change callbacks have
        // nothing to track.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() uses the app-wide default component rather
    // than one the caller chooses.
    return ViewDataBinding.<ImageTextBinding2>inflateInternal(inflater, R.layout.instructor_recy_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
