/*
 * Holds the single RecyclerView of a list layout for a subclass and reserves no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding2(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    // Zero local fields, so no observable ever triggers a rebind through this class.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
