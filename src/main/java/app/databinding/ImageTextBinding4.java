package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ImageTextBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final USTextView titleText;

  public ImageTextBinding4(Object _bindingComponent, View _root,
      ImageView iconImage, USTextView titleText) {
    // 0 observed fields, so field changes never reach this binding.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
