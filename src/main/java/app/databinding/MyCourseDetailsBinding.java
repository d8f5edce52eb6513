/*
 * Course detail binding built on EnrolledDetailBinding whose only live work is forwarding to the
 * included profile card binding. Its own views are handed to the superclass unchanged. Rebinding,
 * pending checks, invalidation and the lifecycle owner are passed on to profileCard. Dirty flags
 * are read and written under the object lock, and a whole-object change in the include sets bit
 * 0x1.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM;
import com.syrenor.upskill.view.custom.USTextView;

public final class MyCourseDetailsBinding extends EnrolledDetailBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * No initializer, so it starts at 0. invalidateAll sets it to 8, an include change ORs in 0x1,
     * and executeBindings clears it.
     */
    public long mDirtyFlags;

    static {
        // 33 slots, with the included layout placed in slot 1 of the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
                new String[]{"delete_item"},
                new int[]{1},
                new int[]{2131558536});
        // layout view ids mapped to their binding slots
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 32; slot 1 is the include, and slot 0 has no entry in this table.
        sViewsWithIds.put(2131362927, 2);
        sViewsWithIds.put(2131363309, 3);
        sViewsWithIds.put(2131362412, 4);
        sViewsWithIds.put(2131363381, 5);
        sViewsWithIds.put(2131363030, 6);
        sViewsWithIds.put(2131362113, 7);
        sViewsWithIds.put(2131363460, 8);
        sViewsWithIds.put(2131362626, 9);
        sViewsWithIds.put(2131362901, 10);
        sViewsWithIds.put(2131363501, 11);
        sViewsWithIds.put(2131363317, 12);
        sViewsWithIds.put(2131363222, 13);
        sViewsWithIds.put(2131363423, 14);
        sViewsWithIds.put(2131363390, 15);
        sViewsWithIds.put(2131363347, 16);
        sViewsWithIds.put(2131363418, 17);
        sViewsWithIds.put(2131363348, 18);
        sViewsWithIds.put(2131362958, 19);
        sViewsWithIds.put(2131362762, 20);
        sViewsWithIds.put(2131362652, 21);
        sViewsWithIds.put(2131362588, 22);
        sViewsWithIds.put(2131361920, 23);
        sViewsWithIds.put(2131362660, 24);
        sViewsWithIds.put(2131362986, 25);
        sViewsWithIds.put(2131362646, 26);
        sViewsWithIds.put(2131362784, 27);
        sViewsWithIds.put(2131363433, 28);
        sViewsWithIds.put(2131363114, 29);
        sViewsWithIds.put(2131361900, 30);
        sViewsWithIds.put(2131362344, 31);
        sViewsWithIds.put(2131362345, 32);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No views of this binding are set here; the pass only clears the flags and rebinds the
        // include.
        executeBindingsOn(profileCard);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any bit set or the include reports pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 8 rather than ORing, then invalidates the include and requests a rebind.
                mDirtyFlags = 8;
        }
        profileCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included layout; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteItemInclude((ProfileCardBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteItemInclude(ProfileCardBinding4 DeleteItemInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the include observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        profileCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm and BR.coursename return true after casting the value, so a value of the wrong
        // type throws ClassCastException. Any other id returns false.
        if (BR.vm == variableId) {
            MyCourseDetailsVM viewModel = (MyCourseDetailsVM) variable;
        }
        else if (BR.coursename == variableId) {
            String categoryText = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public MyCourseDetailsBinding(Object _bindingComponent, View _root, FrameLayout head,
                                  FrameLayout head2, ImageView banner, ProfileCardBinding4 profileCard,
                                  RelativeLayout footer1, ConstraintLayout footer2, RelativeLayout headerImg,
                                  RelativeLayout leftCnt, ImageView navImg, RelativeLayout navCnt,
                                  ConstraintLayout de, RecyclerView posRvHead, USTextView captionText,
                                  USTextView categoryText, USTextView detailText, USTextView lessonHeader,
                                  USTextView navText, USTextView panelSubtitle, USTextView panelTitle,
                                  USTextView posOneText, ConstraintLayout learnHeader,
                                  LinearLayout learnActions, NestedScrollView detailFrame,
                                  LinearLayout learnContainer, LinearLayout achievementContainer,
                                  LinearLayout discussionContainer, ConstraintLayout notesContainer,
                                  HorizontalScrollView aboutContainer) {
        // Every view is passed to the superclass unchanged and in the same order. No mapping or
        // invalidateAll happens here, so the flags stay 0 until something sets them.
        super(_bindingComponent, _root, head, head2, banner, profileCard, footer1, footer2, headerImg, leftCnt, navImg, navCnt, de, posRvHead, captionText, categoryText, detailText, lessonHeader, navText, panelSubtitle, panelTitle, posOneText, learnHeader, learnActions, detailFrame, learnContainer, achievementContainer, discussionContainer, notesContainer, aboutContainer);
    }

}
