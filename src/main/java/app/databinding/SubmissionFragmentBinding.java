/*
 * Abstract binding for a submission screen. It holds a content layout, a footer layout, an
 * included view-more binding, an attachment list, a web text view and a title as final fields. It
 * declares one observable local field, which the subclass uses for the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class SubmissionFragmentBinding extends ViewDataBinding {


    public SubmissionFragmentBinding(Object _bindingComponent, View _root
                                       ,@NonNull LinearLayout contentLayout, @NonNull LinearLayout footerLayout, @NonNull TextLayoutBinding viewMoreButton, @NonNull RecyclerView recyclerView, @NonNull WebTextView webText, @NonNull USTextView titleText) {
        // The count of one matches the included binding that the subclass observes as local field
        // 0.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.viewMoreButton = viewMoreButton;
        this.recyclerView = recyclerView;
        this.webText = webText;
        this.titleText = titleText;
    }


    @NonNull
    public final WebTextView webText;

    @NonNull
    public final USTextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextLayoutBinding viewMoreButton;

    @NonNull
    public final RecyclerView recyclerView;



}
