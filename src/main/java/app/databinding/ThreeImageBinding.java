/*
 * Abstract binding exposing three ImageViews and three text views as final public fields, each set
 * once in the constructor in parameter order. It passes 0 to ViewDataBinding, so no observable
 * fields are watched and callers update the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ThreeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final USTextView textOne;

  @NonNull
  public final USTextView textTwo;

  @NonNull
  public final USTextView textThree;

  public ThreeImageBinding(Object _bindingComponent, View _root,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, USTextView textOne,
      USTextView textTwo, USTextView textThree) {
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
}
