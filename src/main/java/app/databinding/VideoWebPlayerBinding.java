/*
 * Binding for a player screen with close and fullscreen buttons, a controls layout, a player view,
 * a progress layout, a title and a web view. All of these arrive through the constructor and are
 * forwarded to the superclass. A timer view model can be set under its binding id but is not kept.
 * The only state is a dirty flag that invalidateAll sets to 0x2 and executeBindings clears.
 */
package app.databinding;

import app.BR;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class VideoWebPlayerBinding extends WebPlayerBinding {
    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        sViewIds.put(R.id.progressLayout, 1);
        sViewIds.put(R.id.closeButton, 2);
        sViewIds.put(R.id.titleText, 3);
        sViewIds.put(R.id.fullscreenButton, 4);
        sViewIds.put(R.id.playerView, 5);
        sViewIds.put(R.id.timer, 6);
        sViewIds.put(R.id.pageLayout, 7);
        sViewIds.put(R.id.webView, 8);
    }

    /**
     * Zero until the first invalidateAll, because the constructor does not invalidate.
     */
    public long dirtyFlags;

    public VideoWebPlayerBinding(Object bindingComponent, View root, ImageView closeButton, ImageView fullscreenButton, ConstraintLayout timer, PlayerView pageLayout, LinearLayout videoLayout, USTextView viewModel, WebView playerView) {
        // Arguments pass by position, so parameter names differ from the superclass fields they
        // fill. timer becomes controlsLayout, pageLayout becomes playerView, videoLayout becomes
        // progressLayout and viewModel becomes titleText.
        super(bindingComponent, root, closeButton, fullscreenButton, timer, pageLayout, videoLayout, viewModel, playerView);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {

            case BR.viewModel: {
                // The timer view model is accepted but not bound to any view
                TimerVM viewModel = (TimerVM) variable;
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
