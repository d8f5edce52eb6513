package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Abstract holder for a container ConstraintLayout, a RecyclerView and an empty-state USTextView,
 * all supplied by a subclass.
 */
public abstract class EmptyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final USTextView emptyText;

  public EmptyListBinding(Object _bindingComponent, View _root, ConstraintLayout container,
    RecyclerView recyclerView, USTextView emptyText) {
      // Zero local fields, so this level observes nothing.
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.recyclerView = recyclerView;
      this.emptyText = emptyText;
  }
}
