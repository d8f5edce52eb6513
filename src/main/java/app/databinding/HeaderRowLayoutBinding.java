/*
 * Abstract binding base exposing two side panels, an arrow icon and a ConstraintLayout content
 * area, all passed in by the subclass, with no observable fields registered. The fields are final,
 * so each binding keeps the views it was built with for its lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  public HeaderRowLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout leftPanel, LinearLayout rightPanel, ImageView arrowIcon,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
  }
}
