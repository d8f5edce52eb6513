package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Base for a completed to-do card: the included completed header, the type and status icons,
 * the mandatory bar and the status, due date, title and detail texts.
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
    public final USTextView statusText;
    @NonNull
    public final USTextView dueDateRow;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView dueDateText;

    public CompletedBindingBase(Object _bindingComponent, View _root, SearchBinding3 completedHeader,
            ImageView typeIcon, ImageView priorityIcon, ImageView completeButton, View mandatoryBar,
            USTextView statusText, USTextView dueDateRow, USTextView titleText, USTextView dueDateText) {
        // One local field: the included completed header binding.
        super(_bindingComponent, _root, 1);
        this.completedHeader = completedHeader;
        this.typeIcon = typeIcon;
        this.priorityIcon = priorityIcon;
        this.completeButton = completeButton;
        this.mandatoryBar = mandatoryBar;
        this.statusText = statusText;
        this.dueDateRow = dueDateRow;
        this.titleText = titleText;
        this.dueDateText = dueDateText;
    }
}
