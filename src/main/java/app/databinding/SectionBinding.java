/*
 * Abstract data-binding base for a section item layout, holding an included icon row binding and
 * title and subtitle labels, plus a static inflate helper.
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

public abstract class SectionBinding extends ViewDataBinding {
  @NonNull
  public final IconRowBinding includedLayout;

  @NonNull
  public final USTextView titleView;

  public SectionBinding(Object _bindingComponent, View _root,
      IconRowBinding includedLayout, USTextView titleView, USTextView subtitleView) {
    // No observed local fields; subtitleView is declared after the constructor but is still
    // assigned here, as each final field must be.
    super(_bindingComponent, _root, 0);
    this.includedLayout = includedLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public final USTextView subtitleView;

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout through the default DataBindingComponent and returns the binding created
    // for it.
    return ViewDataBinding.<SectionBinding>inflateInternal(inflater, R.layout.search_course_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
