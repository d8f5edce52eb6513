/*
 * Abstract holder for a settings-style screen: an icon, five section containers, a list, plain and
 * web text views, and a nested footer binding. Each reference is stored once from the constructor.
 * The single local field slot passed to the base class fits the one nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class SettingsBinding extends ViewDataBinding {

  @NonNull
  public final USTextView actionText;

  @NonNull
  public final WebTextView bodyWebText;

  @NonNull
  public final USTextView detailText;

  /**
   * Holds a nested binding for an included layout, with its own pending state, rather than a plain
   * view.
   */
  @NonNull
  public final TextLayoutBinding footerBinding;

  @NonNull
  public final USTextView footerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  public SettingsBinding(Object _bindingComponent, View _root, ImageView iconView,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, TextLayoutBinding footerBinding,
      RecyclerView itemList, USTextView titleText, USTextView subtitleText, WebTextView bodyWebText,
      USTextView detailText, USTextView footerText, USTextView actionText) {
    // Reserves one local field slot for change tracking.
    super( _bindingComponent, _root,  1);
    this.iconView = iconView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.footerBinding = footerBinding;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyWebText = bodyWebText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.actionText = actionText;
  }
}
