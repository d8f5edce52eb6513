/*
 * Concrete binding for the hexagon badge layout. It binds no variables and only tracks a dirty
 * flag. The constructor takes views that are already located and passes them on unchanged. A
 * rebind runs invalidateAll, which sets the flag to 1 and schedules the rebind, and then
 * executeBindings, which sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.R;
import com.syrenor.upskill.utils.HexagonView;
import com.syrenor.upskill.view.custom.USTextView;

public final class HexagonProfileBinding extends HexagonBadgeBinding {

  /**
   * Six ids take slots 1 to 6, leaving slot 0 for the root, as in the other bindings of this
   * package.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_person, 1);
    sViewsWithIds.put(R.id.image_overlay, 2);
    sViewsWithIds.put(R.id.profile_icon_image, 3);
    sViewsWithIds.put(R.id.hexagon_foreground, 4);
    sViewsWithIds.put(R.id.profile_title_text, 5);
    sViewsWithIds.put(R.id.profile_body_text, 6);
  }

  /**
   * Java's default of 0 means a fresh instance reports no pending bindings until invalidateAll
   * runs.
   */
  public long mDirtyFlags;

  public HexagonProfileBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      HexagonView imageBackground, ShapeableImageView imageOverlay, USTextView profileBodyText,
      USTextView profileIconImage, USTextView profileTitleText) {
    // Arguments keep the superclass's positions. profileBodyText lands in titleText,
    // profileIconImage in subtitleText and profileTitleText in footerText.
    super( _bindingComponent, _root,  root,  imageBackground,  imageOverlay,  profileBodyText,  profileIconImage,  profileTitleText);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    };
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    };
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    };
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and keeps nothing.
    return true;
  }
}
