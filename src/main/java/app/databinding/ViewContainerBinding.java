/*
 * Abstract holder for three nested bindings (a nav header, a button bar and a toolbar) plus a
 * constraint layout root, each stored as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewContainerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LessonItemBinding navHeader;
    @NonNull
    public final FourTextBinding3 buttonBar;
    @NonNull
    public final TitleBinding toolbar;
    @NonNull
    public final ConstraintLayout contentRoot;

    public ViewContainerBinding(Object _bindingComponent, View _root, LessonItemBinding navHeader,
                                   FourTextBinding3 buttonBar, TitleBinding toolbar,
                                   ConstraintLayout contentRoot) {
        // Passes 3 as the local field count, so the base class reserves three observable slots,
        // unlike the other holders here, which pass 0.
        super(_bindingComponent, _root, 3);
        this.navHeader = navHeader;
        this.buttonBar = buttonBar;
        this.toolbar = toolbar;
        this.contentRoot = contentRoot;
    }

}
