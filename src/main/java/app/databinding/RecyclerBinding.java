/*
 * Declares the view references that a recycler screen's data binding exposes, and inflates that
 * layout. Subclasses pass views they have already found to the constructor, which stores each one
 * once in a final field. inflate hands the layout to the data-binding framework, which creates the
 * concrete binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

/**
 * Callers get an instance from inflate rather than constructing one directly.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final USTextView footerText;

  public RecyclerBinding(Object _bindingComponent, View _root,
      ImageView backIcon, USTextView titleText, USTextView subtitleText, ImageView emptyIcon,
      RelativeLayout emptyLayout, ConstraintLayout contentLayout, RecyclerView recyclerView,
      USTextView footerText) {
    // The 0 tells ViewDataBinding that this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  @NonNull
  public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root, and with a null root it is not attached.
    return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, R.layout.recycler, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
