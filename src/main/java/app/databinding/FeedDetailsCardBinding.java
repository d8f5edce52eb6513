/*
 * Holds the views of a card layout, including a nested IconRowBinding for an included header. It
 * also offers a static inflate that builds the concrete binding from the events_item layout. Being
 * abstract, it only stores the views; the generated subclass that inflateInternal picks for the
 * layout supplies lookup and binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.view.custom.USTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.syrenor.upskill.R;

public abstract class FeedDetailsCardBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final IconRowBinding headerBinding;
    @NonNull
    public final LinearLayout leftRow;
    @NonNull
    public final LinearLayout rightRow;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final USTextView nameText;
    @NonNull
    public final USTextView roleText;
    @NonNull
    public final USTextView statusText;

    public FeedDetailsCardBinding(Object _bindingComponent, View _root, IconRowBinding headerBinding, CardView cardContainer, ShapeableImageView avatarImage, LinearLayout leftRow, LinearLayout rightRow, USTextView nameText, USTextView roleText, USTextView statusText) {
        // Zero local fields: nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.headerBinding = headerBinding;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.cardContainer = cardContainer;
        this.nameText = nameText;
        this.roleText = roleText;
        this.statusText = statusText;
    }

  @NonNull
  public static FeedDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with root null it gets no layout
    // params from a parent. The component comes from DataBindingUtil's default, which is null
    // unless one was set.
    return ViewDataBinding.<FeedDetailsCardBinding>inflateInternal(inflater, R.layout.events_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
