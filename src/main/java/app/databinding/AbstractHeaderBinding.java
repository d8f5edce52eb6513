/*
 * Abstract data-binding holder that pairs an included toolbar binding with a content
 * ConstraintLayout. Its static inflate builds the layout through the data binding runtime and
 * returns it typed as this base.
 */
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

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ProfileCardBinding4 toolbar;

    public AbstractHeaderBinding(Object obj, View view, ProfileCardBinding4 profileCardBinding4, ConstraintLayout constraintLayout) {
        // The third argument declares one local field for change tracking, where the other
        // bindings in these files declare zero.
        super(obj, view, 1);
        this.toolbar = profileCardBinding4;
        this.contentLayout = constraintLayout;
    }

  @NonNull
  public static AbstractHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<AbstractHeaderBinding>inflateInternal(inflater, R.layout.activity_learning_path_unavailble, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
