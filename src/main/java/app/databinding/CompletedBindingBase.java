package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base binding of journal_todo_item, a to-do row of a journal entry: the included header, the
 * type, priority and complete icons, the mandatory bar and the title, status and due-date texts.
 */
public abstract class CompletedBindingBase extends ViewDataBinding {
  @NonNull
  public final SearchBinding3 completedHeader;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final ImageView completeButton;

  @NonNull
  public final View mandatoryBar;

  @NonNull
  public final USTextView dueDateText;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView statusText;

  @NonNull
  public final USTextView dueDateRow;

  public CompletedBindingBase(Object _bindingComponent, View _root, SearchBinding3 completedHeader,
      ImageView typeIcon, ImageView priorityIcon, ImageView completeButton, View mandatoryBar,
      USTextView dueDateText, USTextView titleText, USTextView statusText, USTextView dueDateRow) {
    // One observable local field: the included header binding (see onFieldChange).
    super(_bindingComponent, _root, 1);
    this.completedHeader = completedHeader;
    this.typeIcon = typeIcon;
    this.priorityIcon = priorityIcon;
    this.completeButton = completeButton;
    this.mandatoryBar = mandatoryBar;
    this.dueDateText = dueDateText;
    this.titleText = titleText;
    this.statusText = statusText;
    this.dueDateRow = dueDateRow;
  }
}
