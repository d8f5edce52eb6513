/*
 * Holds one ConstraintLayout reference for a search layout, with no observable fields and no
 * binding logic, for a subclass to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding3 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchBinding3(Object component, View root, ConstraintLayout rootLayout) {
        super( component, root, 0);
        this.rootLayout = rootLayout;
    }
}
