/*
 * Holds final references to the views of an assignment screen plus a bindable AssignmentVM, and
 * leaves the binding work to a subclass. The constructor takes each view once and stores it
 * unchanged, three observable local fields are reserved with ViewDataBinding, and setViewModel is
 * abstract, so the subclass decides how the view model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;
import com.syrenor.upskill.view.learn.viewmodel.AssignmentVM;

public abstract class AssignmentBinding extends ViewDataBinding {

    /**
     * The [Bindable] property 'viewModel' to be set.
     */
    @Bindable
    public AssignmentVM viewModel;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final WebTextView bodyText;
    /**
     * A nested binding, not a view. It keeps its own pending state, so it refreshes only when the
     * owning binding forwards calls to it, as CompletedListBinding does with its header.
     */
    @NonNull
    public final TitledLayoutBinding headerInclude;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LinearLayout actionLayout;
    /**
     * itemsList and attachmentsList share a type, so swapping them at the constructor would still
     * compile and leave each field pointing at the other view.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final RecyclerView attachmentsList;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final USTextView dateText;
    @NonNull
    public final USTextView countText;
    @NonNull
    public final USTextView statusText;

    public AssignmentBinding(Object component, View root, RelativeLayout headerLayout,
                             RelativeLayout footerLayout, WebTextView bodyText,
                             TitledLayoutBinding headerInclude, LinearLayout contentLayout,
                             LinearLayout statusLayout, LinearLayout actionLayout, RecyclerView itemsList,
                             RecyclerView attachmentsList, USTextView titleText, USTextView dateText,
                             USTextView countText, USTextView statusText) {
        // The 3 is the observable local field count, so a subclass's onFieldChange receives
        // indexes 0 to 2 for them.
        super( component, root, 3);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.bodyText = bodyText;
        this.headerInclude = headerInclude;
        this.contentLayout = contentLayout;
        this.statusLayout = statusLayout;
        this.actionLayout = actionLayout;
        this.itemsList = itemsList;
        this.attachmentsList = attachmentsList;
        this.titleText = titleText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Sets the 'viewModel' binding to be used while binding the view.
     */
    public abstract void setViewModel(@Nullable final AssignmentVM vm);
}
