/*
 * Abstract binding holding a container, a RecyclerView and the binding of an included header row,
 * all final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderRowLayoutBinding toolbarInclude;

  public RecyclerBinding4(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView, HeaderRowLayoutBinding toolbarInclude) {
    // Reserves one observable-field slot in the base class.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbarInclude = toolbarInclude;
  }
}
