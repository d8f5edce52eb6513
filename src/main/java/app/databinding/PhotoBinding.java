/*
 * Exposes one image view of an inflated layout as a final field, with the view passed in by a
 * subclass such as PhotoBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    public PhotoBinding(
        final Object _bindingComponent,
        final View _root,
        final ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }
}
