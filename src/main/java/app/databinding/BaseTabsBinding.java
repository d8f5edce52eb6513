/*
 * Exposes a tab layout and offers a static inflate that builds a binding straight from a layout
 * resource. The constructor stores the tab layout and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class BaseTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  public BaseTabsBinding(Object _bindingComponent, View _root, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static BaseTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_todo with the default binding component and
    // returns the binding registered for that layout, cast to this type. root supplies layout
    // parameters and, when attachToRoot is true, is the parent the view is added to.
    return ViewDataBinding.<BaseTabsBinding>inflateInternal(inflater, R.layout.fragment_todo, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
