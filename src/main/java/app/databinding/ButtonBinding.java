/*
 * Holds direct references to a message TextView, a ProgressBar and a submit button for a
 * data-bound layout. The constructor assigns them once, and a concrete subclass must supply the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {


    public static final int UNSET;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatButton submitButton;

    static {
        UNSET = 0;
    }

    public ButtonBinding(Object _bindingComponent, View _root, TextView messageText, ProgressBar progress, AppCompatButton submitButton) {
        // Zero local-field slots, so this binding observes no observable fields.
        super(_bindingComponent, _root, 0);
        this.messageText = messageText;
        this.progress = progress;
        this.submitButton = submitButton;
    }
}
