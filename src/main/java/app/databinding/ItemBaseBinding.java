/*
 * Exposes a to-do row's views as final public fields, set once by a data-binding subclass, and
 * inflates the row layout through the static inflate. getCourseLabel is a second name for
 * progressText, not a separate view.
 */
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
 * Base for a to-do row: the included completed header, type, priority and menu icons, the
 * learning path line, the mandatory mark, separators and the title, date and progress texts.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    /**
     * This is a nested binding of the included header, not a view, so its views are read through
     * this object.
     */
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
    public final LinearLayout mandatoryIcon;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final USTextView titleView;
    @NonNull
    public final USTextView dueDateView;
    @NonNull
    public final USTextView progressText;
    @NonNull
    public final USTextView learningPathText;
    @NonNull
    public final USTextView separator;

    /**
     * Views are positional and are stored under their own names. Five USTextViews, three
     * ImageViews and two LinearLayouts share types, so a swap compiles but fills the wrong field.
     */
    public ItemBaseBinding(Object _bindingComponent, View _root, SearchBinding3 headerBinding,
            ImageView typeIcon, ImageView priorityIcon, ImageView dueIcon,
            LinearLayout learningPathLayout, LinearLayout mandatoryIcon, View bottomDivider,
            USTextView titleView, USTextView dueDateView, USTextView progressText,
            USTextView learningPathText, USTextView separator) {
        // One local field: the included header binding.
        super(_bindingComponent, _root, 1);
        this.headerBinding = headerBinding;
        this.typeIcon = typeIcon;
        this.priorityIcon = priorityIcon;
        this.dueIcon = dueIcon;
        this.learningPathLayout = learningPathLayout;
        this.mandatoryIcon = mandatoryIcon;
        this.bottomDivider = bottomDivider;
        this.titleView = titleView;
        this.dueDateView = dueDateView;
        this.progressText = progressText;
        this.learningPathText = learningPathText;
        this.separator = separator;
    }

  /** TodoAdapter reads the progress text, its course label, under this name. */
  @NonNull
  public USTextView getCourseLabel() {
    // Returns the same object as the progressText field, so text set through either name lands on
    // one view.
    return progressText;
  }

  @NonNull
  public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBaseBinding>inflateInternal(inflater, R.layout.todo_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
