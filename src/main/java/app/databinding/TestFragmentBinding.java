/*
 * Abstract base for a test screen layout. It stores the back image, pager, grid list, progress
 * bar, tab, content and empty layouts and six text views. It also declares a bindable
 * TestViewModel that subclasses set through setViewModel. Views arrive only through the
 * constructor; there is no binding logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrenor.upskill.view.custom.AutoFitGridRecyclerView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.test.viewmodel.TestViewModel;

public abstract class TestFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final AutoFitGridRecyclerView gridList;
    @NonNull
    public final USTextView footerView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final USTextView scoreView;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final USTextView statusView;
    @NonNull
    public final USTextView subtitleView;
    @NonNull
    public final USTextView timeView;
    @Bindable
    public TestViewModel mViewModel;
    @NonNull
    public final USTextView titleView;

    public TestFragmentBinding(Object _bindingComponent, View _root, ImageView backImage,
            ConstraintLayout contentLayout, RelativeLayout emptyLayout,
            AutoFitGridRecyclerView recyclerView, LinearProgressIndicator progressBar,
            ViewPager2 pager, LinearLayout tabLayout, USTextView tvDesc, USTextView tvDetails,
            USTextView tvScore, USTextView tvTime, USTextView tvTitle,
            USTextView tvSubtitle) {
        // Five observable local fields are reserved, so any field ids a subclass registers must be
        // 0 to 4.
        super(_bindingComponent, _root, 5);
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        // The recyclerView parameter is stored as gridList.
        this.gridList = recyclerView;
        this.progressBar = progressBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        // Parameter names do not match the fields: tvDesc goes to footerView, tvDetails to
        // scoreView, tvScore to titleView, and tvTitle to statusView. Only position counts, so
        // callers must follow this mapping rather than the names.
        this.footerView = tvDesc;
        this.scoreView = tvDetails;
        this.titleView = tvScore;
        this.timeView = tvTime;
        this.statusView = tvTitle;
        this.subtitleView = tvSubtitle;
    }

    /**
     * Takes a nullable model, so implementations must handle null.
     */
    public abstract void setViewModel(@Nullable TestViewModel viewModel);
}
