/*
 * Holds an icon, a header layout and ten text views of an item detail layout as final fields,
 * which a concrete subclass fills through the constructor. No observable local fields are
 * registered, so the views change only through the subclass's own bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;
    @NonNull
    public final USTextView labelText;
    @NonNull
    public final USTextView valueText;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView statusText;
    @NonNull
    public final USTextView countText;
    @NonNull
    public final USTextView detailText;
    @NonNull
    public final USTextView noteText;
    @NonNull
    public final USTextView footerText;

    /**
     * Arguments are assigned in declaration order. If a subclass swaps two text views, which share
     * a type, it still compiles but binds them to the wrong fields.
     */
    public ItemDetailBinding(Object _bindingComponent, View _root,
        ImageView iconImage, RelativeLayout headerLayout, USTextView titleText,
        USTextView subtitleText, USTextView labelText, USTextView valueText, USTextView dateText,
        USTextView statusText, USTextView countText, USTextView detailText, USTextView noteText,
        USTextView footerText) {
        // Passing 0 means ViewDataBinding keeps no listeners for observable objects on behalf of
        // this binding.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
    }
}
