/*
 * Abstract binding for a list screen. It stores an image, a content layout, a RecyclerView, a
 * title and one nested HeaderRowLayoutBinding as final fields. It gives ViewDataBinding a local
 * field count of 1, reserving one observed slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ListScreenBinding5 extends ViewDataBinding {



    @NonNull
    public final ImageView imageView;


    @NonNull
    public final ConstraintLayout contentLayout;


    @NonNull
    public final RecyclerView recyclerView;


    /**
     * This is a nested binding, not a view. It is kept as passed, and this class forwards neither
     * lifecycle nor rebinds to it.
     */
    @NonNull
    public final HeaderRowLayoutBinding includedLayout;


    @NonNull
    public final USTextView titleText;



    public ListScreenBinding5(Object bindingComponents, View view,

                                 ImageView imageView,

                                 ConstraintLayout contentLayout,

                                 RecyclerView recyclerView,

                                 HeaderRowLayoutBinding includedLayout,

                                 USTextView titleText) {
        super(bindingComponents, view, 1);

        this.imageView = imageView;


        this.contentLayout = contentLayout;


        this.recyclerView = recyclerView;


        this.includedLayout = includedLayout;


        this.titleText = titleText;

    }


}
