package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Holds an included IconRowBinding plus four text views. All are assigned once in the constructor.
 */
public abstract class FourTextBinding2 extends ViewDataBinding {

    @NonNull
    public final IconRowBinding header;
    @NonNull
    public final USTextView firstText;
    @NonNull
    public final USTextView secondText;
    @NonNull
    public final USTextView thirdText;

    @NonNull
    public final USTextView fourthText;

    public FourTextBinding2(Object _bindingComponent, View _root, IconRowBinding header,
                            USTextView firstText, USTextView secondText,
                            USTextView thirdText, USTextView fourthText) {
        // Zero observable fields, so no field is watched for changes.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
