/*
 * Abstract data binding that keeps a single ConstraintLayout reference, set once in the
 * constructor, and passes no observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    public ConstraintBinding(Object bindingComponent, View root_
        , ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root_, 0);
        this.contentLayout = contentLayout;
    }
}
