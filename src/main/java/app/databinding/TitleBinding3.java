package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TitleBinding3 extends ViewDataBinding {
  @NonNull
  public final USTextView titleText;

  /**
   * Zero local fields: the title view is held but not observed.
   */
  public TitleBinding3(Object _bindingComponent, View _root, USTextView titleText) {
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
  }
}
