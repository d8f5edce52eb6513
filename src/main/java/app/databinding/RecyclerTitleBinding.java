package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Abstract holder for a RecyclerView and a title USTextView, which a subclass passes in.
 */
public abstract class RecyclerTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final USTextView titleText;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
    USTextView titleText) {
      // Zero local fields are reserved.
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
      this.titleText = titleText;
  }
}
