/*
 * Binds a completed-items list row whose only live part is an included header binding. Local field
 * 0 watches that header, and onFieldChange sets bit 0x1 of dirtyFlags when the header changes as a
 * whole. invalidateAll writes 0x2 and invalidates the header too. executeBindings clears the flags
 * and rebinds the header, and hasPendingBindings and setLifecycleOwner also forward to it, so the
 * outer and inner bindings stay in step.
 */
package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syrenor.upskill.view.custom.USTextView;

public final class CompletedListBinding extends ItemBaseBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Eighteen slots in all. Slot 0 is the root, slot 1 receives the included layout named
        // item_completed_header found under slot 0, and viewIdMap fills slots 2 to 17 with one
        // view each.
        includedLayouts = new IncludedLayouts(18);
        includedLayouts.setIncludes(0
                , new String[] {"item_completed_header"}
                , new int[] {1}
                , new int[] {2131558680});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363631, 2);
        viewIdMap.put(2131362519, 3);
        viewIdMap.put(2131362534, 4);
        viewIdMap.put(2131362417, 5);
        viewIdMap.put(2131362532, 6);
        viewIdMap.put(2131362606, 7);
        viewIdMap.put(2131363386, 8);
        viewIdMap.put(2131362633, 9);
        viewIdMap.put(2131363493, 10);
        viewIdMap.put(2131362720, 11);
        viewIdMap.put(2131363384, 12);
        viewIdMap.put(2131363436, 13);
        viewIdMap.put(2131362643, 14);
        viewIdMap.put(2131362443, 15);
        viewIdMap.put(2131363425, 16);
        viewIdMap.put(2131362451, 17);
    }
    /**
     * Starts at 0, so until invalidateAll runs, any pending state comes only from the header
     * binding.
     */
    public long dirtyFlags;
    public CompletedListBinding(Object bindingComponent, View root, SearchBinding3 headerBinding,
                                ImageView imageView10, ImageView imageView11, ImageView imageView17,
                                LinearLayout linearLayout2204, LinearLayout linearLayout7, View view44,
                                USTextView textView20, USTextView textView21, USTextView textView22,
                                USTextView textView39, USTextView usTextView4) {
        super(bindingComponent, root, headerBinding, imageView10, imageView11, imageView17,
                linearLayout2204, linearLayout7, view44, textView20, textView21, textView22,
                textView39, usTextView4);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The own flags are cleared before the header rebinds, so a change flagged while the
        // header rebinds is kept for the next pass rather than lost.
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this binding's lock is never held while the
        // header's state is read.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 from a header change is replaced by
            // 0x2.
            dirtyFlags = 2;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((SearchBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(SearchBinding3 HeaderBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
