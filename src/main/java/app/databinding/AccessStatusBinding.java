/*
 * Keeps three included bindings in step with this screen: their change reports set bits in one
 * flag field, and invalidation, rebinding and the lifecycle owner are passed on to each of them.
 * onFieldChange sets one bit per included binding. invalidateAll sets the full-rebind bit and
 * invalidates all three. executeBindings clears the bits, then runs each included binding's
 * pending work. hasPendingBindings is true while this binding or any included one still has work.
 */
package app.databinding;

import app.BR;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class AccessStatusBinding extends ViewContainerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        // Registers three included layouts under view index 0, placed at binding slots 1, 2 and 3
        // and paired with their layout resources; the three arrays must keep the same length and
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"access_denied", "attendance_success", "invalid_session"},
            new int[] {1, 2, 3},
            new int[] {2131558429, 2131558497, 2131558676});
    }
    // bits 0-2 mark changes of the included bindings, bit 3 a full rebind
    public long pendingFlags;

    public AccessStatusBinding(Object bindingComponent, View root, LessonItemBinding buttonBar, FourTextBinding3 navHeader, TitleBinding toolbar, ConstraintLayout content
    ) {
        super(bindingComponent, root, buttonBar, navHeader, toolbar, content
        );
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included bindings run, so a change
            // reported while they run sets a fresh bit and is not lost.
            pendingFlags = 0;
        }
        executeBindingsOn(navHeader);
        executeBindingsOn(buttonBar);
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-rebind bit replaces any per-binding
                // bits, because every included binding is invalidated next anyway.
                pendingFlags = 0x08L;
        }
        navHeader.invalidateAll();
        buttonBar.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked outside the lock, and the first one with pending work
        // ends the check.
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (buttonBar.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the TitleBinding (toolbar's type), 1 is the FourTextBinding3
        // (navHeader's type) and 2 is the LessonItemBinding (buttonBar's type); any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((TitleBinding) object, fieldId);
            }
            case 1: {
                return onChangeButton((FourTextBinding3) object, fieldId);
            }
            case 2: {
                return onChangeInfo((LessonItemBinding) object, fieldId);
            }
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeHeader(TitleBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(FourTextBinding3 object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(LessonItemBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
        buttonBar.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
