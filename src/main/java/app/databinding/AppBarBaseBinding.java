/*
 * Abstract base for a data-binding class that adds no view fields and passes zero observed local
 * fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBaseBinding extends ViewDataBinding {

    public AppBarBaseBinding(Object bindingComponents, View view, int localFieldCount) {
        super(bindingComponents, view, localFieldCount);
    }
}
