/*
 * Holds typed references to the views of one layout (a collapsing toolbar and a toolbar, an image,
 * relative and linear layouts, four RecyclerViews, a chip group and many text views), along with
 * the view model the layout shows. A concrete subclass resolves the views and passes them to the
 * constructor. The constructor stores each one in a final field, so callers reach the views
 * without lookups. The viewModel field is public and bindable, but setViewModel is abstract, so
 * the subclass decides how assigning a model stores it and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.view.course.viewmodel.AllCourseDetailsVM;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

public abstract class CourseDetailsBinding3 extends ViewDataBinding {

  @Bindable
  public AllCourseDetailsVM viewModel;

  /**
   * Accepts null. How the value is stored and whether a rebind follows are left to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable AllCourseDetailsVM viewModel);

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarCourseItem;

  @NonNull
  public final FrameTextBinding includeCourseToolbar;

  @NonNull
  public final CoordinatorLayout linearCourseItem;

  @NonNull
  public final ImageView imageCourseItem;

  /**
   * This is also an included binding, typed as ProfileCardBinding4.
   */
  @NonNull
  public final ProfileCardBinding4 outcomePropCourseItem;

  @NonNull
  public final RelativeLayout relativeCourse;

  @NonNull
  public final LinearLayout recyclerFactorCourseItem;

  @NonNull
  public final LinearLayout recyclerPreviewCourseItem;

  @NonNull
  public final RelativeLayout relativeCourseLeft;

  @NonNull
  public final RelativeLayout relativeCourseRight;

  @NonNull
  public final RecyclerView subtextPriceCourseItem;

  @NonNull
  public final RecyclerView subtextCourseItem;

  @NonNull
  public final RecyclerView buttonExportCourseItem;

  @NonNull
  public final RecyclerView buttonRateCourseItem;

  @NonNull
  public final ChipGroup chipTaxCourseItem;

  @NonNull
  public final Toolbar customToolbarCourseItem;

  @NonNull
  public final USTextView summaryCourse;

  @NonNull
  public final USTextView timeZoneCourseItem;

  @NonNull
  public final USTextView directionsCourse;

  @NonNull
  public final WebTextView directionsCourseItem;

  @NonNull
  public final USTextView notesCourseItem;

  @NonNull
  public final USTextView mentorCourseItem;

  @NonNull
  public final WebTextView headerCourseItem;

  @NonNull
  public final USTextView instructorCourseItem;

  @NonNull
  public final USTextView buttonProteinCourseItem;

  @NonNull
  public final USTextView buttonNouCourseItem;

  /**
   * Each argument is stored unchanged in the field of the same name. Nothing here looks views up
   * or checks them, so the caller must supply them in exactly this parameter order.
   */
  public CourseDetailsBinding3(Object _bindingComponent, View _root,
      CollapsingToolbarLayout collapsingToolbarCourseItem, FrameTextBinding includeCourseToolbar,
      CoordinatorLayout linearCourseItem, ImageView imageCourseItem,
      ProfileCardBinding4 outcomePropCourseItem, RelativeLayout relativeCourse,
      LinearLayout recyclerFactorCourseItem, LinearLayout recyclerPreviewCourseItem,
      RelativeLayout relativeCourseLeft, RelativeLayout relativeCourseRight,
      RecyclerView subtextPriceCourseItem, RecyclerView subtextCourseItem,
      RecyclerView buttonExportCourseItem, RecyclerView buttonRateCourseItem,
      ChipGroup chipTaxCourseItem, Toolbar customToolbarCourseItem, USTextView summaryCourse,
      USTextView timeZoneCourseItem, USTextView directionsCourse, WebTextView directionsCourseItem,
      USTextView notesCourseItem, USTextView mentorCourseItem, WebTextView headerCourseItem,
      USTextView instructorCourseItem, USTextView buttonProteinCourseItem,
      USTextView buttonNouCourseItem) {
    // The third argument tells ViewDataBinding how many local observable fields to track. One slot
    // is reserved, so a subclass can register a single observed object at index 0.
    super(_bindingComponent, _root, 1);
    // Every field is final, so assignment has to happen here; later code can read these views but
    // never swap them.
    this.collapsingToolbarCourseItem = collapsingToolbarCourseItem;
    this.includeCourseToolbar = includeCourseToolbar;
    this.linearCourseItem = linearCourseItem;
    this.imageCourseItem = imageCourseItem;
    this.outcomePropCourseItem = outcomePropCourseItem;
    this.relativeCourse = relativeCourse;
    this.recyclerFactorCourseItem = recyclerFactorCourseItem;
    this.recyclerPreviewCourseItem = recyclerPreviewCourseItem;
    this.relativeCourseLeft = relativeCourseLeft;
    this.relativeCourseRight = relativeCourseRight;
    this.subtextPriceCourseItem = subtextPriceCourseItem;
    this.subtextCourseItem = subtextCourseItem;
    this.buttonExportCourseItem = buttonExportCourseItem;
    this.buttonRateCourseItem = buttonRateCourseItem;
    this.chipTaxCourseItem = chipTaxCourseItem;
    this.customToolbarCourseItem = customToolbarCourseItem;
    this.summaryCourse = summaryCourse;
    this.timeZoneCourseItem = timeZoneCourseItem;
    this.directionsCourse = directionsCourse;
    this.directionsCourseItem = directionsCourseItem;
    this.notesCourseItem = notesCourseItem;
    this.mentorCourseItem = mentorCourseItem;
    this.headerCourseItem = headerCourseItem;
    this.instructorCourseItem = instructorCourseItem;
    this.buttonProteinCourseItem = buttonProteinCourseItem;
    this.buttonNouCourseItem = buttonNouCourseItem;
  }
}
