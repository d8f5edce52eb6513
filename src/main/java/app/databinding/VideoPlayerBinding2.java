/*
 * Binds a layout with a PlayerView, two image views and three text views, which are passed
 * directly to VideoPlayerBaseBinding instead of being mapped from a view tree. No variables or
 * observers are defined, and the dirty mask records only whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.PlayerView;
import com.syrenor.upskill.view.custom.USTextView;

public final class VideoPlayerBinding2 extends VideoPlayerBaseBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, so hasPendingBindings is false until invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362593, 1);
    sViewsWithIds.put(2131363443, 2);
    sViewsWithIds.put(2131363018, 3);
    sViewsWithIds.put(2131362607, 4);
    sViewsWithIds.put(2131363012, 5);
    sViewsWithIds.put(2131362926, 6);
    sViewsWithIds.put(2131363510, 7);
    sViewsWithIds.put(2131363388, 8);
  }

  public VideoPlayerBinding2(Object bindingComponent, View root, ImageView primaryIcon,
      ImageView secondaryIcon, PlayerView playerView, USTextView firstText,
      USTextView secondText, USTextView thirdText) {
    // The constructor does not call invalidateAll, so no first pass is scheduled here.
    super(bindingComponent, root, primaryIcon, secondaryIcon, playerView, firstText, secondText, thirdText);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the mask to 1, then requestRebind schedules executeBindings to clear it.
        mDirtyFlags = 1L;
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
  public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every id returns false.
    switch (mLocalFieldId) {
      default:
        return false;
    }
  }
}
