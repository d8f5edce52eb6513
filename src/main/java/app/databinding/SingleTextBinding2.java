/*
 * Abstract data binding that stores a single text view as a public final field and declares no
 * variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class SingleTextBinding2 extends ViewDataBinding {
    @NonNull
    public final USTextView textView;
    public SingleTextBinding2(Object _bindingComponent, View _root
        , USTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
