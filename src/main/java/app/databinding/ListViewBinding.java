/*
 * Abstract binding that keeps references to a ListView, a text view, an image view and a
 * RelativeLayout for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListViewBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;
    @NonNull
    public final USTextView emptyText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;

    public ListViewBinding(Object object, View view, ListView listView, USTextView emptyText, ImageView imageView, RelativeLayout rootLayout) {
        // Passes zero local fields, so no observable change reaches this binding through the base
        // class.
        super(object, view, 0);
        this.listView = listView;
        this.emptyText = emptyText;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }
}
