/*
 * Abstract binding base for a layout that combines cards, an image, a list, several text views and
 * linear layouts, and two included bindings. The subclass hands in every view, and each is kept as
 * a final public field. Callers reach the views through these fields instead of looking them up by
 * id. Subclasses decide how dirty flags and variables behave.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class GridCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final USTextView secondText;
    @NonNull
    public final USTextView thirdText;
    @NonNull
    public final ItemStatsBinding sectionInclude;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final USTextView firstText;
    @NonNull
    public final USTextView fourthText;
    @NonNull
    public final ProfileHeaderBinding4 itemInclude;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ConstraintLayout rootLayout;

    public GridCardBaseBinding(Object bindingComponent, View root, CardView firstCard, CardView secondCard, ImageView imageView, ProfileHeaderBinding4 itemInclude, ItemStatsBinding sectionInclude, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ConstraintLayout rootLayout, RecyclerView recyclerView, USTextView firstText, USTextView secondText, USTextView thirdText, USTextView fourthText) {
        // Zero observed local fields, so this base does not watch the two included bindings for
        // changes.
        super(bindingComponent, root, 0);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.imageView = imageView;
        this.itemInclude = itemInclude;
        this.sectionInclude = sectionInclude;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
