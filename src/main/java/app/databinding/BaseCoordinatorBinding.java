/*
 * Abstract data-binding base that keeps the CoordinatorLayout passed to its constructor in a
 * public final field for subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public BaseCoordinatorBinding(final Object bindingComponent, final View root,
      final CoordinatorLayout coordinatorLayout) {
    // Zero tells ViewDataBinding that no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
  }
}
