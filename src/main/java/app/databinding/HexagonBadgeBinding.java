/*
 * Base holder for a badge-style item layout: a hexagon view, an avatar image and three text views,
 * plus a factory that inflates the layout. inflate delegates to the data binding library, which
 * inflates leaderboard_item and returns the concrete subclass it registers for that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.HexagonView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class HexagonBadgeBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final USTextView footerText;

  @NonNull
  public final HexagonView hexagon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;
  public static final int defaultFlag = 0;

  public HexagonBadgeBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, HexagonView hexagon, ShapeableImageView avatar,
      USTextView titleText, USTextView subtitleText, USTextView footerText) {
    // Zero local fields: nothing in this layout is observed for changes.
    super( _bindingComponent, _root,  0);
    this.rootLayout = rootLayout;
    this.hexagon = hexagon;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static HexagonBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. As with LayoutInflater, a null root means nothing is
    // attached, whatever attachToRoot says.
    return ViewDataBinding.<HexagonBadgeBinding>inflateInternal(inflater, R.layout.leaderboard_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
