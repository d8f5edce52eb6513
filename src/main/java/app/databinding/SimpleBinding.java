/*
 * Passes the component, root and observable field count straight to ViewDataBinding, adding no
 * views or state of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public SimpleBinding(Object component, View root, int localFieldCount) {
        super( component, root, localFieldCount);
    }
}
