/*
 * Abstract binding base that gives its subclasses a single card view and observes no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    public CardBaseBinding(Object bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }
}
