package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that passes the subclass's local field count straight through to ViewDataBinding.
 */
public abstract class ShellBinding extends ViewDataBinding {
  public ShellBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
      super(_bindingComponent, _root, _localFieldCount);
  }
}
