package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * View binding for a CoordinatorLayout root with three FABs, a label, a plain view and two
 * LinearLayouts. It keeps no rebind state.
 */
public final class FabMenuBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton aiFab;

  @NonNull
  public final FloatingActionButton delFab;

  @NonNull
  public final FloatingActionButton mainFab;

  @NonNull
  public final View subtitleText;

  @NonNull
  public final LinearLayout viewWrapper;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final USTextView titleNote;

  /**
   * Every field is final and assigned once here. Nothing is looked up or checked, so the caller
   * supplies each view.
   */
  public FabMenuBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton aiFab,
      @NonNull FloatingActionButton delFab, @NonNull FloatingActionButton mainFab,
      @NonNull View subtitleText, @NonNull LinearLayout viewWrapper,
      @NonNull LinearLayout holder, @NonNull USTextView titleNote) {
    this.rootView = rootView;
    this.aiFab = aiFab;
    this.delFab = delFab;
    this.mainFab = mainFab;
    this.subtitleText = subtitleText;
    this.viewWrapper = viewWrapper;
    this.holder = holder;
    this.titleNote = titleNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root that was passed to the constructor.
    return rootView;
  }
}
