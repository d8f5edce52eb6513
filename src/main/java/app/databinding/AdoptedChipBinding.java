/*
 * Binds three views, a LinearLayout container, an ImageView icon and a USTextView label, and
 * offers a static inflate that builds the binding from the feedback_answer_recy_item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

/**
 * Holds a container, an icon and a label, assigned once.
 */
public abstract class AdoptedChipBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final USTextView label;

    /**
     * Callers pass the views in the order container, icon, label, and each is stored as given.
     */
    public AdoptedChipBinding(Object object, View view, LinearLayout container, ImageView icon, USTextView label) {
        // No observable fields are tracked.
        super(object, view, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

  /**
   * Delegates to inflateInternal with the default binding component, handing root and attachToRoot
   * to the inflater unchanged.
   */
  @NonNull
  public static AdoptedChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AdoptedChipBinding>inflateInternal(inflater, R.layout.feedback_answer_recy_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
