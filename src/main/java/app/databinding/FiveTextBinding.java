package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

/**
 * Abstract holder for five USTextView references, with a factory that inflates the
 * schedule_recy_item layout into a binding of this type.
 */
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

  public FiveTextBinding(Object _bindingComponent, View _root, USTextView firstText,
    USTextView secondText, USTextView thirdText, USTextView fourthText, USTextView fifthText) {
      // No local fields are reserved for observing.
      super(_bindingComponent, _root, 0);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
  }

  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // view. The default binding component is always used.
    return ViewDataBinding.<FiveTextBinding>inflateInternal(inflater, R.layout.schedule_recy_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
