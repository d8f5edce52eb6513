/*
 * Abstract data binding for the main_course_item_completed layout: it stores six views (four text
 * views, a frame layout and a shaped image) as public final fields, and inflate builds the layout
 * and its binding in one call.
 */
package app.databinding;

import android.view.View;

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

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final DisableFrameLayout frame;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView detailText;
    @NonNull
    public final USTextView footerText;
    public ProfileHeaderBinding2(Object _bindingComponent, View _root
        , USTextView titleText
        , DisableFrameLayout frame
        , ShapeableImageView image
        , USTextView subtitleText
        , USTextView detailText
        , USTextView footerText
    ) {
        // Zero observed local fields; the class declares no variables of its own.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.frame = frame;
        this.image = image;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the app's default binding component; root supplies the layout parameters and,
    // when attachToRoot is true, also receives the new view.
    return ViewDataBinding.<ProfileHeaderBinding2>inflateInternal(inflater, R.layout.main_course_item_completed, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
