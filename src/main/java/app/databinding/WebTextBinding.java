/*
 * Abstract data-binding base wrapping a single WebTextView, with an inflate helper that creates
 * the binding for the web text layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.WebTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class WebTextBinding extends ViewDataBinding {
  @NonNull
  public final WebTextView webText;

  public WebTextBinding(Object _bindingComponent, View _root,
      WebTextView webText) {
    // No observed local fields, so nothing here starts a rebind.
    super(_bindingComponent, _root, 0);
    this.webText = webText;
  }

  @NonNull
  public static WebTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return ViewDataBinding.<WebTextBinding>inflateInternal(inflater, R.layout.web_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
