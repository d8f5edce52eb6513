/*
 * Wraps a layout whose only tracked view is a RecyclerView. It is exposed as itemList for a
 * subclass to fill and for a caller to attach an adapter to.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;

    public ItemListBinding(Object _bindingComponent, View _root,
        RecyclerView itemList) {
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
    }
}
