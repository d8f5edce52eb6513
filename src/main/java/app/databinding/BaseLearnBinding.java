/*
 * Exposes three views of a layout and a bindable view-model slot that concrete subclasses fill
 * through setLearnVM. The constructor stores the views and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.learn.LearnVMnew;

public abstract class BaseLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USTextView titleText;

  @Bindable
  public LearnVMnew mLearnVM;

  public BaseLearnBinding(Object _bindingComponent, View _root, ImageView imageView,
      ConstraintLayout rootLayout, USTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setLearnVM(@Nullable LearnVMnew LearnVM);
}
