package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The app's mapper (com.syrenor.upskill.DataBinderMapperImpl) maps a binding's views, registers
 * its included bindings and tags its root itself, outside the binding classes; ViewDataBinding
 * keeps these steps protected, so the mapper reaches them through this class in ViewDataBinding's
 * package.
 */
public final class ViewDataBindingAccess {
  private ViewDataBindingAccess() {
  }

  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  public static void setRootTag(ViewDataBinding binding, View view) {
    binding.setRootTag(view);
  }

  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}
