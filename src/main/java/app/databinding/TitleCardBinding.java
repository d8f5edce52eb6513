/*
 * Defines an abstract binding that keeps a title text, a content row and a ConstraintLayout root
 * of a title card, and adds an inflate helper. The helper builds the concrete binding from a
 * layout resource using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class TitleCardBinding extends ViewDataBinding {
  /**
   * A public zero constant with no meaning given in this class.
   */
  public static final int NONE = 0;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TitleCardBinding(Object _bindingComponent, View _root,
      USTextView titleText, LinearLayout contentLayout, ConstraintLayout rootLayout) {
    // The base class reserves no observed local-field slots.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the caller must add the returned root to
    // a view tree.
    return ViewDataBinding.<TitleCardBinding>inflateInternal(inflater, R.layout.activity_learning_path_completion2, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
