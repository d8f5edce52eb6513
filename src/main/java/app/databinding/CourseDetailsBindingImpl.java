/*
 * Ties a course details layout to its views and to one child binding, profileCard, so that
 * invalidation, pending checks, lifecycle and execution on this binding also reach that child. A
 * 64-bit mDirtyFlags word, guarded by this object's monitor, records pending work. invalidateAll
 * seeds it, onFieldChange ORs in 0x1 when profileCard reports a whole-binding change, and
 * executeBindings clears it before running profileCard's own bindings. setVariable answers true
 * for BR.vm and BR.coursename and false for any other id.
 */
package app.databinding;

import app.BR;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.course.viewmodel.MyCourseDetailsVM;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * Course details binding. It wraps the included profileCard and accepts variable ids 7 and 1.
 */
public final class CourseDetailsBindingImpl extends BaseCourseDetailsBinding {

  /**
   * Static and shared by every instance. The root, slot 0, contains one included layout named
   * delete_item, whose binding is stored in slot 1.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each key to the binding slot its view fills. Slots 2 through 35 are listed here, and
   * slots 0 and 1 belong to the root and the included layout.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Bit set of pending work for this binding alone. It is read and written only inside
   * synchronized(this), while calls on profileCard run outside the lock.
   */
  public long mDirtyFlags;

  static {
    // 36 is the slot count, matching indexes 0 through 35 used below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
    sIncludes.setIncludes(0, new String[]{"delete_item"}, new int[]{1},
        new int[]{2131558536});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362927, 2);
    sViewsWithIds.put(2131363309, 3);
    sViewsWithIds.put(2131362412, 4);
    sViewsWithIds.put(2131363381, 5);
    sViewsWithIds.put(2131363030, 6);
    sViewsWithIds.put(2131362113, 7);
    sViewsWithIds.put(2131363460, 8);
    sViewsWithIds.put(2131362688, 9);
    sViewsWithIds.put(2131362426, 10);
    sViewsWithIds.put(2131362429, 11);
    sViewsWithIds.put(2131362626, 12);
    sViewsWithIds.put(2131362901, 13);
    sViewsWithIds.put(2131363501, 14);
    sViewsWithIds.put(2131363317, 15);
    sViewsWithIds.put(2131363222, 16);
    sViewsWithIds.put(2131363423, 17);
    sViewsWithIds.put(2131363390, 18);
    sViewsWithIds.put(2131363347, 19);
    sViewsWithIds.put(2131363418, 20);
    sViewsWithIds.put(2131363348, 21);
    sViewsWithIds.put(2131362958, 22);
    sViewsWithIds.put(2131362762, 23);
    sViewsWithIds.put(2131362652, 24);
    sViewsWithIds.put(2131362588, 25);
    sViewsWithIds.put(2131361920, 26);
    sViewsWithIds.put(2131362660, 27);
    sViewsWithIds.put(2131362986, 28);
    sViewsWithIds.put(2131362646, 29);
    sViewsWithIds.put(2131362784, 30);
    sViewsWithIds.put(2131363433, 31);
    sViewsWithIds.put(2131363114, 32);
    sViewsWithIds.put(2131361900, 33);
    sViewsWithIds.put(2131362344, 34);
    sViewsWithIds.put(2131362345, 35);
  }

  /**
   * Only forwards every view to the base class. It does not tag views, register profileCard as a
   * contained binding or call invalidateAll, so mDirtyFlags starts at 0 and nothing is pending
   * until a caller invalidates.
   */
  public CourseDetailsBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout,
      FrameLayout frameLayout2, ImageView imageView, ProfileCardBinding4 profileCard,
      RelativeLayout relativeLayout, ConstraintLayout constraintLayout,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView2,
      RelativeLayout relativeLayout4, ConstraintLayout constraintLayout2,
      RecyclerView recyclerView, USTextView textView, USTextView textView2,
      USTextView textView3, USTextView textView4, USTextView textView5, USTextView textView6,
      USTextView textView7, USTextView textView8, RelativeLayout relativeLayout5,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4) {
    super(bindingComponent, root, frameLayout, frameLayout2, imageView, profileCard,
        relativeLayout, constraintLayout, relativeLayout2, relativeLayout3, imageView2,
        relativeLayout4, constraintLayout2, recyclerView, textView, textView2, textView3,
        textView4, textView5, textView6, textView7, textView8, relativeLayout5, linearLayout,
        linearLayout2, linearLayout3, constraintLayout3, constraintLayout4);
  }

  public final void invalidateAll() {
    synchronized (this) {
      // Assigns 0x8 rather than ORing it in, so any earlier bits such as 0x1 are dropped.
      mDirtyFlags = 0x8L;
    }
    // profileCard keeps its own flags, so it must be invalidated as well.
    profileCard.invalidateAll();
    // Requests a rebind only after both this binding's flags and profileCard have been
    // invalidated, so the scheduled pass sees both.
    requestRebind();
  }

  /**
   * Reads its own flags under the lock and releases the lock before querying profileCard, so the
   * child can be pending even when mDirtyFlags is 0.
   */
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if either this binding or profileCard has work.
    if (profileCard.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * A null variable passes either cast and still returns true. A value of the wrong type for a
   * known id throws ClassCastException.
   */
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // the variables are type-checked but not kept
      MyCourseDetailsVM vm = (MyCourseDetailsVM) variable;
    } else if (BR.coursename == variableId) {
      java.lang.String title = (java.lang.String) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // profileCard observes the same lifecycle as this binding.
    profileCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the child binding, is watched. Any other id returns false, which tells
    // the caller that nothing changed.
    switch (localFieldId) {
      case 0:
        return onFieldChangeDeleteItem((app.databinding.ProfileCardBinding4) object, fieldId);
    }
    return false;
  }

  /**
   * Example: flags at 0x0 become 0x1 on a whole-binding change from profileCard, and
   * hasPendingBindings then reports true. A change to one specific field returns false and leaves
   * the flags untouched.
   */
  private boolean onFieldChangeDeleteItem(app.databinding.ProfileCardBinding4 DeleteItem, int fieldId) {
    // field id 0 stands for the included binding as a whole
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the child runs, so a change signalled during profileCard's pass
      // sets fresh bits for the next pass instead of being wiped.
      mDirtyFlags = 0;
    }
    // Runs profileCard's pending bindings as part of this pass.
    executeBindingsOn(profileCard);
  }
}
