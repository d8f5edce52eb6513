package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.syrenor.upskill.view.custom.USEditText;

/**
 * Abstract holder for one USEditText and one FlexboxLayout, filled in by subclasses such as
 * EditFlexBinding.
 */
public abstract class FlexEditBinding extends ViewDataBinding {
  @NonNull
  public final USEditText editText;
  @NonNull
  public final FlexboxLayout flexLayout;

  public FlexEditBinding(Object _bindingComponent, View _root, USEditText editText,
    FlexboxLayout flexLayout) {
      // Zero local fields to observe.
      super(_bindingComponent, _root, 0);
      this.editText = editText;
      this.flexLayout = flexLayout;
  }
}
