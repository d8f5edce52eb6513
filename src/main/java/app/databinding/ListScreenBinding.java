/*
 * Exposes the views of a list screen: a RecyclerView, a CoordinatorLayout, a title, left and right
 * images, a content layout and a footer text. The constructor stores them in parameter order and
 * registers no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final USTextView footerText;
    /**
     * Both ImageViews share a type, so a subclass must pass leftImage before rightImage. Otherwise
     * the two fields swap with no error.
     */
    public ListScreenBinding(Object _bindingComponent, View _root,
        RecyclerView itemList, CoordinatorLayout coordinator, USTextView titleText,
        ImageView leftImage, ImageView rightImage, ConstraintLayout contentLayout,
        USTextView footerText) {
        super(_bindingComponent, _root, 0);
        this.itemList = itemList;
        this.coordinator = coordinator;
        this.titleText = titleText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }
}
