/*
 * Abstract holder for a layout with a title and a subtitle text view. It stores both references
 * given by a subclass and observes nothing, because it has zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USTextView;

public abstract class LabelPairBinding extends ViewDataBinding {

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  /**
   * Subtitle comes before title in the argument list.
   */
  public LabelPairBinding(Object _bindingComponent, View _root, USTextView subtitleText,
      USTextView titleText) {
    super( _bindingComponent, _root,  0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
