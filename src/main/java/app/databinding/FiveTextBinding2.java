/*
 * Abstract binding holding five text views, textOne through textFive, with no observed fields;
 * subclasses pass the views to the constructor in that same order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class FiveTextBinding2 extends ViewDataBinding {
    @NonNull
    public final USTextView textOne;
    @NonNull
    public final USTextView textTwo;
    @NonNull
    public final USTextView textThree;
    @NonNull
    public final USTextView textFour;
    @NonNull
    public final USTextView textFive;
    public FiveTextBinding2(Object _bindingComponent, View _root, USTextView textOne, USTextView textTwo, USTextView textThree, USTextView textFour, USTextView textFive) {
        // A local field count of 0 registers no observable fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }
}
