/*
 * Keeps one included ProfileCardBinding4 as header under a root view, with a single observable
 * local field reserved by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WrapperBinding extends ViewDataBinding {

    @NonNull
    public final ProfileCardBinding4 header;

    public WrapperBinding(Object component, View root, ProfileCardBinding4 header) {
        // one local field: the included header binding
        super( component, root, 1);
        this.header = header;
    }
}
