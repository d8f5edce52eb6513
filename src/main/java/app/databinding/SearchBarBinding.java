/*
 * Two-way binding for a search bar: the view model's query is written into searchInput, and edits
 * in searchInput flow back through textListener. setViewModel sets bit 0x1 and invalidateAll sets
 * bit 0x2. executeBindings refreshes the text when either bit is set, but reattaches the text
 * watcher only for 0x2. The constructor leaves the flags at 0, so nothing binds until one of those
 * two methods runs.
 */
package app.databinding;

import app.BR;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syrenor.upskill.view.custom.USEditText;

public final class SearchBarBinding extends SearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362689, 2);
        sViewsWithIds.put(2131362412, 3);
        sViewsWithIds.put(2131362464, 4);
        sViewsWithIds.put(2131362418, 5);
        sViewsWithIds.put(2131362350, 6);
    }
    // listeners
    public SearchTextListener textListener;

    public SearchBarBinding(Object bindingComponent, View root, USEditText searchInput, ImageView clearImage,
            ImageView searchImage, ImageView voiceImage, ConstraintLayout container) {
        // Only forwards the views. No dirty bit is set, so no rebind is pending yet.
        super(bindingComponent, root, searchInput, clearImage, searchImage, voiceImage, container);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. The text check masks with 0x3, so this still counts as a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id is BR.vm; any other id returns false so the caller knows the
        // variable was not taken.
        boolean variableSet = true;
        // 7 is the id of the searchViewModel variable
        if (BR.vm == variableId) {
            setViewModel((com.syrenor.upskill.view.search.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syrenor.upskill.view.search.SearchVM SearchViewModel) {
        // The model is stored before the flag is raised, so the rebind pass reads the new model.
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            // ORs in bit 0 so that a pending full refresh (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that the vm property changed.
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings to push the new query into the view.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works outside it. A setViewModel call
        // during the pass raises a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchViewModelQuery = null;
        com.syrenor.upskill.view.search.SearchVM searchViewModel = this.searchViewModel;

        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // query is read and written to searchInput. A null view model leaves the query null, and
        // setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchViewModel != null) {
                    // read searchViewModel.query
                    searchViewModelQuery = searchViewModel.getQuery();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchViewModelQuery);
        }
        // Since 0x1 & 0x2 is 0, a view-model change alone leaves the watcher as it was. Only
        // invalidateAll leads here.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): searchViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
