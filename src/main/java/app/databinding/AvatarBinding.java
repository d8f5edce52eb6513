/*
 * Holds the avatar image and username text of a data-binding layout, and inflates that layout
 * through the default binding component.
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

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final USTextView username;
    public AvatarBinding(Object _bindingComponent, View _root, ShapeableImageView avatar, USTextView nameText) {
        // A local field count of 0 registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.username = nameText;
    }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.search_courses_item through inflateInternal with the default component;
    // when root is null, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.search_courses_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
