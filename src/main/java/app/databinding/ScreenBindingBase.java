/*
 * Abstract binding that holds twelve views of a screen as final public fields, set once by the
 * constructor from a subclass's arguments. The views are four text views, two RecyclerViews, a
 * CoordinatorLayout, four image views and a LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ScreenBindingBase extends ViewDataBinding {

    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final USTextView countText;
    @NonNull
    public final USTextView footerText;

    /**
     * Arguments are stored in the order given. Swapping two arguments of the same type, such as
     * the four image views or the two lists, still compiles but wires the wrong view to a field.
     */
    public ScreenBindingBase(Object object, View view, USTextView titleText, USTextView subtitleText, RecyclerView recyclerView, CoordinatorLayout coordinator, ImageView backButton, ImageView shareButton, ImageView favoriteButton, ImageView menuButton, LinearLayout emptyView, RecyclerView secondaryList, USTextView countText, USTextView footerText) {
        // Registers zero local fields, so no observable change can mark this binding dirty through
        // ViewDataBinding.
        super(object, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.menuButton = menuButton;
        this.emptyView = emptyView;
        this.secondaryList = secondaryList;
        this.countText = countText;
        this.footerText = footerText;
    }
}
