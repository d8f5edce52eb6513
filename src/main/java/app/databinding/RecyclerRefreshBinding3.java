/*
 * Abstract data binding for a pull-to-refresh list screen. It holds the RecyclerView, the
 * SwipeRefreshLayout, the header, empty, footer and bottom containers, a frame and a message text
 * as public final fields, and its constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding3 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final RelativeLayout emptyContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout bottomContainer;
    /** The message shown when no books could be loaded. */
    @NonNull
    public final USTextView message;
    public RecyclerRefreshBinding3(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , LinearLayout headerContainer
        , RelativeLayout emptyContainer
        , LinearLayout footerContainer
        , FrameLayout frame
        , SwipeRefreshLayout refreshLayout
        , RelativeLayout bottomContainer
        , USTextView message
    ) {
        // Zero observed local fields, so no observable change reaches this binding through the
        // library.
        super(_bindingComponent, _root, 0);
        // Each field keeps the exact view passed in, so the @NonNull promise to callers holds only
        // if no argument is null.
        this.recyclerView = recyclerView;
        this.headerContainer = headerContainer;
        this.emptyContainer = emptyContainer;
        this.footerContainer = footerContainer;
        this.frame = frame;
        this.refreshLayout = refreshLayout;
        this.bottomContainer = bottomContainer;
        this.message = message;
    }

}
