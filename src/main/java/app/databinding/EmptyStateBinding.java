/*
 * Declares references to a relative-layout container, a title text view and an icon image view
 * that a concrete subclass passes in; there are no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class EmptyStateBinding extends ViewDataBinding {
        @NonNull
        public final RelativeLayout container;
    @NonNull
    public final USTextView title;
    @NonNull
    public final ImageView icon;

  public EmptyStateBinding(Object _bindingComponent, View _root, RelativeLayout container, USTextView title,
        ImageView icon) {
      // 0 local fields: nothing observable is tracked by this base.
      super(_bindingComponent, _root, 0);
          this.container = container;
      this.title = title;
      this.icon = icon;
    }

}
