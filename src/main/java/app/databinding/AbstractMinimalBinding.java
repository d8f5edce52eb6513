/*
 * Bare data-binding base holding no views; it forwards component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractMinimalBinding extends ViewDataBinding {
    public AbstractMinimalBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
