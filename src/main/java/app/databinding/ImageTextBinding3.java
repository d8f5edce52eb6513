/*
 * Concrete binding over the IconTextBinding base. It passes an image and a text view up and keeps
 * only a dirty flag, since it binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.syrenor.upskill.view.custom.USTextView;

public final class ImageTextBinding3 extends IconTextBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 before requestRebind makes hasPendingBindings true until
            // executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        // The table fills slots 1 and 2 of the mapped-view array. It is built in a static block,
        // so it exists before any instance is constructed, even though the block sits after the
        // methods.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363557, 1);
        viewIds.put(2131362577, 2);
    }

    public ImageTextBinding3(Object object, View view, ImageView imageView, USTextView textView) {
        super(object, view, imageView, textView);
    }
}
