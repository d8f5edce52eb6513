/*
 * Abstract base binding that keeps four views of a content layout: a title, a subtitle, a
 * LinearLayout container and a ConstraintLayout named layoutRoot, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final USTextView title;
    @NonNull
    public final USTextView subtitle;
    /**
     * Arguments come in the order title, container, layoutRoot, subtitle, which differs from the
     * field order.
     */
    public ContentBaseBinding(Object _bindingComponent, View _root, USTextView title, LinearLayout container, ConstraintLayout layoutRoot, USTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.container = container;
        this.layoutRoot = layoutRoot;
        this.subtitle = subtitle;
    }
}
