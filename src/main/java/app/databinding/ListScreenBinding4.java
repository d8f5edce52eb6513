/*
 * Keeps the LinearLayout root, an icon and a RecyclerView of a list screen for a concrete
 * subclass, and reserves no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  public ListScreenBinding4(Object _bindingComponent, View _root,
      LinearLayout rootLayout, ImageView iconImage, RecyclerView itemList) {
    // A count of zero local fields means this base class reacts to no observable values.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.itemList = itemList;
  }
}
