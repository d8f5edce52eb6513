package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

/**
 * Abstract holder for a nested ProfileCardBinding4 and a container ConstraintLayout, with a
 * one-argument factory that inflates activity_book_un_available.
 */
public abstract class RootBinding extends ViewDataBinding {
  public static final int defaultMode = 0;
  @NonNull
  public final ProfileCardBinding4 innerBinding;
  @NonNull
  public final ConstraintLayout container;

  public RootBinding(Object _bindingComponent, View _root, ProfileCardBinding4 innerBinding,
    ConstraintLayout container) {
      // Reserves one local field, where most bindings here reserve zero.
      super(_bindingComponent, _root, 1);
      this.innerBinding = innerBinding;
      this.container = container;
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the view is created unattached and without parent
    // layout parameters.
    return ViewDataBinding.<RootBinding>inflateInternal(inflater, R.layout.activity_book_un_available, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
