package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  public BaseTabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    // Zero observable local fields, so no field-change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }
}
