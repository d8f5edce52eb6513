/*
 * Maps a course chip layout into 12 slots and fills CourseChipBinding's view fields, binding the
 * included summary row through a checked child lookup. There are no variables or observed fields,
 * so executeBindings only clears the dirty flag and setVariable stores nothing.
 */
package app.databinding;

import com.syrenor.upskill.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public final class CourseChipBindingImpl extends CourseChipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. Any non-zero value counts
     * as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        // layout view ids mapped to their binding slots
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 11; slots 0 and 1 have no entry in this table.
        sViewsWithIds.put(2131361980, 2);
        sViewsWithIds.put(2131362808, 3);
        sViewsWithIds.put(2131362476, 4);
        sViewsWithIds.put(2131363560, 5);
        sViewsWithIds.put(2131363541, 6);
        sViewsWithIds.put(2131363678, 7);
        sViewsWithIds.put(2131363251, 8);
        sViewsWithIds.put(2131363250, 9);
        sViewsWithIds.put(2131362047, 10);
        sViewsWithIds.put(2131363679, 11);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    public CourseChipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No included layouts are registered, so slot 2 holds the included root view, and
        // bindSummaryItem builds its binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CourseChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                bindSummaryItem(bindings[2]),
                (ShapeableImageView) bindings[4],
                (ChipGroup) bindings[9],
                (LinearLayout) bindings[8],
                (USTextView) bindings[6],
                (USTextView) bindings[5],
                (WebTextView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    // Binds the included summary row, failing if one of its required text views is absent
    @Nullable
    private static LinearTextBinding bindSummaryItem(@Nullable Object included) {
        // An empty slot gives a null summary binding instead of a failure.
        if (included == null) {
            return null;
        }
        View includedView = (View) included;
        // missingId follows the view being looked up, so the message names the first one that is
        // absent. Example: if action_text is found but title_text_11 is not, missingId is
        // title_text_11 when the throw is reached.
        int missingId = R.id.action_text;
        USTextView firstText = (USTextView) ViewBindings.findChildViewById(includedView, R.id.action_text);
        if (firstText != null) {
            missingId = R.id.title_text_11;
            USTextView secondText = (USTextView) ViewBindings.findChildViewById(includedView, R.id.title_text_11);
            if (secondText != null) {
                return new LinearTextBinding((LinearLayout) includedView, firstText, secondText);
            }
        }
        // Reached only when one of the two required text views is absent; the resource name of
        // that id goes into the message.
        String resourceName = includedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
