/*
 * Abstract binding that holds a message text and two text views named as confirm and cancel
 * controls, stored as given, with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ThreeTextBinding2 extends ViewDataBinding {

    @NonNull
    public final USTextView messageText;
    @NonNull
    public final USTextView confirmButton;
    @NonNull
    public final USTextView cancelButton;

    public ThreeTextBinding2(Object _bindingComponent, View _root, USTextView messageText, USTextView confirmButton, USTextView cancelButton) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
