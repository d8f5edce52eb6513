/*
 * Abstract binding that holds a constraint root and four text views, taken in constructor order
 * and kept as final public fields for callers to read; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class FourTextBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USTextView textOne;

  @NonNull
  public final USTextView textTwo;

  @NonNull
  public final USTextView textThree;

  @NonNull
  public final USTextView textFour;

  public FourTextBinding3(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, USTextView textOne, USTextView textTwo, USTextView textThree,
      USTextView textFour) {
    // Zero tells ViewDataBinding to allocate no observable-field listeners.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }
}
