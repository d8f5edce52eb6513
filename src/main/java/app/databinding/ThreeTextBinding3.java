/*
 * Holds three text views for the three_text3 layout and provides a static inflate that creates the
 * concrete binding for that layout. It is abstract and only stores the views it is given.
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

public abstract class ThreeTextBinding3 extends ViewDataBinding {

    @NonNull
    public final USTextView captionText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView titleText;

    public ThreeTextBinding3(Object _bindingComponent, View _root, USTextView captionText, USTextView subtitleText, USTextView titleText) {
        // Zero local fields, so no observed field is tracked.
        super(_bindingComponent, _root, 0);
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

  @NonNull
  public static ThreeTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return ViewDataBinding.<ThreeTextBinding3>inflateInternal(inflater, R.layout.three_text3, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
