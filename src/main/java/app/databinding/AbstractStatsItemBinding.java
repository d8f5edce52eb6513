/*
 * Abstract data-binding holder for an item with one icon and three text views, filled once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class AbstractStatsItemBinding extends ViewDataBinding {
    @NonNull
    public final USTextView captionText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final USTextView labelText;
    @NonNull
    public final USTextView valueText;

    public AbstractStatsItemBinding(Object obj, View view, ImageView imageView, USTextView uSTextView, USTextView uSTextView2, USTextView uSTextView3) {
        // Arguments map in order to icon, label, value and caption; no local fields are observed.
        super(obj, view, 0);
        this.icon = imageView;
        this.labelText = uSTextView;
        this.valueText = uSTextView2;
        this.captionText = uSTextView3;
    }
}
