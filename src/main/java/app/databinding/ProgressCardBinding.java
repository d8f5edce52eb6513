/*
 * Defines an abstract binding that holds seven views of a progress card, a badge ImageView and six
 * USTextView fields, for ProgressDetailBinding and any other subclass, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class ProgressCardBinding extends ViewDataBinding {
  @NonNull
  public final USTextView titleText;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final USTextView valueText;

  @NonNull
  public final USTextView labelText;

  @NonNull
  public final USTextView footerText;

  @NonNull
  public final USTextView statusText;

  @NonNull
  public final USTextView detailText;

  public ProgressCardBinding(Object _bindingComponent, View _root,
      USTextView titleText, ImageView imgBadge, USTextView valueText, USTextView labelText,
      USTextView footerText, USTextView statusText, USTextView detailText) {
    // A zero local-field count means no observable can mark this card dirty through the base
    // class.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.imgBadge = imgBadge;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.detailText = detailText;
  }
}
