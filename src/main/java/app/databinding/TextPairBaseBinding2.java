/*
 * Abstract data-binding base that stores a title and a subtitle text view as final fields. It
 * declares no observed local fields and contains no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TextPairBaseBinding2 extends ViewDataBinding {

    @NonNull public final USTextView titleText;

    @NonNull public final USTextView subtitleText;

    public TextPairBaseBinding2(Object bindingComponents, View view, USTextView titleText, USTextView subtitleText) {
        super(bindingComponents, view, 0);

        this.titleText = titleText;


        this.subtitleText = subtitleText;

    }


}
