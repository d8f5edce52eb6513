/*
 * Abstract base binding that exposes the single USCheckBox of the checkable item layout, with a
 * static inflate that builds the concrete binding through data binding.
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

public abstract class CheckableItemBinding extends ViewDataBinding  {
    @NonNull
    public final USCheckBox checkBox;

    public CheckableItemBinding(Object _bindingComponent, View _root, USCheckBox checkBox) {
        // A local field count of 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }

  @NonNull
  public static CheckableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot is passed through to the inflater
    // unchanged.
    return ViewDataBinding.<CheckableItemBinding>inflateInternal(inflater, R.layout.checkable_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
