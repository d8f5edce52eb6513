package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.WebTextView;

/**
 * Holder for a single WebTextView. Zero local fields, so nothing is observed.
 */
public abstract class WebTextBinding extends ViewDataBinding {
  @NonNull
  public final WebTextView webText;

  public WebTextBinding(Object _bindingComponent, View _root,
      WebTextView webText) {
    super(_bindingComponent, _root, 0);
    this.webText = webText;
  }
}
