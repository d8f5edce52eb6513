/*
 * Provides an abstract binding for the shape_image layout, holding two shaped images, an icon, a
 * badge layout, a ConstraintLayout and three text views as final fields. The static inflate builds
 * the layout with the default binding component. The constructor just stores the views and
 * declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class ShapeImageBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView bannerImage;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final USTextView nameText;

    @NonNull
    public final USTextView emailText;

    @NonNull
    public final USTextView phoneText;

    public ShapeImageBinding(Object _bindingComponent, View _root
            , ConstraintLayout rootLayout, ShapeableImageView avatarImage, ImageView iconImage, RelativeLayout badgeLayout,
                             USTextView nameText, USTextView emailText, USTextView phoneText, ShapeableImageView bannerImage) {
        // Parameter order differs from field order: rootLayout comes first after the root and
        // bannerImage comes last, although bannerImage is the first field declared.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.badgeLayout = badgeLayout;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.bannerImage = bannerImage;
    }

  @NonNull
  public static ShapeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ShapeImageBinding>inflateInternal(inflater, R.layout.shape_image, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
