package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.R;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  public BaseTabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    // Zero observable local fields, so no field-change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTabsBinding>inflateInternal(inflater, R.layout.fragment_todo, root, attachToRoot, component);
  }
}
