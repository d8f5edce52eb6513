/*
 * Holds final references to a card, its linear layout and a text view from one inflated layout.
 * The views are handed in by a subclass such as CardTextBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final LinearLayout summaryLayout;

    public CardTextBinding(
        final Object _bindingComponent,
        final View _root,
        final CardView summaryCard,
        final LinearLayout summaryLayout,
        final TextView summaryText
    ) {
        // The third argument 0 is the count of observable fields the binding tracks, so no field
        // change is ever watched.
        super(_bindingComponent, _root, 0);
        this.summaryCard = summaryCard;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
    }
}
