/*
 * Abstract binding for a refreshable list layout. It holds list and header containers, empty and
 * footer containers, a RecyclerView, a SwipeRefreshLayout and a title, each kept as a final public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class RefreshListBinding9 extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Parameter order differs from field order: root comes first, the component last, and
   * headerContainer precedes emptyContainer. Callers must pass views strictly by position, because
   * two LinearLayouts and two RelativeLayouts would swap silently.
   */
  public RefreshListBinding9(View _root,
      LinearLayout listContainer, LinearLayout headerContainer, RelativeLayout emptyContainer,
      RelativeLayout footerContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      USTextView titleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.listContainer = listContainer;
    this.emptyContainer = emptyContainer;
    this.headerContainer = headerContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.footerContainer = footerContainer;
  }
}
