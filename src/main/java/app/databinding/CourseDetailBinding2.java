/*
 * Builds the binding for a 24-slot layout. mapBindings fills an array of views by id and tag, and
 * the private constructor casts each slot to the type VideoContentBaseBinding expects; slot 3
 * holds a nested ProfileCardBinding4 from an include. No variables are bound. The class only
 * tracks a dirty mask and passes executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner through to the included binding, so it refreshes together with this one. The
 * mask is read and written under the instance lock.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class CourseDetailBinding2 extends VideoContentBaseBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts at -1 (every bit set), so the binding reports pending work until the first
     * executeBindings. invalidateAll later sets 2, and a change in the include ORs in 1.
     */
    public long mDirtyFlags = -1L;
    
    static {
        // Declares one include under slot 0 by layout name, target slot 3 and layout resource id,
        // so mapBindings stores a nested binding in slot 3 instead of a plain view.
        sIncludes.setIncludes(0, new String[]{"delete_item"}, new int[]{3}, new int[]{2131558536});
        // Maps view ids to array slots; slots absent here and from the include (0 and 1) are
        // located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363162, 2);
        sViewsWithIds.put(2131362808, 4);
        sViewsWithIds.put(2131363309, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131362399, 7);
        sViewsWithIds.put(2131363136, 8);
        sViewsWithIds.put(2131362615, 9);
        sViewsWithIds.put(2131362404, 10);
        sViewsWithIds.put(2131363307, 11);
        sViewsWithIds.put(2131362458, 12);
        sViewsWithIds.put(2131363443, 13);
        sViewsWithIds.put(2131363384, 14);
        sViewsWithIds.put(2131361912, 15);
        sViewsWithIds.put(2131363495, 16);
        sViewsWithIds.put(2131362411, 17);
        sViewsWithIds.put(2131362695, 18);
        sViewsWithIds.put(2131363016, 19);
        sViewsWithIds.put(2131363683, 20);
        sViewsWithIds.put(2131363013, 21);
        sViewsWithIds.put(2131363166, 22);
        sViewsWithIds.put(2131363402, 23);
    }
    
    public CourseDetailBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 24 entries; a view missing from this
        // layout leaves its slot null.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }
    
    // bindings holds the layout's views, indexed by their binding position
    private CourseDetailBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[2] is a plain view, not a data-binding layout, so it is wrapped with
        // ImageBinding.bind. When that view is absent, null is passed instead.
        super(bindingComponent, view, (USTextView) bindings[15], (ConstraintLayout) bindings[10],
                (ShapeableImageView) bindings[17], (ImageView) bindings[6], (ShapeableImageView) bindings[12],
                (ProfileCardBinding4) bindings[3], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[4], (WebView) bindings[21], (PlayerView) bindings[19],
                bindings[2] != null ? ImageBinding.bind((View) bindings[2]) : null,
                (ShimmerFrameLayout) bindings[1], (LinearLayout) bindings[22], (USTextView) bindings[14],
                (USTextView) bindings[13], (USTextView) bindings[16], (YoutubePlayerView) bindings[20]);
        // Registers actionBarInclude so lifecycle owner changes and rebinds reach it.
        setContainedBinding(actionBarInclude);
        // Clears the tags on these tagged views once mapping no longer needs them.
        main.setTag(null);
        shimmerView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include runs, so a change raised during that run is
            // recorded as new pending work rather than lost.
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work immediately as part of this pass.
        ViewDataBinding.executeBindingsOn(actionBarInclude);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // With mDirtyFlags at 0, an invalidated include still makes this return true.
        if (actionBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2, kept apart from bit 1, which onFieldChange sets for the include.
            mDirtyFlags = 2L;
        }
        // Invalidating the include as well keeps both bindings in step for the next pass.
        actionBarInclude.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the actionBarInclude binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        ProfileCardBinding4 changedBinding = (ProfileCardBinding4) object;
        // BR._all signals that the include changed as a whole. Bit 1 then makes hasPendingBindings
        // true, and the true result tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwards the owner so the include observes the same lifecycle as this binding.
        actionBarInclude.setLifecycleOwner(owner);
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing, so no variable changes what these
        // views show.
        return true;
    }
}
