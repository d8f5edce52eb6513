package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Abstract base holding one title view. It has zero observable fields.
 */
public abstract class TitleBinding2 extends ViewDataBinding {


    public TitleBinding2(Object _bindingComponent, View _root
                           ,@NonNull USTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }


    @NonNull
    public final USTextView titleText;



}
