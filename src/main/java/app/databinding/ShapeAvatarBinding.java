/*
 * Abstract data binding for an item with a nested header binding, a shaped avatar image, a
 * container and four text views, all stored by the constructor as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ShapeAvatarBinding extends ViewDataBinding {
    /**
     * Holds the binding of an included layout rather than a view, so that layout's views are
     * reached through header's own fields.
     */
    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final USTextView firstText;
    @NonNull
    public final USTextView secondText;
    @NonNull
    public final USTextView thirdText;
    @NonNull
    public final USTextView fourthText;
    public ShapeAvatarBinding(Object _bindingComponent, View _root
        , IconRowBinding header
        , ShapeableImageView avatar
        , LinearLayout container
        , USTextView firstText
        , USTextView secondText
        , USTextView thirdText
        , USTextView fourthText
    ) {
        // Zero observed local fields; the nested header is not registered as one here.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.avatar = avatar;
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
