/*
 * Abstract binding for a form screen. It stores the views and two nested bindings given to its
 * constructor and exposes them as final fields. The value 1 passed to ViewDataBinding reserves one
 * observed local field, and this class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class EditFormBinding extends ViewDataBinding {



    @NonNull
    public final USEditText searchEdit;


    @NonNull
    public final ConstraintLayout contentLayout;


    /**
     * This is a nested binding, not a view. It is stored as given, and this class forwards no
     * rebinds or lifecycle calls to it.
     */
    @NonNull
    public final TextPairItemBinding2 includedAppbar;

    @NonNull
    public final FlexEditBinding includedHeader;


    @NonNull
    public final LinearLayout listContainer;


    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final ConstraintLayout footerLayout;


    @NonNull
    public final CoordinatorLayout coordinatorLayout;


    @NonNull
    public final Spinner spinner;


    @NonNull
    public final USTextView titleText;


    @NonNull
    public final USTextView subtitleText;


    /**
     * The parameter order differs from the field order: the two nested bindings come right after
     * searchEdit and ahead of contentLayout, so a caller must pass them in that position.
     */
    public EditFormBinding(Object bindingComponents, View view,

                              USEditText searchEdit,

                              TextPairItemBinding2 includedAppbar,

                              FlexEditBinding includedHeader,

                              ConstraintLayout contentLayout,

                              LinearLayout listContainer,

                              RecyclerView recyclerView,

                              ConstraintLayout footerLayout,

                              CoordinatorLayout coordinatorLayout,

                              Spinner spinner,

                              USTextView titleText,

                              USTextView subtitleText) {
        // The 1 is the local field count, which ViewDataBinding uses to size its table of local
        // field observers.
        super(bindingComponents, view, 1);

        this.searchEdit = searchEdit;


        this.includedAppbar = includedAppbar;


        this.includedHeader = includedHeader;


        this.contentLayout = contentLayout;


        this.listContainer = listContainer;


        this.recyclerView = recyclerView;


        this.footerLayout = footerLayout;


        this.coordinatorLayout = coordinatorLayout;


        this.spinner = spinner;


        this.titleText = titleText;


        this.subtitleText = subtitleText;

    }


}
