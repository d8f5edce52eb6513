/*
 * Binds a two-text layout that has no variables or observables. The inflate methods inflate the
 * layout, and the private constructor pulls both text views out of the mapped slots, clears the
 * root tag, records the binding on the root and marks it dirty. After that, only the dirty flag
 * changes: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Binding for two text views and nothing observed (layout search_user_item), with no variables.
 */
public class PairTextBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two entries fill slots 1 and 2. Slot 0 is the root, so mapBindings asks for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363527, 1);
        sViewsWithIds.put(2131363397, 2);
    }

    @NonNull
    public final USTextView primaryText;
    @NonNull
    public final USTextView secondaryText;

    public PairTextBinding(Object component, View root, USTextView primaryText, USTextView secondaryText) {
        super( component, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public PairTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PairTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // primaryText comes from slot 2 and secondaryText from slot 1, so the fields take the two
        // map entries in reverse order.
        this(bindingComponent, root
            , (USTextView) bindings[2]
            , (USTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs, and
        // this call narrows it to 0x1.
        invalidateAll();
    }

    @NonNull
    public static PairTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PairTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PairTextBinding>inflateInternal(inflater, R.layout.search_user_item, root, attachToRoot, component);
    }

    /**
     * Final, like every override here, so a subclass cannot change how this binding tracks or runs
     * rebinds.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
