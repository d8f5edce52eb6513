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

/**
 * Abstract holder for one title USTextView, with a factory that inflates the empty_item layout
 * into this type.
 */
public abstract class TitleBinding3 extends ViewDataBinding {
  @NonNull
  public final USTextView titleText;

  public TitleBinding3(Object _bindingComponent, View _root, USTextView titleText) {
      // No local fields are observed.
      super(_bindingComponent, _root, 0);
      this.titleText = titleText;
  }

  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used for layout parameters. The view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<TitleBinding3>inflateInternal(inflater, R.layout.empty_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
