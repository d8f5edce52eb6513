/*
 * Abstract holder for a layout with a title and a subtitle text view. It stores both references
 * and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class TwoLabelBinding extends ViewDataBinding {

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  /**
   * Subtitle comes before title in the argument list.
   */
  public TwoLabelBinding(Object _bindingComponent, View _root, USTextView subtitleText,
      USTextView titleText) {
    super( _bindingComponent, _root,  0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
