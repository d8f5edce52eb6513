package app.databinding;

import app.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.journal.JournalVM;

/**
 * Concrete RefreshListBinding9 built from views that the caller passes in, including a
 * RecyclerView, a SwipeRefreshLayout and a USTextView. It accepts one variable, identified by
 * BR.vm and cast to JournalVM, and rejects all others. mDirtyFlags is the only state: 0x2 after
 * invalidateAll and 0 after executeBindings.
 */
public final class JournalBinding2 extends RefreshListBinding9 {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363240, 1);
    sViewsWithIds.put(2131363136, 2);
    sViewsWithIds.put(2131362617, 3);
    sViewsWithIds.put(2131363057, 4);
    sViewsWithIds.put(2131362218, 5);
    sViewsWithIds.put(2131362219, 6);
    sViewsWithIds.put(2131363475, 7);
    sViewsWithIds.put(2131363469, 8);
    sViewsWithIds.put(2131362215, 9);
    sViewsWithIds.put(2131363398, 10);
  }

  /**
   * Starts at 0. The constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  public JournalBinding2(View root, LinearLayout firstLayout
          , LinearLayout secondLayout
          , RelativeLayout firstRelativeLayout
          , RelativeLayout secondRelativeLayout
          , RecyclerView recyclerView
          , SwipeRefreshLayout refreshLayout
          , USTextView textView
          , Object bindingComponent) {
    // Argument order differs from most bindings here: the root comes first and bindingComponent
    // last.
    super(root, firstLayout, secondLayout, firstRelativeLayout, secondRelativeLayout, recyclerView,
        refreshLayout, textView, bindingComponent);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Uses bit 0x2 rather than 0x1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.vm is accepted. A value that is not a JournalVM throws ClassCastException at the
        // cast.
        if (BR.vm == variableId) {
            // the view model is accepted but not bound to any view
            JournalVM vm = (JournalVM) variable;
        }
        else {
            // Any other id returns false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the flags. No view is updated.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change returns false.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
