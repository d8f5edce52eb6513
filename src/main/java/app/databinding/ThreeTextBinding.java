/*
 * Abstract base with three text views. Its static inflate builds the concrete binding for the
 * three_text layout through the data binding library.
 */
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

public abstract class ThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final USTextView actionView;
    @NonNull
    public final USTextView subtitleView;
    @NonNull
    public final USTextView titleView;

    public ThreeTextBinding(Object _bindingComponent, View _root, USTextView ivAction,
            USTextView subtitleView, USTextView titleView) {
        // No observable fields are reserved; the ivAction parameter is stored as actionView.
        super(_bindingComponent, _root, 0);
        this.actionView = ivAction;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

  @NonNull
  public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding, attaching to root only when
    // attachToRoot is true. The default component is used because none is passed in.
    return ViewDataBinding.<ThreeTextBinding>inflateInternal(inflater, R.layout.three_text, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
