/*
 * Abstract holder for a single caption text view, stored as given, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class SingleTextBinding5 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final USTextView captionText;

    public SingleTextBinding5(Object _bindingComponent, View _root, USTextView captionText) {
        super(_bindingComponent, _root, 0);
        this.captionText = captionText;
    }

}
