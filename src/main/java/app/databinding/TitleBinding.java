/*
 * Holds a root ConstraintLayout and a message text view for data binding, set once by the
 * constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TitleBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USTextView messageText;

  /**
   * The root comes first and the binding component last here, but super still receives the
   * component first.
   */
  public TitleBinding(View _root, ConstraintLayout rootLayout, USTextView messageText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }
}
