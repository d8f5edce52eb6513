/*
 * Holds the views of a search screen for data binding as final fields that the constructor sets
 * once; subclasses locate the views and pass them in. It observes no fields and has no inflate
 * method, so it only carries view references that callers reach directly through the public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class SearchBinding2 extends ViewDataBinding {

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USEditText searchInput;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final USTextView emptyText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final USTextView resultText;

  @NonNull
  public final USTextView countText;

  /**
   * The argument order must match the fields exactly: two parameters are RelativeLayout, four are
   * LinearLayout and three are ImageView, so swapped arguments compile but bind the wrong views.
   */
  public SearchBinding2(Object _bindingComponent, View _root,
      USTextView titleText, USEditText searchInput, LinearLayout searchLayout,
      RelativeLayout emptyLayout, RelativeLayout resultLayout, LinearLayout filterLayout,
      LinearLayout sortLayout, LinearLayout actionLayout, ImageView searchIcon, ImageView clearIcon,
      ImageView filterIcon, USTextView emptyText, CoordinatorLayout coordinator,
      USTextView resultText, USTextView countText) {
    // 0 declares no observed fields.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.emptyLayout = emptyLayout;
    this.resultLayout = resultLayout;
    this.filterLayout = filterLayout;
    this.sortLayout = sortLayout;
    this.actionLayout = actionLayout;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.emptyText = emptyText;
    this.coordinator = coordinator;
    this.resultText = resultText;
    this.countText = countText;
  }
}
