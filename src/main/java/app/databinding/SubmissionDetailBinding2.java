/*
 * Binding for a submission detail layout that includes a view-more button layout as a nested
 * binding. The static tables tell mapBindings which slot receives each view, and that slot 2 holds
 * the binding of the layout included under slot 1. Invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to the nested binding. The nested binding's property
 * changes set bit 0x1 through onFieldChange.
 */
package app.databinding;

import app.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.R;

public final class SubmissionDetailBinding2 extends SubmissionFragmentBinding {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);

    @Nullable
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        // Declares that the view at slot 1 contains the submission_viewmore_button include, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"submission_viewmore_button"}, new int[]{2}, new int[]{R.layout.submission_viewmore_button});
        sViewIds.put(R.id.container_layout, 3);
        sViewIds.put(R.id.button_download, 4);
        sViewIds.put(R.id.textview_score, 5);
        sViewIds.put(R.id.button_help, 6);
        sViewIds.put(R.id.recyclerview_attachments, 7);
        sViewIds.put(R.id.submission_header_layout, 8);
        sViewIds.put(R.id.value_label, 9);
        sViewIds.put(R.id.textview_heading, 10);
        sViewIds.put(R.id.text_layout, 11);
        sViewIds.put(R.id.webview_text, 12);
    }

    public long mDirtyFlags = -1L;


    public SubmissionDetailBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }
    private SubmissionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            ,(android.widget.LinearLayout) bindings[10]
            ,(android.widget.LinearLayout) bindings[1]
            ,(TextLayoutBinding) bindings[2]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[9]
            ,(com.syrenor.upskill.view.custom.WebTextView) bindings[12]
            ,(com.syrenor.upskill.view.custom.USTextView) bindings[5]
            );
        this.footerLayout.setTag(null);
        // Registers the included binding, so its changes reach onFieldChange as local field 0 and
        // it rebinds together with this one.
        setContainedBinding(this.viewMoreButton);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes a full refresh cover both layouts.
        viewMoreButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work for this binding.
        if (viewMoreButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMoreButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMoreButton((TextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewMoreButton(TextLayoutBinding ViewMoreButton, int fieldId) {
        // Field id 0 means any property of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this pass, after this binding's flags
        // are cleared.
        executeBindingsOn(viewMoreButton);
    }
}
