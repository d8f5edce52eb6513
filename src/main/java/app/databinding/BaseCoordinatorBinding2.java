/*
 * Wraps a layout whose only exposed view is a coordinator layout; the constructor registers no
 * observable fields and keeps that view in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCoordinatorBinding2 extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  public BaseCoordinatorBinding2(Object _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
  }
}
