package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base binding holding one text view. The zero passed to the super means it observes no local
 * fields.
 */
public abstract class TextBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final USTextView textView;

  public TextBaseBinding2(Object _bindingComponent, View _root, USTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
