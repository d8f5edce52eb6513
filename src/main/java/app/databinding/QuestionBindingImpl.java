/*
 * Forwards twenty views straight to QuestionBinding, from attachment images and option layouts to
 * a RecyclerView of attempts and a WebTextView. Beyond storing views, it tracks one dirty value
 * and accepts a single binding variable identified by BR.vm. invalidateAll sets the value and
 * requests a rebind, hasPendingBindings checks it, and executeBindings clears it, each under the
 * instance lock.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;
import com.syrenor.upskill.view.test.viewmodel.QuestionVM;

public final class QuestionBindingImpl extends QuestionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings is
     * false for a new instance.
     */
    public long mDirtyFlags;

    static {
        // Twenty-four entries with values 1 through 24, set once when the class loads.
        sViewsWithIds.put(2131362007, 1);
        sViewsWithIds.put(2131363378, 2);
        sViewsWithIds.put(2131363517, 3);
        sViewsWithIds.put(2131362418, 4);
        sViewsWithIds.put(2131363461, 5);
        sViewsWithIds.put(2131363046, 6);
        sViewsWithIds.put(2131362668, 7);
        sViewsWithIds.put(2131362635, 8);
        sViewsWithIds.put(2131362435, 9);
        sViewsWithIds.put(2131362384, 10);
        sViewsWithIds.put(2131362672, 11);
        sViewsWithIds.put(2131362459, 12);
        sViewsWithIds.put(2131363084, 13);
        sViewsWithIds.put(2131362674, 14);
        sViewsWithIds.put(2131362462, 15);
        sViewsWithIds.put(2131363091, 16);
        sViewsWithIds.put(2131363413, 17);
        sViewsWithIds.put(2131363266, 18);
        sViewsWithIds.put(2131362664, 19);
        sViewsWithIds.put(2131362654, 20);
        sViewsWithIds.put(2131363394, 21);
        sViewsWithIds.put(2131362320, 22);
        sViewsWithIds.put(2131362420, 23);
        sViewsWithIds.put(2131363407, 24);
    }

    public QuestionBindingImpl(Object bindingComponent, View root, ConstraintLayout mainLayout, USTextView headerText,
                               ImageView imgAttachQuestion, ImageView imgAttachOne, ImageView imgAttachTwo,
                               ImageView imgAttachThree, LinearLayout llyOptionOne, LinearLayout llyOptionTwo,
                               LinearLayout llyOptionThree, ConstraintLayout optionFour, LinearLayout llyBottomOne,
                               LinearLayout llyBottomTwo, CardView rrlyQuestion, RecyclerView rvwAttempts,
                               USTextView firstText, USTextView secondText, USTextView thirdText,
                               USTextView fourthText, USTextView fifthText, WebTextView webText) {
        // Arguments pass through in the exact order they arrive, so each view must already be in
        // the position the superclass expects.
        super(bindingComponent, root, mainLayout, headerText, imgAttachQuestion, imgAttachOne, imgAttachTwo,
                imgAttachThree, llyOptionOne, llyOptionTwo, llyOptionThree, optionFour, llyBottomOne, llyBottomTwo,
                rrlyQuestion, rvwAttempts, firstText, secondText, thirdText, fourthText, fifthText, webText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than 1. hasPendingBindings only tests for nonzero, so either value
            // marks the binding as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the binding variable id of the question view model
        if (BR.vm == variableId) {
            // A non-null value that is not a QuestionVM throws ClassCastException here; null
            // passes the cast.
            QuestionVM viewModel = (QuestionVM) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
