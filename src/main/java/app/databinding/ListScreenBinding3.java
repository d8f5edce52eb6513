/*
 * Abstract binding for a list screen that holds a RecyclerView, a RelativeLayout, a LinearLayout,
 * a SwipeRefreshLayout and a USTextView. A static inflate builds the concrete binding through data
 * binding. The constructor only stores the views, which a subclass finds in the layout and passes
 * in parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListScreenBinding3 extends ViewDataBinding  {
    public static final int defaultState = 0;

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final USTextView titleText;

    /**
     * Each of the five parameter types differs, so a misordered call from a subclass fails to
     * compile rather than binding the wrong view.
     */
    public ListScreenBinding3(Object _bindingComponent, View _root, RecyclerView itemList, RelativeLayout emptyLayout, LinearLayout loadingLayout, SwipeRefreshLayout refreshLayout, USTextView titleText) {
        // No observable fields are tracked, since the local field count is 0.
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /** Inflates fragment_announcemet_listing (built as RefreshListBinding4). */
    @NonNull
    public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding cast to this type. It uses
        // the default component and passes attachToRoot through to the inflater.
        return ViewDataBinding.<ListScreenBinding3>inflateInternal(inflater, R.layout.fragment_announcemet_listing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
