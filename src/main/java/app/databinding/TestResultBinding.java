/*
 * A concrete binding for a test result layout that accepts a TestResultVM under the BR.vm id but
 * binds no expressions from it, and forwards its views to ItemDetailBinding. The dirty flag is its
 * only state. invalidateAll sets the flag to 0x2 and requests a rebind, hasPendingBindings reports
 * it under a lock, and executeBindings resets it to 0.
 */
package app.databinding;

import app.BR;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.test.viewmodel.TestResultVM;

public final class TestResultBinding extends ItemDetailBinding {

    // View ids of the layout mapped to their binding indexes
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fifteen ids map to slots 1 to 15 of the array that ViewDataBinding.mapBindings fills.
        // SparseIntArray.put keeps only the last slot for a repeated id.
        sViewsWithIds.put(R.id.frameTestResult, 1);
        sViewsWithIds.put(R.id.imgTestResult, 2);
        sViewsWithIds.put(R.id.txtTitleTestResults, 3);
        sViewsWithIds.put(R.id.layoutOfTest, 4);
        sViewsWithIds.put(R.id.txtTestResult, 5);
        sViewsWithIds.put(R.id.textDescription, 6);
        sViewsWithIds.put(R.id.txtTotalScore, 7);
        sViewsWithIds.put(R.id.txtTestDateTimeXposureTextTitle, 8);
        sViewsWithIds.put(R.id.txtTestDateTimeTitle, 9);
        sViewsWithIds.put(R.id.txtTestDateTitle, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.txtTimeTitle, 12);
        sViewsWithIds.put(R.id.txtTime, 13);
        sViewsWithIds.put(R.id.txtRegisterdTime, 14);
        sViewsWithIds.put(R.id.txtDateTitle, 15);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Its value is cast to TestResultVM, so an object of another type
        // throws ClassCastException, while null passes the cast. Any other id makes the method
        // return false, which tells the caller the variable was not taken.
        if (BR.vm == variableId) {
            TestResultVM viewModel = (TestResultVM) variable;
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This uses 0x2 where the sibling bindings use 0x1. Since hasPendingBindings only
                // tests for non-zero, either value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public TestResultBinding(Object _bindingComponent, View _root, ImageView iconImage,
        RelativeLayout headerLayout, USTextView titleText, USTextView subtitleText, USTextView labelText,
        USTextView valueText, USTextView dateText, USTextView statusText, USTextView countText,
        USTextView detailText, USTextView noteText, USTextView footerText) {
        super(_bindingComponent, _root, iconImage, headerLayout, titleText, subtitleText, labelText, valueText,
            dateText, statusText, countText, detailText, noteText, footerText);
    }
}
