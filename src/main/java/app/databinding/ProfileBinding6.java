package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.syrenor.upskill.view.custom.USTextView;

/**
 * Binds a sixteen-slot layout. Seven views go to PagerBinding: two ImageViews, three
 * ConstraintLayouts (one of them the root at slot 0), a USTextView and a ViewPager2. Nine more are
 * only cast. There are no variables and no observed fields, so mDirtyFlags goes from 0x1 after
 * invalidateAll to 0 after executeBindings, and no view is changed in either step.
 */
public final class ProfileBinding6 extends PagerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen ids mapped to slots 1 to 15. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363309, 1);
    sViewsWithIds.put(2131362412, 2);
    sViewsWithIds.put(2131363542, 3);
    sViewsWithIds.put(2131362720, 4);
    sViewsWithIds.put(2131363638, 5);
    sViewsWithIds.put(2131361966, 6);
    sViewsWithIds.put(2131362722, 7);
    sViewsWithIds.put(2131361965, 8);
    sViewsWithIds.put(2131362529, 9);
    sViewsWithIds.put(2131363027, 10);
    sViewsWithIds.put(2131361954, 11);
    sViewsWithIds.put(2131361957, 12);
    sViewsWithIds.put(2131362947, 13);
    sViewsWithIds.put(2131361955, 14);
    sViewsWithIds.put(2131361956, 15);
  }

  /**
   * Overwritten with 0x1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ProfileBinding6(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Sixteen slots: the root plus fifteen ids. Any cast below that disagrees with its slot's view
    // type throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ProfileBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as the third ConstraintLayout argument. Slots 13 and 10 follow
    // it.
    super(bindingComponent, root
      , (ImageView) bindings[2]
      , (ImageView) bindings[9]
      , (ConstraintLayout) bindings[0]
      , (ConstraintLayout) bindings[13]
      , (ConstraintLayout) bindings[10]
      , (USTextView) bindings[3]
      , (ViewPager2) bindings[5]
      );
    // type checks for bound views the base binding does not keep
    ImageView boundImage11 = (ImageView) bindings[11];
    USTextView boundText14 = (USTextView) bindings[14];
    ImageView boundImage15 = (ImageView) bindings[15];
    USTextView boundText12 = (USTextView) bindings[12];
    ConstraintLayout boundLayout8 = (ConstraintLayout) bindings[8];
    ConstraintLayout boundLayout6 = (ConstraintLayout) bindings[6];
    // Casts to View accept any view type.
    View boundView4 = (View) bindings[4];
    View boundView7 = (View) bindings[7];
    LinearLayout boundLayout1 = (LinearLayout) bindings[1];
    // Clears a tag through the base class field before this binding is stored on the root.
    this.layoutOne.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // One bit marks a pending rebind.
        mDirtyFlags = 0x1L;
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
    // Accepts any id without storing it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Every field change returns false.
    switch (localFieldId) {
      default:
          return false;
    }
  }
}
