/*
 * Abstract binding for a card holding a list: it keeps the CardView, a LinearLayout for content, a
 * footer layout, an icon, a title, a RecyclerView and the included list-header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ItemImageBinding listHeader;
    @NonNull
    public final USTextView title;
    @NonNull
    public final CardView card;
    /**
     * Constructor names differ from the fields: contentLayout is stored as cardLayout and
     * titleText as title, while listHeader keeps the included binding object it is given.
     */
    public ListCardBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, ImageView icon, USTextView titleText, LinearLayout footer, ItemImageBinding listHeader, RecyclerView recyclerView, CardView card) {
        super(_bindingComponent, _root, 0);
        this.cardLayout = contentLayout;
        this.icon = icon;
        this.title = titleText;
        this.footer = footer;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.card = card;
    }
}
