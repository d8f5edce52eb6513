package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base binding of todo_item, one to-do row: the included header, the type, priority and due (or
 * menu) icons, the learning-path row and a divider, the mandatory mark and the label, date,
 * learning-path, title and progress texts.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final SearchBinding3 headerBinding;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final ImageView priorityIcon;

  @NonNull
  public final ImageView dueIcon;

  @NonNull
  public final LinearLayout learningPathLayout;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final View mandatoryIcon;

  @NonNull
  public final USTextView courseLabel;

  @NonNull
  public final USTextView dueDateView;

  @NonNull
  public final USTextView learningPathText;

  @NonNull
  public final USTextView titleView;

  @NonNull
  public final USTextView progressText;

  public ItemBaseBinding(Object _bindingComponent, View _root, SearchBinding3 headerBinding,
      ImageView typeIcon, ImageView priorityIcon, ImageView dueIcon, LinearLayout learningPathLayout,
      LinearLayout separator, View mandatoryIcon, USTextView courseLabel, USTextView dueDateView,
      USTextView learningPathText, USTextView titleView, USTextView progressText) {
    // One observable local field: the included header binding.
    super(_bindingComponent, _root, 1);
    this.headerBinding = headerBinding;
    this.typeIcon = typeIcon;
    this.priorityIcon = priorityIcon;
    this.dueIcon = dueIcon;
    this.learningPathLayout = learningPathLayout;
    this.separator = separator;
    this.mandatoryIcon = mandatoryIcon;
    this.courseLabel = courseLabel;
    this.dueDateView = dueDateView;
    this.learningPathText = learningPathText;
    this.titleView = titleView;
    this.progressText = progressText;
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.todo_item, root, attachToRoot, component);
  }
}
