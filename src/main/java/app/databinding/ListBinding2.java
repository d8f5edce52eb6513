/*
 * Declares the views of a layout with a back image, header and footer rows, empty-state and
 * loading relative layouts, a RecyclerView and a SwipeRefreshLayout. A concrete subclass passes
 * them in, and no variables or observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListBinding2 extends ViewDataBinding {
        @NonNull
        public final ImageView backButton;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final RelativeLayout emptyState;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout loadingOverlay;

  public ListBinding2(Object _bindingComponent, View _root, ImageView backButton,
      LinearLayout header, RelativeLayout emptyState, LinearLayout footer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      RelativeLayout loadingOverlay) {
      // With 0 local fields the base tracks no observable fields, so these references are its
      // whole state.
      super(_bindingComponent, _root, 0);
          this.backButton = backButton;
      this.header = header;
      this.emptyState = emptyState;
      this.footer = footer;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.loadingOverlay = loadingOverlay;
  }

}
