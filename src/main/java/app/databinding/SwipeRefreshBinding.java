/*
 * Holds the views and nested include bindings of a swipe-to-refresh list screen for data binding,
 * each stored once by the constructor in a final field. Four of the fields are bindings of
 * included layouts rather than views, so callers reach the included views through those objects.
 * No fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {

  @NonNull
  public final ItemListBinding2 headerInclude;

  @NonNull
  public final RecyclerViewBinding emptyInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerItemBinding toolbarInclude;

  @NonNull
  public final ItemLessonBinding footerInclude;

  @NonNull
  public final ItemSummaryBinding bottomInclude;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  /**
   * Three LinearLayout and two RelativeLayout parameters appear in mixed positions, so a swapped
   * argument still compiles but stores the wrong view.
   */
  public SwipeRefreshBinding(Object _bindingComponent, View _root,
      ItemListBinding2 headerInclude, RecyclerViewBinding emptyInclude,
      LinearLayout contentLayout, RelativeLayout errorLayout, LinearLayout footerLayout,
      RecyclerItemBinding toolbarInclude, ItemLessonBinding footerInclude,
      ItemSummaryBinding bottomInclude, SwipeRefreshLayout swipeRefresh, LinearLayout listLayout,
      RelativeLayout progressLayout) {
    // 0 means no observed fields.
    super(_bindingComponent, _root, 0);
    this.headerInclude = headerInclude;
    this.emptyInclude = emptyInclude;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.footerLayout = footerLayout;
    this.toolbarInclude = toolbarInclude;
    this.footerInclude = footerInclude;
    this.bottomInclude = bottomInclude;
    this.swipeRefresh = swipeRefresh;
    this.listLayout = listLayout;
    this.progressLayout = progressLayout;
  }
}
