/*
 * Abstract binding holding a NestedScrollView, a RelativeLayout, a ConstraintLayout, a
 * LinearLayout, a ChipGroup and a title text view, each set once from the constructor in parameter
 * order. It passes 0 observable fields to ViewDataBinding, and ScrollChipBinding supplies the
 * binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class ScrollLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final USTextView titleText;

  public ScrollLayoutBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, RelativeLayout rootLayout, ConstraintLayout constraintRoot,
      LinearLayout linearContainer, ChipGroup chipGroup, USTextView titleText) {
    // Zero means no observable listener slots are allocated.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.rootLayout = rootLayout;
    this.constraintRoot = constraintRoot;
    this.linearContainer = linearContainer;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
  }
}
