/*
 * Abstract binding base for a layout with title and subtitle texts, a USEditText input, a
 * CoordinatorLayout, close and filter buttons, a chip container beside a ChipGroup, a RecyclerView
 * and three more texts. Subclasses pass all twelve views through one constructor, and the base
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

public abstract class SearchBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final USTextView titleText;

  @NonNull
  public final USTextView subtitleText;

  /**
   * Custom edit text; input is read from it directly, since this class sets up no two-way binding.
   */
  @NonNull
  public final USEditText searchInput;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final RecyclerView resultsList;

  /**
   * Material ChipGroup; chipContainer is a separate LinearLayout.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final USTextView hintText;

  @NonNull
  public final USTextView countText;

  @NonNull
  public final USTextView footerText;

  /**
   * The twelve arguments are stored in the order given, with 0 observable fields passed to
   * ViewDataBinding.
   */
  public SearchBarLayoutBinding(Object _bindingComponent, View _root,
      USTextView titleText, USTextView subtitleText, USEditText searchInput,
      CoordinatorLayout coordinator, ImageView closeButton, ImageView filterButton,
      LinearLayout chipContainer, RecyclerView resultsList, ChipGroup chipGroup,
      USTextView hintText, USTextView countText, USTextView footerText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchInput = searchInput;
    this.coordinator = coordinator;
    this.closeButton = closeButton;
    this.filterButton = filterButton;
    this.chipContainer = chipContainer;
    this.resultsList = resultsList;
    this.chipGroup = chipGroup;
    this.hintText = hintText;
    this.countText = countText;
    this.footerText = footerText;
  }
}
