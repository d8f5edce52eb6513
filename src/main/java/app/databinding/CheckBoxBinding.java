/*
 * Abstract data binding for a layout that holds one check box, with a factory that inflates that
 * layout and returns its binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USCheckBox;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class CheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final USCheckBox checkBox;
    public CheckBoxBinding(Object _bindingComponent, View _root
        , USCheckBox checkBox
    ) {
        // Zero local fields: this binding registers no observables of its own.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the item_filter_assigned layout with the app's default binding component;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<CheckBoxBinding>inflateInternal(inflater, R.layout.item_filter_assigned, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
