/*
 * Concrete DetailScreenBinding for a detail-screen layout that includes one nested layout. The
 * public constructor maps the view tree into 50 slots, with slot 4 holding the binding of the
 * included layout, then casts slots into the superclass's view parameters and builds a view
 * binding for slot 3 by looking up its children by ID. The included binding, exposed as
 * includedFooter, is registered as contained, so invalidation, pending checks, execution and the
 * lifecycle owner all pass on to it. A whole-object change in it sets dirty bit 0.
 */
package app.databinding;

import com.syrenor.upskill.R;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class DetailScreenBinding2 extends DetailScreenBinding {
    /**
     * Declares that the view at slot 1 holds one include, tagged delete_item, whose binding goes
     * into slot 4 and whose layout is the resource ID given in the last array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1,
                new String[]{"delete_item"},
                new int[]{4},
                new int[]{2131558536});
        // Slots 0, 1, 2 and 4 are not listed; slot 4 is filled from the include, and the rest are
        // found by view ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362082, 3);
        sViewsWithIds.put(2131363309, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131362688, 7);
        sViewsWithIds.put(2131362426, 8);
        sViewsWithIds.put(2131362429, 9);
        sViewsWithIds.put(2131362720, 10);
        sViewsWithIds.put(2131363136, 11);
        sViewsWithIds.put(2131361878, 12);
        sViewsWithIds.put(2131362646, 13);
        sViewsWithIds.put(2131363433, 14);
        sViewsWithIds.put(2131363114, 15);
        sViewsWithIds.put(2131362583, 16);
        sViewsWithIds.put(2131363308, 17);
        sViewsWithIds.put(2131363470, 18);
        sViewsWithIds.put(2131362721, 19);
        sViewsWithIds.put(2131362392, 20);
        sViewsWithIds.put(2131363471, 21);
        sViewsWithIds.put(2131363464, 22);
        sViewsWithIds.put(2131363513, 23);
        sViewsWithIds.put(2131363436, 24);
        sViewsWithIds.put(2131363387, 25);
        sViewsWithIds.put(2131363678, 26);
        sViewsWithIds.put(2131363251, 27);
        sViewsWithIds.put(2131363250, 28);
        sViewsWithIds.put(2131363112, 29);
        sViewsWithIds.put(2131363514, 30);
        sViewsWithIds.put(2131363108, 31);
        sViewsWithIds.put(2131363619, 32);
        sViewsWithIds.put(2131361968, 33);
        sViewsWithIds.put(2131362618, 34);
        sViewsWithIds.put(2131362665, 35);
        sViewsWithIds.put(2131363459, 36);
        sViewsWithIds.put(2131362612, 37);
        sViewsWithIds.put(2131363384, 38);
        sViewsWithIds.put(2131362590, 39);
        sViewsWithIds.put(2131363357, 40);
        sViewsWithIds.put(2131362797, 41);
        sViewsWithIds.put(2131362800, 42);
        sViewsWithIds.put(2131362796, 43);
        sViewsWithIds.put(2131362799, 44);
        sViewsWithIds.put(2131362813, 45);
        sViewsWithIds.put(2131361896, 46);
        sViewsWithIds.put(2131363664, 47);
        sViewsWithIds.put(2131363005, 48);
        sViewsWithIds.put(2131363666, 49);
    }

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public DetailScreenBinding2(@NonNull final View view, @Nullable DataBindingComponent component) {
        // Passing sIncludes makes mapBindings also create the included layout's binding and place
        // it in its slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Binds the plain view-binding layout found at the given mapped view, or returns null
     * when that view is absent.
     */
    @Nullable
    private static LinearTextBinding2 bindLinearText(@Nullable final Object included) {
        // An empty slot gives a null binding instead of an exception.
        if (included == null) {
            return null;
        }
        // The slot must hold a LinearLayout; any other view type throws ClassCastException on the
        // next line.
        View root = (View) included;
        LinearLayout linearLayout = (LinearLayout) root;
        // id tracks the child being checked, so the exception can name the first one that is
        // missing.
        int id = R.id.message_text;
        USTextView text = ViewBindings.findChildViewById(root, R.id.message_text);
        if (text != null) {
            // message_text was found, so the reported ID moves on to arrow before that lookup.
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(root, R.id.arrow);
            if (arrow != null) {
                // The LinearLayout is passed both as the root and as a named view; the arrow is
                // only checked for presence.
                return new LinearTextBinding2(linearLayout, linearLayout, text);
            }
        }
        // Reached when either child is missing. For example, if message_text is present and arrow
        // is absent, the message names arrow's resource.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Slot 3 is converted through bindLinearText, and slot 4 already holds a binding from the
     * include; the cast order must match DetailScreenBinding's parameters.
     */
    private DetailScreenBinding2(DataBindingComponent component, @NonNull final View view, final Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[12], (RelativeLayout) bindings[33],
                bindLinearText(bindings[3]), (ImageView) bindings[6],
                (ImageView) bindings[8], (ImageView) bindings[9],
                (ProfileCardBinding4) bindings[4], (LinearLayout) bindings[39],
                (LinearLayout) bindings[37],
                (RelativeLayout) bindings[13], (LinearLayout) bindings[35],
                (RelativeLayout) bindings[7], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1], (USTextView) bindings[45],
                (RecyclerView) bindings[31], (ConstraintLayout) bindings[29],
                (RecyclerView) bindings[15], (ChipGroup) bindings[28], (ConstraintLayout) bindings[17],
                (USTextView) bindings[40], (USTextView) bindings[38],
                (WebTextView) bindings[25], (USTextView) bindings[14], (USTextView) bindings[24],
                (USTextView) bindings[36], (USTextView) bindings[22], (USTextView) bindings[18],
                (USTextView) bindings[23],
                (RelativeLayout) bindings[47]);

        // Makes the included binding send its rebind requests through this one.
        setContainedBinding(this.includedFooter);
        // Clearing the tags removes from these views the markers used while mapping.
        this.detailLayout.setTag(null);
        this.statusLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks this binding's own rebind; bit 0 is reserved for changes in the included
            // binding and is set in onChangeDeleteItem.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both rebind together.
        this.includedFooter.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work, even if no local bit is set.
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after the local flags are cleared.
        executeBindingsOn(this.includedFooter);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeDeleteItem((ProfileCardBinding4) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDeleteItem(ProfileCardBinding4 binding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a specific property id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this one.
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }
}
