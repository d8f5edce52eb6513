/*
 * Abstract data-binding holder for a layout with one text view, exposed as the text field, plus a
 * static inflate that builds the binding from the single_text layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final USTextView text;

    public SingleTextBinding(Object _bindingComponent, View _root, USTextView text) {
        super(_bindingComponent, _root, 0);
        this.text = text;
    }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, R.layout.single_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
