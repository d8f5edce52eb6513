/*
 * Abstract binding base that nests two other bindings, a header EditFieldBinding and a body
 * OtpBinding, beside a LinearLayout container. It registers no observable fields (count 0), so it
 * only exposes these parts to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompactRowBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldBinding headerBinding;

  @NonNull
  public final OtpBinding bodyBinding;

  @NonNull
  public final LinearLayout container;

  public CompactRowBinding(Object _bindingComponent, View _root,
      EditFieldBinding headerBinding, OtpBinding bodyBinding, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.headerBinding = headerBinding;
    this.bodyBinding = bodyBinding;
    this.container = container;
  }
}
