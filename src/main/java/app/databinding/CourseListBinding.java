/*
 * Builds the data-binding object for a course list screen from an already inflated root.
 * mapBindings finds the root's views using the ID-to-slot table, and the private constructor casts
 * selected slots to the view types the superclass expects. Construction then clears a tag,
 * attaches the binding to the root and invalidates it. Dirty state lives in one long guarded by
 * the object's lock, and setVariable, onFieldChange and executeBindings do no view work, so a
 * rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.syrenor.upskill.R;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public final class CourseListBinding extends ListScreenBinding2 {

  /**
   * Each entry maps a view ID to its index in the array that mapBindings returns; slot 0 is not in
   * the table and is read as the RelativeLayout root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.courseTitle, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.activity_name_course, 3);
    sViewsWithIds.put(R.id.explore_subtitle, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(R.id.code_text, 6);
    sViewsWithIds.put(R.id.gridLayoutHor, 7);
    sViewsWithIds.put(R.id.recentTxt, 8);
    sViewsWithIds.put(R.id.recentRecycler, 9);
    sViewsWithIds.put(R.id.viewAllTxt, 10);
    sViewsWithIds.put(R.id.recommendedTxt, 11);
    sViewsWithIds.put(R.id.viewAllRecomm, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.clear, 14);
    sViewsWithIds.put(R.id.searchEd, 15);
    sViewsWithIds.put(R.id.txtWatchLater, 16);
    sViewsWithIds.put(R.id.subtitleEd, 17);
    sViewsWithIds.put(R.id.search, 18);
    sViewsWithIds.put(R.id.noDataCl, 19);
    sViewsWithIds.put(R.id.filter, 20);
    sViewsWithIds.put(R.id.noDataTitleEd, 21);
  }

  /**
   * Starts at -1, with all bits set, so hasPendingBindings already returns true before the
   * constructor's invalidateAll runs.
   */
  public long courseDirtyFlags = -1L;

  public CourseListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 22 is the array size, covering slots 0 through 21, one past the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type of the matching superclass parameter; a view of any other type
    // at that slot throws ClassCastException during construction.
    super(bindingComponent, root
        , (USEditText) bindings[14]
        , (ImageView) bindings[2]
        , (ImageView) bindings[18]
        , (ImageView) bindings[15]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[13]
        , (LinearProgressIndicator) bindings[3]
        , (USTextView) bindings[17]
        , (USTextView) bindings[16]
        , (USTextView) bindings[6]
        , (USTextView) bindings[10]
        , (USTextView) bindings[19]
        , (USTextView) bindings[11]
        , (USTextView) bindings[8]
        , (USTextView) bindings[12]
        , (USTextView) bindings[4]
        );
    // The tag is cleared after mapping, and setRootTag then stores this binding on the root so the
    // binding can be found from the view.
    this.newPassport.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; 1 is enough.
        courseDirtyFlags = 1L;
    }
    // Runs outside the synchronized block, after the flag is set.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (courseDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable ID and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flag reset is the only effect, so a pending rebind updates no view.
      courseDirtyFlags = 0;
    }
  }
}
