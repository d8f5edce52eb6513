/*
 * Abstract data binding holding four text views, stored once in the order first, second, third,
 * fourth, with no observed local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TextViewsBinding extends ViewDataBinding {

    @NonNull
    public final USTextView firstText;
    @NonNull
    public final USTextView secondText;
    @NonNull
    public final USTextView thirdText;
    @NonNull
    public final USTextView fourthText;

    /**
     * All four parameters share a type, so argument order alone decides which field receives which
     * view.
     */
    public TextViewsBinding(Object bindingComponent, View root_
        , USTextView firstText
        , USTextView secondText
        , USTextView thirdText
        , USTextView fourthText
    ) {
        super(bindingComponent, root_, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
