/*
 * Holds the views of a stats item for view binding without data binding: a root LinearLayout, two
 * containers, a divider and four labels. The constructor stores each reference as given and
 * getRoot returns the root, so nothing is looked up or updated after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrenor.upskill.view.custom.USTextView;

public final class ItemStatsBinding implements ViewBinding {



    @NonNull
    public final LinearLayout rootView;


    @NonNull
    public final View divider;


    @NonNull
    public final LinearLayout leftContainer;


    @NonNull
    public final LinearLayout rightContainer;


    @NonNull
    public final USTextView labelOne;

    @NonNull
    public final USTextView labelTwo;

    @NonNull
    public final USTextView labelThree;

    @NonNull
    public final USTextView labelFour;


    public ItemStatsBinding(
            @NonNull LinearLayout rootView,

            @NonNull View divider,

            @NonNull LinearLayout leftContainer,

            @NonNull LinearLayout rightContainer,

            @NonNull USTextView labelOne,

            @NonNull USTextView labelTwo,

            @NonNull USTextView labelThree,

            @NonNull USTextView labelFour) {
        this.rootView = rootView;


        this.divider = divider;


        this.leftContainer = leftContainer;


        this.rightContainer = rightContainer;


        this.labelOne = labelOne;


        this.labelTwo = labelTwo;


        this.labelThree = labelThree;


        this.labelFour = labelFour;
    }


    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout passed as the first constructor argument, typed as a plain View
        // for the ViewBinding contract.
        return rootView;
    }

}
