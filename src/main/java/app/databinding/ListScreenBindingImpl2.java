/*
 * Concrete binding for a list screen with no variables, no observed fields and no included
 * layouts, so its binding pass writes nothing to the views. One flag word, guarded by the object's
 * monitor, tracks whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public final class ListScreenBindingImpl2 extends BaseListScreenBinding {

  /**
   * Assigns slots 1 through 26 to keys. Slot 0 is left for the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, because it has no initializer and the constructor does not call invalidateAll.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362348, 1);
    sViewsWithIds.put(2131362088, 2);
    sViewsWithIds.put(2131362057, 3);
    sViewsWithIds.put(2131363588, 4);
    sViewsWithIds.put(2131362768, 5);
    sViewsWithIds.put(2131363585, 6);
    sViewsWithIds.put(2131363584, 7);
    sViewsWithIds.put(2131363647, 8);
    sViewsWithIds.put(2131363554, 9);
    sViewsWithIds.put(2131362565, 10);
    sViewsWithIds.put(2131362566, 11);
    sViewsWithIds.put(2131362252, 12);
    sViewsWithIds.put(2131363650, 13);
    sViewsWithIds.put(2131363552, 14);
    sViewsWithIds.put(2131362557, 15);
    sViewsWithIds.put(2131362558, 16);
    sViewsWithIds.put(2131362811, 17);
    sViewsWithIds.put(2131363648, 18);
    sViewsWithIds.put(2131363553, 19);
    sViewsWithIds.put(2131362551, 20);
    sViewsWithIds.put(2131362552, 21);
    sViewsWithIds.put(2131363321, 22);
    sViewsWithIds.put(2131363596, 23);
    sViewsWithIds.put(2131361967, 24);
    sViewsWithIds.put(2131361991, 25);
    sViewsWithIds.put(2131361990, 26);
  }

  /**
   * Forwards all views to the base in the order given. No tagging, mapping or invalidation happens
   * here.
   */
  public ListScreenBindingImpl2(Object bindingComponent,
      View root,
      USTextView actionText,
      USTextView addPost,
      RecyclerView clPosts,
      CoordinatorLayout coordinatorLayout,
      ImageView isBookMark,
      ImageView isComment,
      ImageView isLike,
      ImageView isLiked,
      ImageView isRePost,
      ImageView isShare,
      LinearLayout layoutConnections,
      RecyclerView listPosts,
      ChipGroup noRecord,
      USTextView noData,
      USTextView postComment,
      USTextView postCount) {
    super(bindingComponent, root, actionText, addPost, clPosts, coordinatorLayout, isBookMark, isComment, isLike, isLiked, isRePost, isShare, layoutConnections, listPosts, noRecord, noData, postComment, postCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this class sets.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as accepted and ignores the value, null included.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
