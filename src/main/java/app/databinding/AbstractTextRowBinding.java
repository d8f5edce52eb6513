/*
 * Abstract data-binding holder for a single-message row, keeping its ConstraintLayout and the
 * TextView for the message.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AbstractTextRowBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        // The layout comes first, then the text view; zero local fields.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.messageText = textView;
    }
}
