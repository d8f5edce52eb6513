/*
 * Abstract data-binding base that holds a single text view, stored at construction, and passes
 * zero observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TextBaseBinding extends ViewDataBinding {

    @NonNull public final USTextView textView;

    public TextBaseBinding(Object bindingComponents, View view, USTextView textView) {
        super(bindingComponents, view, 0);

        this.textView = textView;

    }


}
