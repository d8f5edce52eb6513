/*
 * Abstract data binding that holds a USEditText, three ImageViews and a ConstraintLayout, plus a
 * bindable SearchVM reference that a subclass handles through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.search.SearchVM;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final USEditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final ConstraintLayout searchContainer;

    @Bindable
    public SearchVM searchViewModel;

    public SearchBinding(
            Object component,
            View rootView,
            USEditText searchInput,
            ImageView searchIcon,
            ImageView clearIcon,
            ImageView voiceIcon,
            ConstraintLayout searchContainer) {
        super(component, rootView, 0);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.voiceIcon = voiceIcon;
        this.searchContainer = searchContainer;
    }

    /**
     * Left to the concrete binding class; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable SearchVM viewModel);

}
