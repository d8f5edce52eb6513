/*
 * Abstract binding base holding one title text view, with a static inflate helper that builds the
 * binding from a layout resource.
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

public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final USTextView titleText;

    public TitleBaseBinding(Object bindingComponent, View root, USTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.recent_search with the default binding component and returns the binding
    // created for that layout, typed as this base. The new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TitleBaseBinding>inflateInternal(inflater, R.layout.recent_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
