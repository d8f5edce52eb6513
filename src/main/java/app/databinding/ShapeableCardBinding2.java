/*
 * Abstract binding for a card with an included icon row, a shaped avatar, an icon, title and
 * subtitle texts, a container and three labels. Its constructor stores each view as given and
 * registers no observed fields, so it has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ShapeableCardBinding2 extends ViewDataBinding {

    /**
     * This is the binding of an included layout; the row's views are reached through it, not
     * through this class.
     */
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final USTextView title;
    @NonNull
    public final USTextView subtitle;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final USTextView labelOne;
    @NonNull
    public final USTextView labelTwo;
    @NonNull
    public final USTextView labelThree;

    public ShapeableCardBinding2(Object _bindingComponent, View _root, IconRowBinding header, ShapeableImageView avatar, ImageView icon, USTextView title, USTextView subtitle, LinearLayout container, USTextView labelOne, USTextView labelTwo, USTextView labelThree) {
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
