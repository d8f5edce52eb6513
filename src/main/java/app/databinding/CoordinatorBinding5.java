/*
 * Holds the single root CoordinatorLayout of a coordinator-based layout for subclasses such as
 * CoordinatorPageBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding5 extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  public CoordinatorBinding5(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorRoot) {
    // Zero observed local fields, so no observable value can ever mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.coordinatorRoot = coordinatorRoot;
  }
}
