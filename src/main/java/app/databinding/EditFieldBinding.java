/*
 * Plain view binding for a search field layout: a root linear layout, a search bar with an input,
 * a list container and an empty-state text. It has no observers or rebind step. Callers reach the
 * views through the public fields and the root through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class EditFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final USEditText searchInput;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final USTextView emptyText;

  /**
   * The root comes first and becomes getRoot's result. listContainer and emptyLayout share its
   * type, so the argument order must be kept.
   */
  public EditFieldBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout searchBar,
      @NonNull USEditText searchInput, @NonNull LinearLayout listContainer,
      @NonNull LinearLayout emptyLayout, @NonNull USTextView emptyText) {
    this.rootLayout = rootView;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.listContainer = listContainer;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
