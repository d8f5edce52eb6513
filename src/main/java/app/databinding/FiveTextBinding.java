package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class FiveTextBinding extends ViewDataBinding {
  @NonNull
  public final USTextView firstText;
  @NonNull
  public final USTextView secondText;
  @NonNull
  public final USTextView thirdText;
  @NonNull
  public final USTextView fourthText;
  @NonNull
  public final USTextView fifthText;

  /**
   * Views are stored in argument order; swapping two arguments of the same type still compiles but
   * wires the wrong text view.
   */
  public FiveTextBinding(Object _bindingComponent, View _root, USTextView firstText,
    USTextView secondText, USTextView thirdText, USTextView fourthText, USTextView fifthText) {
      super(_bindingComponent, _root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
  }
}
