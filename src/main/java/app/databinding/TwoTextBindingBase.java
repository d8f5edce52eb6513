/*
 * Abstract binding that holds two text views, titleText and subtitleText, as final public fields
 * and has no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView subtitleText;

    public TwoTextBindingBase(Object object, View view, USTextView titleText, USTextView subtitleText) {
        super(object, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
