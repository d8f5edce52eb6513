/*
 * Abstract binding that holds a ConstraintLayout container and a TabLayout. Its static inflate
 * method builds a concrete binding from the fragment_browse layout through the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TabLayout tabs;

    public TabsBinding(Object _bindingComponent, View _root, ConstraintLayout container, TabLayout tabs) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.tabs = tabs;
    }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // detached.
    return ViewDataBinding.<TabsBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
