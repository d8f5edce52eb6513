package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Holds a container, an icon and a label, assigned once.
 */
public abstract class LinearTextBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final USTextView label;

    public LinearTextBindingBase(Object object, View view, LinearLayout container, ImageView icon, USTextView label) {
        // No observable fields are tracked.
        super(object, view, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
