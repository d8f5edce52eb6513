/*
 * Holds final, non-null references to the views of a form screen. These include two child
 * bindings, emptyState and fragmentExpertTag, and the binding base drives them. The constructor
 * only stores what it is given and registers one local observable field slot. It defines no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class FormBinding2 extends ViewDataBinding {
  @NonNull
  public final USEditText expertInput;

  @NonNull
  public final LinearLayout expertFilterContainer;

  @NonNull
  public final RecyclerView recDetails;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextPairItemBinding2 emptyState;

  @NonNull
  public final USTextView actionText;

  @NonNull
  public final FlexEditBinding fragmentExpertTag;

  @NonNull
  public final USTextView subtitleText;

  @NonNull
  public final USTextView titleText;

  @NonNull
  public final Spinner spinner;

  /**
   * Parameters arrive in a different order from the fields. Same-typed views, such as the
   * ConstraintLayouts or the USTextViews, compile when swapped but would then be stored in the
   * wrong field.
   */
  public FormBinding2(Object _bindingComponent, View _root,
      USEditText expertInput, TextPairItemBinding2 emptyState, FlexEditBinding fragmentExpertTag,
      ConstraintLayout formLayout, LinearLayout expertFilterContainer, RecyclerView recDetails,
      ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, Spinner spinner,
      USTextView titleText, USTextView subtitleText, USTextView actionText) {
    // 1 is the number of local observable field ids the base reserves for this binding.
    super(_bindingComponent, _root, 1);
    this.expertInput = expertInput;
    this.expertFilterContainer = expertFilterContainer;
    this.recDetails = recDetails;
    this.coordinatorLayout = coordinatorLayout;
    this.formLayout = formLayout;
    this.emptyState = emptyState;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.fragmentExpertTag = fragmentExpertTag;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.spinner = spinner;
  }
}
