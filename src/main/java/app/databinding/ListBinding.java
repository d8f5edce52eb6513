/*
 * Abstract data-binding base whose only view is one RecyclerView, stored at construction. It
 * passes zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponents, View view, RecyclerView recyclerView) {
        super(bindingComponents, view, 0);

        this.recyclerView = recyclerView;
    }

}
