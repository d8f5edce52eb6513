/*
 * Abstract holder for a list screen wrapped in a swipe-to-refresh layout, with header, footer and
 * three linear containers. It stores each view given by a subclass and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout middleContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout topContainer;

  // The binding component comes last in this constructor.
  public SwipeListBinding2(View _root, LinearLayout bottomContainer,
      LinearLayout middleContainer, LinearLayout topContainer, RelativeLayout headerLayout,
      RelativeLayout footerLayout, RecyclerView recyclerList, SwipeRefreshLayout refreshLayout,
      Object _bindingComponent) {
    // Zero local fields. The component is passed to the base class in its usual first position,
    // even though it arrives last here.
    super( _bindingComponent, _root,  0);
    // The fields are assigned in a different order than the parameters, but each still receives
    // its own matching argument.
    this.bottomContainer = bottomContainer;
    this.headerLayout = headerLayout;
    this.middleContainer = middleContainer;
    this.recyclerList = recyclerList;
    this.topContainer = topContainer;
    this.refreshLayout = refreshLayout;
    this.footerLayout = footerLayout;
  }
}
