/*
 * Holds direct references to the views of a floating-action-button layout rooted at a
 * CoordinatorLayout: three buttons, a divider, two LinearLayout panels and a title. The
 * constructor only stores what it is given, so whoever builds the binding must locate each view
 * first, and the NonNull annotations are not checked at run time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrenor.upskill.view.custom.USTextView;

public final class FabMenuBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton secondaryFab;

  @NonNull
  public final FloatingActionButton tertiaryFab;

  @NonNull
  public final FloatingActionButton primaryFab;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final USTextView titleView;

  public FabMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton secondaryFab,
      @NonNull FloatingActionButton tertiaryFab, @NonNull FloatingActionButton primaryFab,
      @NonNull View divider, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull USTextView titleView) {
    this.rootView = rootView;
    this.secondaryFab = secondaryFab;
    this.tertiaryFab = tertiaryFab;
    this.primaryFab = primaryFab;
    this.divider = divider;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
