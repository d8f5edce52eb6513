/*
 * Binds a course detail screen's views to an AllCourseDetailsVM and hooks one button to the view
 * model's enroll action. The public constructor runs mapBindings over 32 slots, using sIncludes
 * for the included layout and sViewsWithIds for views found by id. The private constructor then
 * casts each slot into the superclass fields. Callers set the view model through setVariable or
 * setViewModel, which set dirty bits and request a rebind. executeBindings later reads and clears
 * those bits under the object lock and updates the click listener. Rebinding, pending checks,
 * invalidation and the lifecycle owner are all passed on to the included binding.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class AllCourseDetailsBinding extends CourseDetailsBinding3  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached handler reused on every rebind. Only its value is reassigned, so no new listener
     * object is made when the view model changes.
     */
    public CourseClickHandler mViewModelEnrollCourseAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means the included layout changed, 0x2 a new view model, 0x4 full
     * invalidation. The constructor's invalidateAll replaces the starting -1 with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to the same 32 binding slots that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root includes one layout, placed in slot 4 and read back as outcomePropCourseItem.
        sIncludes.setIncludes(0,
                new String[]{"delete_item"},
                new int[]{4},
                new int[]{2131558536});
        // layout view ids mapped to their binding slots
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 and 5 to 31. Slot 4 is the include, and slots 0 to 2 have
        // no entry in this table.
        sViewsWithIds.put(2131362122, 3);
        sViewsWithIds.put(2131362159, 5);
        sViewsWithIds.put(2131361917, 6);
        sViewsWithIds.put(2131362074, 7);
        sViewsWithIds.put(2131362306, 8);
        sViewsWithIds.put(2131363303, 9);
        sViewsWithIds.put(2131362939, 10);
        sViewsWithIds.put(2131362603, 11);
        sViewsWithIds.put(2131362071, 12);
        sViewsWithIds.put(2131362676, 13);
        sViewsWithIds.put(2131362325, 14);
        sViewsWithIds.put(2131363408, 15);
        sViewsWithIds.put(2131363379, 16);
        sViewsWithIds.put(2131363418, 17);
        sViewsWithIds.put(2131362612, 18);
        sViewsWithIds.put(2131362415, 19);
        sViewsWithIds.put(2131363384, 20);
        sViewsWithIds.put(2131363376, 21);
        sViewsWithIds.put(2131363387, 22);
        sViewsWithIds.put(2131363055, 23);
        sViewsWithIds.put(2131363507, 24);
        sViewsWithIds.put(2131363250, 25);
        sViewsWithIds.put(2131363458, 26);
        sViewsWithIds.put(2131363457, 27);
        sViewsWithIds.put(2131363061, 28);
        sViewsWithIds.put(2131363485, 29);
        sViewsWithIds.put(2131363062, 30);
        sViewsWithIds.put(2131363059, 31);
    }

    @Override
    public void setViewModel(@Nullable AllCourseDetailsVM ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        this.viewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to snapshot and clear the flags.
        // A model set while a pass is running keeps bit 0x2 for the next pass.
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so bits set after this point
            // survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AllCourseDetailsVM viewModel = this.viewModel;
        CourseClickHandler viewModelEnrollCourseAndroidViewViewOnClickListener = null;
        // 0x6 covers a new view model or full invalidation. Example: after the constructor the
        // bits are 4, so with no view model yet the listener stays null. After setViewModel the
        // bits are 2, so the button gets the handler holding that model. Bit 0x1 alone, from an
        // include change, gives 1 & 6 = 0 and leaves the button untouched.
        if (((dirtyFlags & 0x6L) != 0)
                && (viewModel != null)) {
            if (mViewModelEnrollCourseAndroidViewViewOnClickListener == null) {
                mViewModelEnrollCourseAndroidViewViewOnClickListener = new CourseClickHandler();
            }
            viewModelEnrollCourseAndroidViewViewOnClickListener = mViewModelEnrollCourseAndroidViewViewOnClickListener;
            viewModelEnrollCourseAndroidViewViewOnClickListener.value = viewModel;
        }
        // Also runs when the view model is null, passing null so the button loses any earlier
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {
            buttonProteinCourseItem.setOnClickListener(viewModelEnrollCourseAndroidViewViewOnClickListener);
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(outcomePropCourseItem);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any bit set, or when the included binding reports its own
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outcomePropCourseItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough to refresh the listener, and
                // the include is invalidated separately on the next line.
                mDirtyFlags = 4;
        }
        outcomePropCourseItem.invalidateAll();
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

    // Listener Stub Implementations
    public static final class CourseClickHandler  implements android.view.View.OnClickListener{
        /**
         * The view model clicks are sent to; onClick passes the clicked view to its onEnrollClick.
         * executeBindings assigns this only from a non-null model, before the listener is
         * attached.
         */
        public AllCourseDetailsVM value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onEnrollClick(arg0);
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the include observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        outcomePropCourseItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, going through setViewModel; any other id returns false and
        // changes nothing.
        if (BR.vm == variableId) {
            setViewModel((AllCourseDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public AllCourseDetailsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The layout is mapped into 32 slots first, so the private constructor can read each view
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private AllCourseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the tables. For example, slot 4 is the delete item include and
        // slot 7 the collapsing toolbar. Slot 3 is bound through FrameTextBinding and is null
        // when that view is absent.
        super(bindingComponent, root,
                (CollapsingToolbarLayout) bindings[7],
                bindings[3] != null ? FrameTextBinding.bind((View) bindings[3]) : null,
                (CoordinatorLayout) bindings[5],
                (ImageView) bindings[8],
                (ProfileCardBinding4) bindings[4],
                (RelativeLayout) bindings[11],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[0],
                (RecyclerView) bindings[23],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[28],
                (RecyclerView) bindings[30],
                (ChipGroup) bindings[25],
                (Toolbar) bindings[9],
                (USTextView) bindings[21],
                (USTextView) bindings[16],
                (USTextView) bindings[20],
                (WebTextView) bindings[22],
                (USTextView) bindings[2],
                (USTextView) bindings[17],
                (WebTextView) bindings[27],
                (USTextView) bindings[26],
                (USTextView) bindings[29],
                (USTextView) bindings[24]);
        // Registers the include as a child binding of this one.
        setContainedBinding(outcomePropCourseItem);
        // Tags on these views are reset to null once the slots are mapped; setRootTag then tags
        // the root with this binding.
        recyclerFactorCourseItem.setTag(null);
        relativeCourseRight.setTag(null);
        notesCourseItem.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings sets the button
        // listener and rebinds the include.
        invalidateAll();
    }

}
