/*
 * Base holder for a layout with two text views, nameView and valueView, kept as final fields with
 * no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TextPairBaseBinding extends ViewDataBinding {
  @NonNull
  public final USTextView nameView;

  @NonNull
  public final USTextView valueView;

  public TextPairBaseBinding(Object _bindingComponent, View _root, USTextView extra,
      USTextView nameView, USTextView valueView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.valueView = valueView;
  }
}
