/*
 * Abstract holder for an included icon row binding and two text views. It has a static inflate
 * that builds the binding from the R.layout.search_books_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syrenor.upskill.R;

public abstract class InfoPanelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final IconRowBinding sectionInfo;
    @NonNull
    public final USTextView primaryText;
    @NonNull
    public final USTextView secondaryText;

    public InfoPanelBinding(Object _bindingComponent, View _root, IconRowBinding sectionInfo,
                               USTextView primaryText, USTextView secondaryText) {
        // A local field count of 0 means no fields are observed for changes.
        super(_bindingComponent, _root, 0);
        this.sectionInfo = sectionInfo;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

  @NonNull
  public static InfoPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<InfoPanelBinding>inflateInternal(inflater, R.layout.search_books_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
