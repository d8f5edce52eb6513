/*
 * Abstract binding that holds a single title text view. A static inflate method builds it from
 * resource_layout through the default binding component.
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

public abstract class TitleBinding2 extends ViewDataBinding {


    public TitleBinding2(Object _bindingComponent, View _root
                           ,@NonNull USTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
    }


    @NonNull
    public final USTextView titleText;

  @NonNull
  public static TitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns the binding the library creates for resource_layout, typed as TitleBinding2.
    return ViewDataBinding.<TitleBinding2>inflateInternal(inflater, R.layout.resource_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
