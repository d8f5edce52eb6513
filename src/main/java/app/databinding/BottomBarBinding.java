/*
 * Abstract data-binding base that holds final references to the six views of a bottom bar layout:
 * the outer LinearLayout, a ConstraintLayout container, three USTextView labels and a WebTextView
 * description.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class BottomBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final USTextView titleView;

  @NonNull
  public final WebTextView webDescription;

  @NonNull
  public final USTextView subtitleView;

  @NonNull
  public final USTextView footerView;

  public BottomBarBinding(Object _bindingComponent, View _root,
      LinearLayout bottomBar, ConstraintLayout container, USTextView titleView,
      WebTextView webDescription, USTextView subtitleView, USTextView footerView) {
    // The 0 tells ViewDataBinding that this base observes no local fields, so no field change can
    // start a rebind from here.
    super(_bindingComponent, _root, 0);
    this.bottomBar = bottomBar;
    this.container = container;
    this.titleView = titleView;
    this.webDescription = webDescription;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
