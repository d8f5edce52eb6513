/*
 * Abstract ViewDataBinding base with no fields of its own; SingleTextBinding4 extends it and
 * passes a field count of zero through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding2 extends ViewDataBinding {
  public BaseViewBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
