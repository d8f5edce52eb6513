/*
 * Bare data-binding base with no view references, forwarding component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {
    public AbstractPlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
