/*
 * Abstract binding holding a title text view and a linear container. Its constructor takes the
 * root first and the binding component last, unlike ViewDataBinding, and it tracks no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final USTextView titleText;

  @NonNull
  public final LinearLayout linearContainer;

  public TextLayoutBinding(View _root, LinearLayout linearContainer, USTextView titleText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.linearContainer = linearContainer;
  }
}
