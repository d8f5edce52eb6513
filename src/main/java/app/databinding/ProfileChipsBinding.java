/*
 * Abstract holder for a layout with a chip group inside a relative layout and four text views. It
 * stores each reference given by a subclass and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProfileChipsBinding extends ViewDataBinding {

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final USTextView detailText;

  @NonNull
  public final USTextView footerText;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  public ProfileChipsBinding(Object _bindingComponent, View _root,
      RelativeLayout rootLayout, ChipGroup chipGroup, USTextView titleText,
      USTextView subtitleText, USTextView detailText, USTextView footerText) {
    // Zero local field slots: no observable values are tracked.
    super( _bindingComponent, _root,  0);
    this.rootLayout = rootLayout;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
