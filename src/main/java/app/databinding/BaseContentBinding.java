/*
 * Abstract data-binding base that keeps one non-null nested LottieViewBinding and hands the
 * component and root to ViewDataBinding with zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
  @NonNull
  public final LottieViewBinding contentBinding;

  public BaseContentBinding(Object _bindingComponent, View _root,
      LottieViewBinding contentBinding) {
    super(_bindingComponent, _root, 0);
    this.contentBinding = contentBinding;
  }
}
