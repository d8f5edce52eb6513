/*
 * Collects the views of a profile card as final fields: a name text, the ConstraintLayout root, a
 * detail row, a circular avatar, a badge image and title and subtitle texts. The class is
 * abstract, so a subclass supplies the dirty tracking and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
  @NonNull
  public final USTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView subtitleText;

  /**
   * The name text comes first and the root second, so generated callers must follow this order
   * rather than the field layout.
   */
  public ProfileCardBinding4(Object _bindingComponent, View _root,
      USTextView nameText, ConstraintLayout rootLayout, LinearLayout detailLayout,
      CircleImageView avatarImage, ImageView badgeImage, USTextView titleText,
      USTextView subtitleText) {
    // Passing 0 means ViewDataBinding allocates no listener slots for observed fields.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.detailLayout = detailLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
