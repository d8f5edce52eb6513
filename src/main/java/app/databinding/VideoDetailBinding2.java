/*
 * Locates thirty-three views under a root through mapBindings and passes nineteen of them, plus
 * the binding of an included header, to VideoDetailBindingBase. Slots 3 and 4 hold the roots of
 * two included layouts, and bindIncludes binds both before the super call but keeps only the
 * header binding. After the super call the constructor clears view tags, tags the root with this
 * binding and invalidates. executeBindings only resets the dirty flag, since there are no
 * variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class VideoDetailBinding2 extends VideoDetailBindingBase {

    /**
     * Maps ids to slots 3 through 32, and slots 0, 1 and 2 are not listed.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(2131362103, 3);
        viewsWithIds.put(2131363162, 4);
        viewsWithIds.put(2131362137, 5);
        viewsWithIds.put(2131362689, 6);
        viewsWithIds.put(2131362458, 7);
        viewsWithIds.put(2131362632, 8);
        viewsWithIds.put(2131362645, 9);
        viewsWithIds.put(2131362445, 10);
        viewsWithIds.put(2131363597, 11);
        viewsWithIds.put(2131363443, 12);
        viewsWithIds.put(2131363384, 13);
        viewsWithIds.put(2131362153, 14);
        viewsWithIds.put(2131362404, 15);
        viewsWithIds.put(2131362407, 16);
        viewsWithIds.put(2131362695, 17);
        viewsWithIds.put(2131363016, 18);
        viewsWithIds.put(2131363166, 19);
        viewsWithIds.put(2131363402, 20);
        viewsWithIds.put(2131363683, 21);
        viewsWithIds.put(2131363013, 22);
        viewsWithIds.put(2131362693, 23);
        viewsWithIds.put(2131363618, 24);
        viewsWithIds.put(2131363014, 25);
        viewsWithIds.put(2131363637, 26);
        viewsWithIds.put(2131363678, 27);
        viewsWithIds.put(2131363251, 28);
        viewsWithIds.put(2131363250, 29);
        viewsWithIds.put(2131362585, 30);
        viewsWithIds.put(2131362444, 31);
        viewsWithIds.put(2131363428, 32);
    }
    public long dirtyFlags;

    public VideoDetailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 33 slots, one more than the highest slot in viewsWithIds, so every index from 0
        // to 32 fits the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewsWithIds));
    }

    private VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindIncludes must be static, because no instance member may be used before the
        // superclass constructor runs. Each cast must match the view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, bindIncludes(bindings), (CardView) bindings[5], (USTextView) bindings[14],
                (ConstraintLayout) bindings[15], (ImageView) bindings[16], (ImageView) bindings[31],
                (ShapeableImageView) bindings[7], (FrameLayout) bindings[23], (ConstraintLayout) bindings[17],
                (WebView) bindings[22], (PlayerView) bindings[18], (ShimmerFrameLayout) bindings[2],
                (LinearLayout) bindings[19], (ChipGroup) bindings[29], (LinearLayout) bindings[1],
                (USTextView) bindings[13], (USTextView) bindings[32], (USTextView) bindings[12],
                (ImageSliderViewPager) bindings[26], (YoutubePlayerView) bindings[21]);
        // Every bit is set here, and invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings read on these views, as was just done for the root
        // frame.
        this.shimmerLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Binds the included layouts; the second one is bound only for its side effects.
    private static DetailHeaderBinding bindIncludes(Object[] bindings) {
        // Slot 3 is null when the root has no view for it, and the header binding passed to the
        // base is then null too.
        Object header = bindings[3];
        DetailHeaderBinding headerBinding = header != null ? DetailHeaderBinding.bind((View) header) : null;
        Object section = bindings[4];
        // A missing slot 4 is skipped instead of being passed to bind.
        if (section != null) {
            DetailSectionBinding.bind((View) section);
        }
        return headerBinding;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and 1 is the only value set after
            // construction.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object viewModel) {
        // Accepts every variable id without keeping the value.
        return true;
    }
}
