/*
 * Holds the views of a guided test screen (an image, a progress bar, a pager and their container)
 * along with a bindable GuidedTestVM whose setter is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrenor.upskill.view.test.viewmodel.GuidedTestVM;

public abstract class GuidedTestBinding extends ViewDataBinding {

    /**
     * The [Bindable] property 'viewModel' to be set.
     */
    @Bindable
    public GuidedTestVM viewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    /**
     * ViewPager2 is the androidx pager, which shows its pages through a RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public GuidedTestBinding(Object component, View root, ImageView imageView, RelativeLayout container,
                             LinearProgressIndicator progressIndicator, ViewPager2 viewPager) {
        // Reserves no observable local fields, unlike AssignmentBinding and SessionBinding, which
        // reserve three each.
        super( component, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Sets the 'viewModel' binding to be used while binding the view.
     */
    public abstract void setViewModel(@Nullable final GuidedTestVM vm);
}
