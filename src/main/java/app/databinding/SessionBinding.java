/*
 * Holds the views of a session detail screen, including a nested header binding, plus a bindable
 * SessionVM whose setter is left to a subclass. The twelve constructor arguments after component
 * and root are taken once by position and stored unchanged, and three observable local fields are
 * reserved for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;
import com.syrenor.upskill.view.learn.viewmodel.SessionVM;

public abstract class SessionBinding extends ViewDataBinding {

    /**
     * The [Bindable] property 'viewModel' to be set.
     */
    @Bindable
    public SessionVM viewModel;
    /**
     * A separate ViewDataBinding with its own pending state, not a view, so the outer binding's
     * flags say nothing about it.
     */
    @NonNull
    public final TitledLayoutBinding headerInclude;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final WebTextView descriptionText;
    @NonNull
    public final USTextView dateText;
    /**
     * dateText, timeText, durationText, statusText, scoreText and countText are adjacent
     * USTextView parameters, so only their position keeps them apart.
     */
    @NonNull
    public final USTextView timeText;
    @NonNull
    public final USTextView durationText;
    @NonNull
    public final USTextView statusText;
    @NonNull
    public final USTextView scoreText;
    @NonNull
    public final USTextView countText;

    public SessionBinding(Object component, View root, TitledLayoutBinding headerInclude,
                          LinearLayout infoLayout, LinearLayout actionLayout, RecyclerView itemsList,
                          USTextView titleText, WebTextView descriptionText, USTextView dateText,
                          USTextView timeText, USTextView durationText, USTextView statusText,
                          USTextView scoreText, USTextView countText) {
        // The 3 here gives onFieldChange the index range 0 to 2.
        super( component, root, 3);
        this.headerInclude = headerInclude;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.countText = countText;
    }

    /**
     * Sets the 'viewModel' binding to be used while binding the view.
     */
    public abstract void setViewModel(@Nullable final SessionVM vm);
}
