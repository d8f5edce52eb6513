/*
 * Holds typed, non-null references to the views of a bottom sheet layout, with a divider, shadow,
 * bar, content and footer layouts inside a CoordinatorLayout. A concrete subclass supplies the
 * views and runs the binding cycle inherited from ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final View shadow;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    public BottomSheetBinding(Object _bindingComponent, View _root,
        View divider, LinearLayout bottomBar, View shadow, LinearLayout contentLayout,
        LinearLayout footerLayout, CoordinatorLayout coordinator) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields, so no
        // field change can mark it dirty.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.bottomBar = bottomBar;
        this.shadow = shadow;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.coordinator = coordinator;
    }
}
