/*
 * Abstract binding for a pager layout holding two images, three constraint layouts, a title and a
 * ViewPager2. Each is assigned once in the constructor and exposed as a final public field. With a
 * field count of 0 the base class watches no observables, so callers change pager content directly
 * through these references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  public PagerBinding(Object _bindingComponent, View _root,
      ImageView imageOne, ImageView imageTwo, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, USTextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
