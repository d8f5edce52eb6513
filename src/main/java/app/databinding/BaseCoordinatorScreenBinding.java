/*
 * Exposes a single coordinator layout from its layout. The constructor passes the root up with
 * zero observable fields and stores the view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorScreenBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public BaseCoordinatorScreenBinding(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
  }
}
