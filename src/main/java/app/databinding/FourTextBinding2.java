/*
 * Provides an abstract binding for the search_events_item layout: an icon-row header include plus
 * four text views held as final fields. inflate builds the layout through the data binding
 * library's default component and returns the resulting binding, while the constructor only stores
 * the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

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
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

  @NonNull
  public static FourTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent. The result is the binding the library creates for this layout, typed as
    // FourTextBinding2.
    return ViewDataBinding.<FourTextBinding2>inflateInternal(inflater, R.layout.search_events_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
