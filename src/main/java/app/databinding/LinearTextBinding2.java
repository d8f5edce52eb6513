/*
 * Holds a plain view binding, with no data binding machinery: a linear root layout, a nested
 * bottom layout and one message text view. The constructor only assigns the three views, so
 * callers must supply them already inflated and found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class LinearTextBinding2 implements ViewBinding {
    // =================================================================================
    // Views
    // =================================================================================
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final USTextView messageText;


    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same LinearLayout passed in as rootView, typed as View as ViewBinding
        // requires.
        return rootView;
    }

    // =================================================================================
    // Constructor
    // =================================================================================
    public LinearTextBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
                              @NonNull USTextView messageText) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.messageText = messageText;

    }
}
