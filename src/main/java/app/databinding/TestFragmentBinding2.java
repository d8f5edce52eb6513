/*
 * Abstract binding for a test screen. It exposes a TestVM view model, an included titled toolbar
 * binding, several layouts, a RecyclerView, text views including a WebTextView, and a divider. It
 * reserves eleven observed local-field slots in the base class. Storing the view model and
 * reacting to it are left to a subclass through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;
import com.syrenor.upskill.view.test.viewmodel.TestVM;

public abstract class TestFragmentBinding2 extends ViewDataBinding {
    @Bindable
    public TestVM viewModel;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TitledLayoutBinding toolbar;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final LinearLayout filters;
    @NonNull
    public final LinearLayout details;
    @NonNull
    public final LinearLayout actions;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final USTextView titleText;
    @NonNull
    public final WebTextView subtitleText;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final USTextView scoreText;
    @NonNull
    public final USTextView timeText;
    @NonNull
    public final USTextView statusText;
    @NonNull
    public final View divider;

    public TestFragmentBinding2(Object _bindingComponent, View _root, ImageView icon, TitledLayoutBinding toolbar, LinearLayout header, LinearLayout filters, LinearLayout details, LinearLayout actions, LinearLayout footer, RecyclerView list, USTextView titleText, WebTextView subtitleText, USTextView nameText, USTextView scoreText, USTextView timeText, USTextView statusText, View divider) {
        // Eleven local-field slots, indexed 0 to 10, let a subclass observe up to eleven
        // observable values.
        super(_bindingComponent, _root, 11);
        this.icon = icon;
        this.toolbar = toolbar;
        this.header = header;
        this.filters = filters;
        this.details = details;
        this.actions = actions;
        this.footer = footer;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.divider = divider;
    }

    /**
     * Subclasses decide how the view model is stored and which bindings it dirties. The annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable TestVM vm);
}
