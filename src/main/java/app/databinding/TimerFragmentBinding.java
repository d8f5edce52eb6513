/*
 * Binds a screen with a web view, a zoomable photo view, images and a progress bar, plus an
 * included share bottom sheet. It accepts a TimerVM as its view model. Bit value 1 of mDirtyFlags
 * is set when the sheet reports a full change, and bit value 4 is set by invalidateAll; any
 * nonzero value means pending. executeBindings clears the flags and then flushes the sheet's
 * binding. Invalidation, pending checks and the lifecycle owner are all passed on to the sheet, so
 * parent and child refresh together.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.github.chrisbanes.photoview.PhotoView;
import com.syrenor.upskill.view.learn.viewmodel.TimerVM;

public final class TimerFragmentBinding extends PhotoViewerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in all. The root at slot 0 includes one layout, named share_bottom_sheet,
        // whose binding goes to slot 1.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"share_bottom_sheet"}, new int[]{1}, new int[]{2131558834});
        // Plain views found by id fill slots 2 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363030, 2);
        sViewsWithIds.put(2131362992, 3);
        sViewsWithIds.put(2131362176, 4);
        sViewsWithIds.put(2131362416, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131362463, 7);
        sViewsWithIds.put(2131362427, 8);
        sViewsWithIds.put(2131362466, 9);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll or a sheet change sets a bit.
     */
    public long mDirtyFlags;

    public TimerFragmentBinding(Object bindingComponent, View root, WebView webView, ImageView firstImage,
            PhotoView photoView, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            ConstraintLayout constraintLayout, ProgressBar progressBar, HeaderRowLayoutBinding shareSheet) {
        super(bindingComponent, root, webView, firstImage, photoView, secondImage, thirdImage, fourthImage,
                constraintLayout, progressBar, shareSheet);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the sheet's pending work is done in this same pass.
        executeBindingsOn(shareSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending sheet makes the whole screen pending, even when this binding's own flags are
        // 0.
        if (shareSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, invalidateAll sets 4; a later _all change from the sheet ORs in 1 to
            // give 5; executeBindings then returns it to 0.
            mDirtyFlags = 4;
        }
        shareSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the included sheet binding; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HeaderRowLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(HeaderRowLayoutBinding ViewModel, int fieldId) {
        // Only BR._all, meaning every property changed, marks the binding dirty and returns true
        // so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The sheet gets the same owner, so both bindings follow one lifecycle.
        shareSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. The value is cast to TimerVM, which throws
        // ClassCastException for another type but lets null through, and the method returns true.
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            TimerVM viewModel = (TimerVM) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
