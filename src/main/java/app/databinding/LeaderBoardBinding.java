/*
 * Abstract binding for a leaderboard screen. It keeps references to its root, an empty-state
 * image, an included header binding, a content layout, a RecyclerView inside a SwipeRefreshLayout,
 * and two text views. It registers one observed local field, which LeaderBoardBindingImpl uses for
 * the header.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class LeaderBoardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView emptyImage;

    /**
     * This is an included layout binding; the implementing class forwards its pending state,
     * invalidation and lifecycle owner to it.
     */
    @NonNull
    public final AbstractHexagonItemBinding header;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;

    public LeaderBoardBinding(Object _bindingComponent, View _root, ConstraintLayout root, ImageView emptyImage, AbstractHexagonItemBinding header, ConstraintLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, USTextView titleText, USTextView subtitleText) {
        // One local-field slot, index 0, which the subclass's onFieldChange treats as the header.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.emptyImage = emptyImage;
        this.header = header;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
