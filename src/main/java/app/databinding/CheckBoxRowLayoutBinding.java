/*
 * Abstract data binding base holding one text view, messageText, which a subclass supplies from
 * the inflated layout while passing zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class CheckBoxRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final USTextView messageText;

  public CheckBoxRowLayoutBinding(Object _bindingComponent, View _root,
      USTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
  }
}
