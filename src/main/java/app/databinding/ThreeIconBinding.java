/*
 * Abstract holder for a layout with three icons and two text labels. It stores each reference once
 * and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ThreeIconBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final USTextView labelOne;

  @NonNull
  public final USTextView labelTwo;

  public ThreeIconBinding(Object _bindingComponent, View _root, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, USTextView labelOne, USTextView labelTwo) {
    // Zero local fields: no observable values are tracked.
    super( _bindingComponent, _root,  0);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
