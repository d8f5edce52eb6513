/*
 * Abstract data-binding base that stores final references to seven views of an icon item layout:
 * four ImageViews, a FrameLayout container and two USTextView labels.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ItemIconsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final USTextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final USTextView valueView;

  public ItemIconsBinding(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, FrameLayout container,
      USTextView titleView, ImageView iconView, USTextView valueView) {
    // The 0 declares no observed local fields, so this base never starts a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.centerIcon = centerIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.titleView = titleView;
    this.iconView = iconView;
    this.valueView = valueView;
  }
}
