/*
 * Abstract data binding that exposes a zoomable PhotoView, two image views and a ConstraintLayout
 * as public final fields, which the constructor stores as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView photo;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    /**
     * Set from its own constructor argument, not from _root.
     */
    @NonNull
    public final ConstraintLayout root;
    public PhotoViewBinding(Object _bindingComponent, View _root
        , PhotoView photo
        , ImageView imageFirst
        , ImageView imageSecond
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, 0);
        this.photo = photo;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.root = root;
    }

}
