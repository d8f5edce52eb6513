/*
 * Declares the views of a layout with a toolbar row, progress and error relative layouts, a
 * content column, a RecyclerView and a SwipeRefreshLayout; a concrete subclass passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding3 extends ViewDataBinding {
        @NonNull
        public final LinearLayout toolbar;
    @NonNull
    public final RelativeLayout progressContainer;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final RelativeLayout errorContainer;

  public SwipeListBinding3(Object _bindingComponent, View _root, LinearLayout toolbar,
      RelativeLayout progressContainer, LinearLayout content, RecyclerView list,
      SwipeRefreshLayout swipeRefresh, RelativeLayout errorContainer) {
      // 0 local fields: this base observes nothing, so the six references are its only state.
      super(_bindingComponent, _root, 0);
          this.toolbar = toolbar;
      this.progressContainer = progressContainer;
      this.content = content;
      this.list = list;
      this.swipeRefresh = swipeRefresh;
      this.errorContainer = errorContainer;
  }

}
