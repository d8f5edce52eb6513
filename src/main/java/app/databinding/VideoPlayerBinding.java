/*
 * A BasePlayerViewBinding that receives two ImageViews, a ConstraintLayout and a YouTubePlayerView
 * directly and forwards them to its base. setVariable recognizes only BR.viewModel and rejects
 * every other id. dirtyFlags starts at 0; invalidateAll sets it to 2 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class VideoPlayerBinding extends BasePlayerViewBinding  {
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    // Non-zero while a rebind is pending.
    public long dirtyFlags;

    static {
        viewIndexes.put(2131363683, 1);
        viewIndexes.put(2131362412, 2);
        viewIndexes.put(2131362463, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                // dirtyFlags starts at 0 and the constructor never invalidates, so this is false
                // until invalidateAll runs.
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only in the default branch, so the result says whether the id
        // was recognized.
        boolean changed = true;
        switch (variableId) {
            // A value of any other type makes the cast throw ClassCastException, while null passes
            // the cast.
            case BR.viewModel:
                // Variable 6 must be a TimerVM; it is accepted but not stored.
                TimerVM viewModel = (TimerVM) variable;
                break;
            default:
                // Unknown ids return false, signalling that the variable is not used by this
                // layout.
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    public VideoPlayerBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ConstraintLayout playerContainer, YouTubePlayerView playerView) {
        super(_bindingComponent, _root, firstImage, secondImage, playerContainer, playerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 rather than 1, but either value makes hasPendingBindings true, since it only tests
            // for zero.
            dirtyFlags = 2;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag.
            dirtyFlags = 0L;
        }
    }
}
