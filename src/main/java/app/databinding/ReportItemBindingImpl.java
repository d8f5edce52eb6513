/*
 * Resolves every view of the card once in the constructor and passes them up, wrapping the header
 * and content_binding views in their own nested bindings. The remaining methods run the
 * data-binding rebind cycle with a single flag bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syrenor.upskill.R;

/**
 * The learning-path card of the feed (layout report_item): the views found by id, the header row
 * and the image placeholder as nested bindings. It has no variables, so rebinding only clears the
 * dirty flag.
 */
public final class ReportItemBindingImpl extends ReportItemBinding {

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ReportItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view, IconRowBinding.bind(view.findViewById(R.id.header)),
                view.findViewById(R.id.title), view.findViewById(R.id.container),
                view.findViewById(R.id.layout), view.findViewById(R.id.list), view.findViewById(R.id.footer),
                view.findViewById(R.id.avatar), view.findViewById(R.id.name),
                ImageBinding.bind(view.findViewById(R.id.content_binding)), view.findViewById(R.id.shimmer),
                view.findViewById(R.id.actions), view.findViewById(R.id.detail_text),
                view.findViewById(R.id.value_text), view.findViewById(R.id.time_text),
                view.findViewById(R.id.status_text), view.findViewById(R.id.amount_text));
        // Clears the layout's string tag before setRootTag stores this binding on the root view,
        // where it can later be retrieved.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock; requestRebind then schedules executeBindings,
            // which resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to report and no rebind is
        // requested.
        return false;
    }
}
