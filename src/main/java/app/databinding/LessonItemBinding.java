/*
 * Defines an abstract data binding that holds a ConstraintLayout root and four text views of a
 * lesson item. It adds a static bind helper that attaches to an inflated view through the default
 * binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class LessonItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView descriptionText;

  @NonNull
  public final USTextView actionText;

  public LessonItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, USTextView titleText, USTextView subtitleText,
      USTextView descriptionText, USTextView actionText) {
    // No observed local fields are reserved for this base class.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
  }

  public static LessonItemBinding bind(@NonNull View view) {
    // Looks up or creates the binding for view against layout R.layout.access_denied; the cast
    // throws ClassCastException if the binding it finds is of another type.
    return (LessonItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.access_denied);
  }
}
