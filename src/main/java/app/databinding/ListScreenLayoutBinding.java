/*
 * Abstract binding base holding a RecyclerView and a text view named emptyText, both set once by
 * the subclass constructor. Zero observable fields are registered, so changes reach these views
 * only through direct calls on them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final USTextView emptyText;

  public ListScreenLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, USTextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
