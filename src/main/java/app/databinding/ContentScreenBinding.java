/*
 * Declares an abstract data binding that keeps final references to the views of a content screen
 * and to two included bindings, one for a toolbar and one for a footer card, plus a bindable
 * ContentVM. A concrete subclass hands every view to the constructor once and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.learn.viewmodel.ContentVM;

public abstract class ContentScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final USTextView headerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TitledLayoutBinding toolbarBinding;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageCardBinding footerBinding;

  @NonNull
  public final USTextView emptyText;

  @Bindable
  public ContentVM mViewModel;

  public ContentScreenBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, USTextView headerText, ImageView iconImage,
      TitledLayoutBinding toolbarBinding, USTextView subtitleText, RecyclerView itemList,
      NestedScrollView scrollContainer, ImageCardBinding footerBinding, USTextView emptyText) {
    // The third argument makes ViewDataBinding reserve seven slots for observed local fields,
    // which subclasses index from 0 to 6 when they register observables.
    super(_bindingComponent, _root, 7);
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.iconImage = iconImage;
    this.toolbarBinding = toolbarBinding;
    this.subtitleText = subtitleText;
    this.itemList = itemList;
    this.scrollContainer = scrollContainer;
    this.footerBinding = footerBinding;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable ContentVM viewModel);
}
