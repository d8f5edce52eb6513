/*
 * Abstract header binding that holds an icon and two text views, passed in by a subclass and
 * exposed as final fields. It registers zero observable local fields with the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class HeaderTextBinding extends ViewDataBinding {


    public HeaderTextBinding(View _root, ImageView iconImage
            , USTextView title, USTextView desc, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleText = title;
        this.subtitleText = desc;
        this.iconImage = iconImage;
    }


    @NonNull
    public final USTextView titleText;

    @NonNull
    public final USTextView subtitleText;

    @NonNull
    public final ImageView iconImage;


}
