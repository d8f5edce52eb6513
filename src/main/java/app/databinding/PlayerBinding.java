/*
 * Concrete binding for a layout holding player, web, image-slider and YouTube views. It hands
 * eighteen views and two nested bindings to MaterialSnippetItemBinding and keeps only a dirty flag
 * of its own. The views arrive already found, and the constructor neither maps nor invalidates
 * them. With no variables or observed fields, a rebind just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class PlayerBinding extends MaterialSnippetItemBinding {

    /**
     * Twenty-three view ID entries take slots 3 to 25; slots 0 to 2 have no ID entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362103, 3);
        sViewsWithIds.put(2131363162, 4);
        sViewsWithIds.put(2131362608, 5);
        sViewsWithIds.put(2131362110, 6);
        sViewsWithIds.put(2131363384, 7);
        sViewsWithIds.put(2131362458, 8);
        sViewsWithIds.put(2131363443, 9);
        sViewsWithIds.put(2131362153, 10);
        sViewsWithIds.put(2131362637, 11);
        sViewsWithIds.put(2131362407, 12);
        sViewsWithIds.put(2131362695, 13);
        sViewsWithIds.put(2131363016, 14);
        sViewsWithIds.put(2131363683, 15);
        sViewsWithIds.put(2131363013, 16);
        sViewsWithIds.put(2131363166, 17);
        sViewsWithIds.put(2131363402, 18);
        sViewsWithIds.put(2131363637, 19);
        sViewsWithIds.put(2131363678, 20);
        sViewsWithIds.put(2131363251, 21);
        sViewsWithIds.put(2131363250, 22);
        sViewsWithIds.put(2131362585, 23);
        sViewsWithIds.put(2131362444, 24);
        sViewsWithIds.put(2131362716, 25);
    }

    /**
     * The nested IconRowBinding comes first and the nested ImageBinding twelfth. The list is
     * passed through unchanged, so a reordered superclass signature must be matched here argument
     * for argument.
     */
    public PlayerBinding(Object bindingComponent, View root, IconRowBinding error, USTextView creatorText, USTextView detailText, ImageView errorImage, ImageView imageView, ShapeableImageView avatarImage, ConstraintLayout pendingLayout, ConstraintLayout playerLayout, USTextView textContent, WebView webView, PlayerView playerView, ImageBinding indicatorList, ShimmerFrameLayout metadataCard, LinearLayout buttonLayout, ChipGroup questions, LinearLayout titleLayout, USTextView titleText, USTextView updatedText, ImageSliderViewPager imageSlider, YoutubePlayerView youtubePlayerView) {
        super(bindingComponent, root, error, creatorText, detailText, errorImage, imageView, avatarImage, pendingLayout, playerLayout, textContent, webView, playerView, indicatorList, metadataCard, buttonLayout, questions, titleLayout, titleText, updatedText, imageSlider, youtubePlayerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings does not distinguish what changed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false right after construction, since nothing sets the flag before invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for every id and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields, so no change notification reaches this binding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock; no view is touched.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
