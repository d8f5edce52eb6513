/*
 * Turns an inflated layout into the typed fields of ContentDetailBinding3 and tracks dirty state
 * for itself and one contained footer binding. The public constructor calls mapBindings to fill a
 * 54-slot array. The private constructor casts each slot, binds the included layouts through
 * bindIncludes, clears the mapping tags and calls invalidateAll. mDirtyFlags drives rebinding:
 * invalidateAll and footer changes set bits, hasPendingBindings reads them along with the footer's
 * state, and executeBindings clears them and then binds the footer.
 */
package app.databinding;

import com.syrenor.upskill.R;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class CourseDetailBindingImpl extends ContentDetailBinding3  {

    /**
     * Declares one include under root slot 0; the layout in that array fills slot 7, which the
     * constructor casts to ProfileCardBinding4, and 54 matches the slot count given to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot positions in the array that mapBindings builds; slots 0
     * to 3 and 7 are not in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        sIncludes.setIncludes(0, 
            new String[] {"delete_item"},
            new int[] {7},
            new int[] {2131558536});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362103, 4);
        sViewsWithIds.put(2131363162, 5);
        sViewsWithIds.put(2131362081, 6);
        sViewsWithIds.put(2131362808, 8);
        sViewsWithIds.put(2131363309, 9);
        sViewsWithIds.put(2131362412, 10);
        sViewsWithIds.put(2131363513, 11);
        sViewsWithIds.put(2131362399, 12);
        sViewsWithIds.put(2131363136, 13);
        sViewsWithIds.put(2131362845, 14);
        sViewsWithIds.put(2131363445, 15);
        sViewsWithIds.put(2131361963, 16);
        sViewsWithIds.put(2131362680, 17);
        sViewsWithIds.put(2131362689, 18);
        sViewsWithIds.put(2131362458, 19);
        sViewsWithIds.put(2131362632, 20);
        sViewsWithIds.put(2131362645, 21);
        sViewsWithIds.put(2131362445, 22);
        sViewsWithIds.put(2131363597, 23);
        sViewsWithIds.put(2131363443, 24);
        sViewsWithIds.put(2131363384, 25);
        sViewsWithIds.put(2131362153, 26);
        sViewsWithIds.put(2131362404, 27);
        sViewsWithIds.put(2131362407, 28);
        sViewsWithIds.put(2131362695, 29);
        sViewsWithIds.put(2131363016, 30);
        sViewsWithIds.put(2131363166, 31);
        sViewsWithIds.put(2131363402, 32);
        sViewsWithIds.put(2131363683, 33);
        sViewsWithIds.put(2131363013, 34);
        sViewsWithIds.put(2131362693, 35);
        sViewsWithIds.put(2131363618, 36);
        sViewsWithIds.put(2131363014, 37);
        sViewsWithIds.put(2131363637, 38);
        sViewsWithIds.put(2131363678, 39);
        sViewsWithIds.put(2131363251, 40);
        sViewsWithIds.put(2131363250, 41);
        sViewsWithIds.put(2131362585, 42);
        sViewsWithIds.put(2131362444, 43);
        sViewsWithIds.put(2131363428, 44);
        sViewsWithIds.put(2131361968, 45);
        sViewsWithIds.put(2131362618, 46);
        sViewsWithIds.put(2131362665, 47);
        sViewsWithIds.put(2131363427, 48);
        sViewsWithIds.put(2131362612, 49);
        sViewsWithIds.put(2131363598, 50);
        sViewsWithIds.put(2131362590, 51);
        sViewsWithIds.put(2131363357, 52);
        sViewsWithIds.put(2131362813, 53);
    }
    /**
     * Starts at -1L, so every bit is set and hasPendingBindings reports true before the first
     * invalidateAll; invalidateAll then sets bit 0x2, and a footer change sets bit 0x1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps the view tree into a 54-slot array using sIncludes and sViewsWithIds before the private
     * constructor reads it.
     */
    public CourseDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private CourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a view of another type throws
        // ClassCastException here; bindIncludes runs inside the argument list, before any field is
        // assigned.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[16]
            , bindIncludes(bindings)
            , (USTextView) bindings[26]
            , (View) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[43]
            , (ShapeableImageView) bindings[19]
            , (ProfileCardBinding4) bindings[7]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[47]
            , (CardView) bindings[17]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[8]
            , (USTextView) bindings[53]
            , (LinearLayout) bindings[14]
            , (WebView) bindings[34]
            , (WebView) bindings[37]
            , (PlayerView) bindings[30]
            , (ShimmerFrameLayout) bindings[2]
            , (LinearLayout) bindings[31]
            , (ChipGroup) bindings[41]
            , (LinearLayout) bindings[1]
            , (USTextView) bindings[52]
            , (USTextView) bindings[25]
            , (USTextView) bindings[48]
            , (USTextView) bindings[44]
            , (USTextView) bindings[24]
            , (WebTextView) bindings[15]
            , (USTextView) bindings[11]
            , (USTextView) bindings[50]
            , (ImageSliderViewPager) bindings[38]
            , (YoutubePlayerView) bindings[33]
            );
        // Makes the footer a child binding so its rebind requests go through this one;
        // invalidateAll below calls into footerBinding, so it must already be non-null at this
        // point.
        setContainedBinding(this.footerBinding);
        // Clears the tags used during mapping on the views that carry them, and then tags the root
        // with this binding.
        this.headerLayout.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.loadingShimmer.setTag(null);
        this.tagRow.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, but only after the fields and the
        // contained binding are in place.
        invalidateAll();
    }

    /**
     * Binds the included layouts at indexes 4, 5 and 6 and returns the one at index 6;
     * throws if one of its required child views is missing.
     */
    private static DualLayoutBinding bindIncludes(Object[] bindings) {
        // Stays null when slot 6 is absent, and the caller then gets null; if slot 6 exists but a
        // child check fails, it is still null and leads to the throw.
        DualLayoutBinding row = null;
        Object rowView = bindings[6];
        if (rowView != null) {
            View view = (View) rowView;
            LinearLayout layout = (LinearLayout) view;
            // id follows the child being checked, so the exception names the first one missing: if
            // message_text is found but arrow is not, id has moved on to arrow and the message
            // names arrow.
            int id = R.id.message_text;
            if ((USTextView) ViewBindings.findChildViewById(view, R.id.message_text) != null) {
                id = R.id.arrow;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.arrow) != null) {
                    // Both constructor arguments are the same LinearLayout.
                    row = new DualLayoutBinding(layout, layout);
                }
            }
            if (row == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        if (bindings[4] != null) {
            IconRowBinding.bind((View) bindings[4]);
        }
        if (bindings[5] != null) {
            ImageBinding.bind((View) bindings[5]);
        }
        return row;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, which drops the initial -1L
                // to just bit 0x2; the footer is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which onChangeDeleteItem and executeBindings also write
        // under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the footer is dirty; the footer is
        // checked outside the lock.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the footer observes the same lifecycle as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 holds a ProfileCardBinding4; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDeleteItem((ProfileCardBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeleteItem(ProfileCardBinding4 deleteItem, int fieldId) {
        // Only an all-fields notification marks the binding dirty with bit 0x1; a change to a
        // single named field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the footer binds, so a change raised during that bind sets
        // fresh bits and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
    }
}
