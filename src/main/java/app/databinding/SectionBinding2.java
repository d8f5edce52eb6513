/*
 * Abstract data binding for a section with a title, a content layout and a nested card binding,
 * all stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class SectionBinding2 extends ViewDataBinding {

    @NonNull
    public final BaseCardBinding contentView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final USTextView titleTextView;

    public SectionBinding2(Object bindingComponent, View root_
        , BaseCardBinding contentView
        , LinearLayout contentLayout
        , USTextView titleTextView
    ) {
        // Reserves one observed local field slot in ViewDataBinding, whereas the other abstract
        // bases in this package pass zero.
        super(bindingComponent, root_, 1);
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.titleTextView = titleTextView;
    }
}
