package com.syrenor.upskill;
import app.databinding.CourseItemBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.ShapeableCardBinding;
import app.databinding.ExpandableTextBinding;
import app.databinding.ResumeBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ShimmerCardBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.ShimmerListBinding;
import app.databinding.TextPairItemBinding2;
import app.databinding.ShimmerCardBinding;
import app.databinding.FrameHeaderBinding;
import app.databinding.CourseCardBinding2;
import app.databinding.ShimmerDetailBinding2;
import app.databinding.RecyclerListBinding;
import app.databinding.ContentDetailBindingImpl;
import app.databinding.LargeFormBinding;
import app.databinding.ItemCardBindingImpl;
import app.databinding.IconRowBinding;
import app.databinding.HeaderRowLayoutBinding;
import app.databinding.ShimmerCardLayoutBinding;
import app.databinding.CoordinatorSimpleBinding;
import app.databinding.LoadingCourseBindingImpl;
import app.databinding.CardTextBindingImpl;
import app.databinding.ImageBinding;
import app.databinding.ShimmerBindingImpl;
import app.databinding.CoordinatorBindingImpl2;
import app.databinding.LearnBindingImpl;
import app.databinding.CoordinatorLayoutBinding2;
import app.databinding.PlayerBinding;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ProfileCardBinding4;
import app.databinding.ProgressDetailBinding;
import app.databinding.CircleProfileBinding;
import app.databinding.LinearPanelBinding2;
import app.databinding.ListItemSummaryBinding;
import app.databinding.WebContentBinding3;
import app.databinding.MinimalBinding;
import app.databinding.ImageTileBinding;
import app.databinding.TagListBinding;
import app.databinding.AppBarImageBinding;
import app.databinding.SearchFormBindingImpl;
import app.databinding.TimerFragmentBinding;
import app.databinding.EditFormBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.ItemCardBinding2;
import app.databinding.AuthHeaderBinding;
import app.databinding.BaseViewBinding2;
import app.databinding.SingleTextBinding4;
import app.databinding.FlexEditBinding;
import app.databinding.ListItemBinding3;
import app.databinding.LabelBinding;
import app.databinding.RecyclerTextBinding;
import app.databinding.MyCourseDetailsBinding;
import app.databinding.CourseChipBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.ImageTitleItemBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import R.MultiRoleHelper;

/**
 * Maps a layout index to the binding class for that layout. Every branch checks the root view's
 * tag against "layout/<name>_0" before building anything. The data binding library writes that tag
 * into the root of each inflated layout, so a view from another layout is rejected with
 * IllegalArgumentException instead of being cast into the wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the given layout index after checking that the view's tag
   * belongs to that layout; returns null for an index this method does not handle.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex,
      Object tag) {
    // Only indices 51 to 100 are handled here. Any other index reaches the default branch and
    // returns null without throwing.
    switch (layoutIndex) {
      // Branches without braces cannot fall through, because every path in them ends in return or
      // throw.
      case 51:
        // The literal is the receiver of equals, so a null tag fails the check and throws
        // IllegalArgumentException rather than NullPointerException.
        if (!"layout/answer_recy_item_0".equals(tag)) {
          // The message names the expected layout, so a mismatch can be traced back to the index
          // that was passed in.
          String message = MultiRoleHelper.concat(tag, "The tag for answer_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Short branches leave view lookup to the binding's own constructor. These constructors
        // take (view, component), which is the reverse of the (component, view) order used by the
        // expanded branches below.
        return new WebContentBinding3(view, component);
      case 52: {
        if (!"layout/assign_course_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assign_course_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // mapBindings walks the tree once and returns exactly 26 slots, indexed 0 to 25, one per
        // binding index in the layout. Each subscript below must match that numbering. Because the
        // includes table is passed, an included layout's slot holds that layout's binding rather
        // than its root View, which is why slot 2 can be cast to FlexEditBinding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, TagListBinding.includes,
            TagListBinding.viewsWithIds);
        // Each cast throws ClassCastException if the layout puts a different view type in that
        // slot. A slot with no view holds null, and a null passes the cast unchanged.
        LinearLayout layout = (LinearLayout) bindings[23];
        AppCompatCheckBox box = (AppCompatCheckBox) bindings[21];
        AppCompatCheckBox box1 = (AppCompatCheckBox) bindings[16];
        NestedScrollView view1 = (NestedScrollView) bindings[4];
        ImageView view2 = (ImageView) bindings[17];
        ImageView view3 = (ImageView) bindings[22];
        View view4 = (View) bindings[6];
        FrameLayout layout1 = (FrameLayout) bindings[3];
        ShapeableImageView view5 = (ShapeableImageView) bindings[13];
        FlexEditBinding included = (FlexEditBinding) bindings[2];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[12];
        LinearLayout layout3 = (LinearLayout) bindings[18];
        LinearLayout layout4 = (LinearLayout) bindings[20];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[10];
        LinearLayout layout6 = (LinearLayout) bindings[15];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[8];
        RecyclerView view6 = (RecyclerView) bindings[9];
        ConstraintLayout layout8 = (ConstraintLayout) bindings[1];
        CoordinatorLayout layout9 = (CoordinatorLayout) bindings[0];
        USTextView view7 = (USTextView) bindings[5];
        USTextView view8 = (USTextView) bindings[24];
        USTextView view9 = (USTextView) bindings[11];
        USTextView view10 = (USTextView) bindings[14];
        USTextView view11 = (USTextView) bindings[19];
        USTextView view12 = (USTextView) bindings[25];
        USTextView view13 = (USTextView) bindings[7];
        // Arguments are matched by position only. Swapping two views of the same type, such as the
        // USTextView arguments, still compiles but binds the wrong views.
        TagListBinding binding = new TagListBinding(component, view, box, box1, view2, view3, view5, included,
            layout3, layout4, layout7, view6, layout8, layout9, view8, view10, view11, view12);
        // -1L has all 64 bits set, so every flag starts dirty and the first rebind evaluates every
        // expression at least once.
        binding.dirtyFlags = -1L;
        // Makes this binding the container of the included binding, so the included layout is
        // rebound together with this one.
        binding.setContainedBinding(binding.includedLayout);
        // The layout tags views that carry binding expressions. The tag is cleared once the view
        // is captured, so it does not stay on the view and clash with code that reads View tags.
        binding.containerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        // Stores the binding on the root view, so a later lookup on the same root finds this
        // instance instead of creating a second binding.
        binding.setRootTag(view);
        // This runs last, after every field and tag is in place, so the first rebind never sees a
        // partly built binding.
        binding.invalidateAll();
        return binding;
      }
      case 53: {
        if (!"layout/assign_event_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assign_event_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The count is 20 here, so valid subscripts run from 0 to 19. If the layout gains or loses
        // bound views, this count and every subscript below have to change together.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 20, SearchFormBindingImpl.includes,
            SearchFormBindingImpl.viewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[17];
        NestedScrollView view1 = (NestedScrollView) bindings[6];
        View view2 = (View) bindings[8];
        USEditText text = (USEditText) bindings[12];
        FrameLayout layout1 = (FrameLayout) bindings[5];
        // This slot holds a plain View, not a binding, so it is wrapped with bind().
        Object textPairView = bindings[3];
        // When the slot is null, textPair stays null instead of bind() being called with null.
        TextPairItemBinding2 textPair = textPairView != null ? TextPairItemBinding2.bind((View) textPairView) : null;
        FlexEditBinding included = (FlexEditBinding) bindings[4];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[10];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[15];
        LinearLayout layout4 = (LinearLayout) bindings[2];
        LinearLayout layout5 = (LinearLayout) bindings[13];
        RecyclerView view3 = (RecyclerView) bindings[16];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[1];
        CoordinatorLayout layout7 = (CoordinatorLayout) bindings[0];
        Spinner spinner = (Spinner) bindings[14];
        USTextView view4 = (USTextView) bindings[7];
        USTextView view5 = (USTextView) bindings[18];
        USTextView view6 = (USTextView) bindings[9];
        USTextView view7 = (USTextView) bindings[11];
        USTextView view8 = (USTextView) bindings[19];
        SearchFormBindingImpl binding = new SearchFormBindingImpl(component, view, text, textPair, included,
            layout3, layout4, view3, layout6, layout7, spinner, view5, view8);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.includedLayout);
        binding.containerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        // The spinner has binding expressions in this layout, so its tag is cleared like those of
        // the two layouts above it.
        binding.spinner.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 54: {
        if (!"layout/assign_snippet_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assign_snippet_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout has 22 slots against 20 in the branch above, and the shared subscripts
        // differ (the RecyclerView sits in slot 18 here and slot 16 there). Copying subscripts
        // between these similar branches is not safe.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 22, EditFormBinding2.includes,
            EditFormBinding2.viewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[19];
        NestedScrollView view1 = (NestedScrollView) bindings[6];
        View view2 = (View) bindings[8];
        USEditText text = (USEditText) bindings[12];
        FrameLayout layout1 = (FrameLayout) bindings[5];
        Object textPairView = bindings[3];
        TextPairItemBinding2 textPair = textPairView != null ? TextPairItemBinding2.bind((View) textPairView) : null;
        FlexEditBinding included = (FlexEditBinding) bindings[4];
        LinearLayout layout2 = (LinearLayout) bindings[15];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[10];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[17];
        LinearLayout layout5 = (LinearLayout) bindings[2];
        LinearLayout layout6 = (LinearLayout) bindings[13];
        RecyclerView view3 = (RecyclerView) bindings[18];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[1];
        CoordinatorLayout layout8 = (CoordinatorLayout) bindings[0];
        Spinner spinner = (Spinner) bindings[14];
        USTextView view4 = (USTextView) bindings[7];
        USTextView view5 = (USTextView) bindings[20];
        USTextView view6 = (USTextView) bindings[9];
        USTextView view7 = (USTextView) bindings[16];
        USTextView view8 = (USTextView) bindings[11];
        USTextView view9 = (USTextView) bindings[21];
        EditFormBinding2 binding = new EditFormBinding2(component, view, text, textPair, included, layout4,
            layout5, view3, layout7, layout8, spinner, view5, view7, view9);
        binding.dirtyFlags = -1L;
        binding.setContainedBinding(binding.includedLayout);
        binding.containerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        binding.spinner.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 55: {
        if (!"layout/assignment_doc_green_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assignment_doc_green is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A null includes table means no slot is turned into an included binding, so every entry
        // is a plain View or null. With a count of 3, slot 0 is the root and slots 1 and 2 are its
        // children.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemCardBinding2.viewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[2];
        ImageView view2 = (ImageView) bindings[1];
        ItemCardBinding2 binding = new ItemCardBinding2(component, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        // Only the root carries a binding tag that needs clearing here. The image and text views
        // are captured but keep their tags.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 56:
        if (!"layout/assignment_doc_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assignment_doc_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new BaseViewBinding2(view, component);
      case 57: {
        if (!"layout/attendance_success_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for attendance_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With 5 slots, the root ConstraintLayout is slot 0 and the four text views fill slots 1
        // to 4. The subscripts are out of order because the constructor's parameter order does not
        // follow slot order.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ListItemBinding3.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[3];
        USTextView view2 = (USTextView) bindings[4];
        USTextView view3 = (USTextView) bindings[2];
        USTextView view4 = (USTextView) bindings[1];
        ListItemBinding3 binding = new ListItemBinding3(component, view, layout, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 58:
        if (!"layout/book_content_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_content_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerTextBinding(view, component);
      case 59:
        if (!"layout/book_description_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_description_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CourseChipBindingImpl(view, component);
      case 60:
        if (!"layout/book_details_content_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_details_content_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTitleItemBinding(view, component);
      case 61:
        if (!"layout/book_sheet_item_content_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_sheet_item_content is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTextItemBinding(view, component);
      case 62: {
        if (!"layout/book_unit_name_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_unit_name_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A WebTextView sits in slot 6 among plain USTextViews. A layout change that replaces it
        // with a USTextView makes this cast fail.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ExpandableTextBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[4];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[5];
        WebTextView view2 = (WebTextView) bindings[6];
        USTextView view3 = (USTextView) bindings[2];
        USTextView view4 = (USTextView) bindings[3];
        ExpandableTextBinding binding = new ExpandableTextBinding(component, view, layout, layout2, view1, view2,
            view3, view4);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 63: {
        if (!"layout/bookbottomsheetitem_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for bookbottomsheetitem is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The root here is a CoordinatorLayout in slot 0, and the constructor receives it as its
        // second argument.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, ListHeaderBinding.viewsWithIds);
        RecyclerView view1 = (RecyclerView) bindings[10];
        TextView view2 = (TextView) bindings[9];
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        USTextView view3 = (USTextView) bindings[7];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[2];
        ImageView view4 = (ImageView) bindings[3];
        ImageView view5 = (ImageView) bindings[4];
        RelativeLayout layout2 = (RelativeLayout) bindings[1];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[8];
        USTextView view6 = (USTextView) bindings[6];
        LinearLayout layout4 = (LinearLayout) bindings[5];
        ListHeaderBinding binding = new ListHeaderBinding(component, view, view1, layout, view3, view4, view5,
            layout3, view6);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 64:
        if (!"layout/browse_book_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for browse_book_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListItemBinding(view, component);
      case 65:
        if (!"layout/course_detail_row_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for course_detail_row is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CourseCardBinding2(view, component);
      case 66:
        if (!"layout/course_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for course_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerListBinding(view, component);
      case 67:
        if (!"layout/create_bottom_sheet_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for create_bottom_sheet is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LargeFormBinding(view, component);
      case 68: {
        if (!"layout/custom_copied_toast_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_copied_toast is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Only two slots exist. Just the root goes to the constructor, yet slot 1 is still cast,
        // so a type change there still throws.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CoordinatorSimpleBinding.viewsWithIds);
        USTextView view1 = (USTextView) bindings[1];
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        CoordinatorSimpleBinding binding = new CoordinatorSimpleBinding(component, view, layout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (!"layout/custom_gridview_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_gridview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, CardTextBindingImpl.viewsWithIds);
        CardView view1 = (CardView) bindings[0];
        LinearLayout layout = (LinearLayout) bindings[1];
        TextView view2 = (TextView) bindings[2];
        CardTextBindingImpl binding = new CardTextBindingImpl(component, view, view1, layout, view2);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 70: {
        if (!"layout/custom_report_toast_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_report_toast is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CoordinatorBindingImpl2.viewsWithIds);
        USTextView view1 = (USTextView) bindings[1];
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        CoordinatorBindingImpl2 binding = new CoordinatorBindingImpl2(component, view, layout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 71: {
        if (!"layout/custom_toast_layout_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_toast_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
            CoordinatorLayoutBinding2.viewsWithIds);
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[1];
        CoordinatorLayoutBinding2 binding = new CoordinatorLayoutBinding2(component, view, layout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 72:
        if (!"layout/default_feed_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for default_feed_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileHeaderBinding3(view, component);
      case 73: {
        if (!"layout/delete_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for delete_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The CircleImageView in slot 9 is the highest index, which matches the count of 10.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, CircleProfileBinding.viewsWithIds);
        USTextView view1 = (USTextView) bindings[8];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        LinearLayout layout2 = (LinearLayout) bindings[2];
        RelativeLayout layout3 = (RelativeLayout) bindings[7];
        LinearLayout layout4 = (LinearLayout) bindings[5];
        CircleImageView view2 = (CircleImageView) bindings[9];
        ImageView view3 = (ImageView) bindings[3];
        USTextView view4 = (USTextView) bindings[6];
        USTextView view5 = (USTextView) bindings[4];
        CircleProfileBinding binding = new CircleProfileBinding(component, view, view1, layout, layout4, view2,
            view3, view4, view5);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 74:
        if (!"layout/delete_todo_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for delete_todo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListItemSummaryBinding(view, component);
      case 75:
        if (!"layout/disabled_timeline_view_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for disabled_timeline_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTileBinding(view, component);
      case 76:
        if (!"layout/discussion_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for discussion_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AppBarImageBinding(view, component);
      case 77: {
        if (!"layout/document_viewer_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for document_viewer is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The includes table is passed, so slot 1 comes back as a HeaderRowLayoutBinding rather
        // than its root view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, TimerFragmentBinding.includes,
            TimerFragmentBinding.viewsWithIds);
        WebView view1 = (WebView) bindings[4];
        ImageView view2 = (ImageView) bindings[6];
        PhotoView view3 = (PhotoView) bindings[5];
        ImageView view4 = (ImageView) bindings[8];
        ImageView view5 = (ImageView) bindings[7];
        ImageView view6 = (ImageView) bindings[9];
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        ProgressBar bar = (ProgressBar) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        HeaderRowLayoutBinding included = (HeaderRowLayoutBinding) bindings[1];
        TimerFragmentBinding binding = new TimerFragmentBinding(component, view, view1, view2, view3, view4, view5,
            view6, layout, bar, included);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        // Unlike the other branches that hold an included layout, this one clears the root tag
        // before linking the included binding. No container tag is cleared here.
        binding.setContainedBinding(binding.includedLayout);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 78:
        if (!"layout/download_dialog_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for download_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ToolbarBinding(view, component);
      case 79:
        if (!"layout/emp_login_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for emp_login is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AuthHeaderBinding(view, component);
      case 80:
        if (!"layout/emp_splash_screen_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for emp_splash_screen is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SingleTextBinding4(view, component);
      case 81:
        if (!"layout/empty_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for empty_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new LabelBinding(view, component);
      case 82: {
        if (!"layout/enrolled_ilc_detail_activity_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for enrolled_ilc_detail_activity is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With 33 slots, valid subscripts run from 0 to 32. Slot 32 (a FrameLayout) is the highest
        // one used. Slot 1 is an included binding because the includes table is passed.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, MyCourseDetailsBinding.includes,
            MyCourseDetailsBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[30];
        ImageView view1 = (ImageView) bindings[23];
        ProgressBar bar = (ProgressBar) bindings[7];
        FrameLayout layout1 = (FrameLayout) bindings[31];
        FrameLayout layout2 = (FrameLayout) bindings[32];
        ImageView view2 = (ImageView) bindings[4];
        // Slot 1 holds an included binding, so the cast is to the binding type and not to a View
        // subclass.
        ProfileCardBinding4 profileCard = (ProfileCardBinding4) bindings[1];
        RelativeLayout layout3 = (RelativeLayout) bindings[22];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[9];
        RelativeLayout layout5 = (RelativeLayout) bindings[26];
        ConstraintLayout layout6 = (ConstraintLayout) bindings[21];
        RelativeLayout layout7 = (RelativeLayout) bindings[24];
        LinearLayout layout8 = (LinearLayout) bindings[20];
        ImageView view3 = (ImageView) bindings[27];
        RelativeLayout layout9 = (RelativeLayout) bindings[0];
        USTextView view4 = (USTextView) bindings[10];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[2];
        NestedScrollView view5 = (NestedScrollView) bindings[19];
        ImageView view6 = (ImageView) bindings[25];
        LinearLayout layout11 = (LinearLayout) bindings[6];
        RecyclerView view7 = (RecyclerView) bindings[29];
        LinearLayout layout12 = (LinearLayout) bindings[13];
        LinearLayout layout13 = (LinearLayout) bindings[3];
        HorizontalScrollView view8 = (HorizontalScrollView) bindings[12];
        USTextView view9 = (USTextView) bindings[16];
        USTextView view10 = (USTextView) bindings[18];
        USTextView view11 = (USTextView) bindings[5];
        USTextView view12 = (USTextView) bindings[15];
        USTextView view13 = (USTextView) bindings[17];
        USTextView view14 = (USTextView) bindings[14];
        USTextView view15 = (USTextView) bindings[28];
        USTextView view16 = (USTextView) bindings[8];
        USTextView view17 = (USTextView) bindings[11];
        MyCourseDetailsBinding binding = new MyCourseDetailsBinding(component, view, layout1, layout2, view2,
            profileCard, layout3, layout4, layout5, layout7, view3, layout9, layout10, view7, view9, view10, view11,
            view12, view13, view14, view15, view16);
        binding.dirtyFlags = -1L;
        // Only the container's tag is cleared in this branch. The root in slot 0 is a
        // RelativeLayout and is handed to the constructor unchanged.
        binding.setContainedBinding(binding.includedLayout);
        binding.containerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 83:
        if (!"layout/error_view_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for error_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HeaderBinding(view, component);
      case 84:
        if (!"layout/events_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for events_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CourseItemBindingImpl(view, component);
      case 85:
        if (!"layout/feed_announcements_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_announcements is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShapeableCardBinding(view, component);
      case 86:
        if (!"layout/feed_book_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_book_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ResumeBinding(view, component);
      case 87:
        if (!"layout/feed_course_deadline_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_course_deadline_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerCardBindingImpl(view, component);
      case 88:
        if (!"layout/feed_course_enrolled_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_course_enrolled_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerListBinding(view, component);
      case 89:
        if (!"layout/feed_course_reccom_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_course_reccom is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerCardBinding(view, component);
      case 90:
        if (!"layout/feed_event_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_event_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerDetailBinding2(view, component);
      case 91:
        if (!"layout/feed_journal_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_journal_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ContentDetailBindingImpl(view, component);
      case 92:
        if (!"layout/feed_knowledge_area_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_knowledge_area_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemCardBindingImpl(view, component);
      case 93:
        if (!"layout/feed_new_course_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_new_course is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerCardLayoutBinding(view, component);
      case 94: {
        if (!"layout/feed_new_instructor_led_course_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag,
              "The tag for feed_new_instructor_led_course is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Includes is null here, yet slots 4, 5 and 6 are included layouts. They therefore arrive
        // as plain Views and are wrapped one by one with bind().
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null,
            LoadingCourseBindingImpl.viewsWithIds);
        Object iconRowView = bindings[4];
        // Each included view is wrapped only when present. A missing slot leaves the matching
        // argument null instead of throwing inside bind().
        IconRowBinding iconRow = iconRowView != null ? IconRowBinding.bind((View) iconRowView) : null;
        USTextView view1 = (USTextView) bindings[8];
        ImageView view2 = (ImageView) bindings[17];
        Object frameHeaderView = bindings[6];
        FrameHeaderBinding frameHeader = frameHeaderView != null ? FrameHeaderBinding.bind((View) frameHeaderView) : null;
        FrameLayout layout = (FrameLayout) bindings[3];
        View view3 = (View) bindings[21];
        LinearLayout layout1 = (LinearLayout) bindings[16];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[13];
        ImageView view4 = (ImageView) bindings[22];
        ImageView view5 = (ImageView) bindings[14];
        ImageView view6 = (ImageView) bindings[11];
        ImageView view7 = (ImageView) bindings[24];
        ImageView view8 = (ImageView) bindings[19];
        CardView view9 = (CardView) bindings[7];
        LinearLayout layout3 = (LinearLayout) bindings[10];
        RelativeLayout layout4 = (RelativeLayout) bindings[15];
        Object imageView = bindings[5];
        ImageBinding image = imageView != null ? ImageBinding.bind((View) imageView) : null;
        // ShimmerFrameLayout comes from a third-party shimmer library. Its slot must hold exactly
        // that type for the cast to succeed.
        ShimmerFrameLayout layout5 = (ShimmerFrameLayout) bindings[2];
        LinearLayout layout6 = (LinearLayout) bindings[1];
        USTextView view10 = (USTextView) bindings[23];
        USTextView view11 = (USTextView) bindings[18];
        USTextView view12 = (USTextView) bindings[9];
        USTextView view13 = (USTextView) bindings[20];
        USTextView view14 = (USTextView) bindings[25];
        USTextView view15 = (USTextView) bindings[12];
        LoadingCourseBindingImpl binding = new LoadingCourseBindingImpl(component, view, iconRow, frameHeader,
            layout, layout2, view5, image, layout5, layout6, view10, view11, view12, view13, view14);
        binding.dirtyFlags = -1L;
        // The root in slot 0 is not passed to the constructor, so its tag is cleared through the
        // array. The FrameLayout cast throws if the root element of the layout changes type.
        binding.frameLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.containerLayout.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!"layout/feed_new_self_ilt_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_new_self_ilt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This branch closely mirrors the previous one but has 25 slots instead of 26, and most
        // subscripts are shifted (the ImageView passed on is slot 18 here and slot 14 above).
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, null, ShimmerBindingImpl.viewsWithIds);
        View view1 = (View) bindings[23];
        Object iconRowView = bindings[4];
        IconRowBinding iconRow = iconRowView != null ? IconRowBinding.bind((View) iconRowView) : null;
        USTextView view2 = (USTextView) bindings[12];
        ImageView view3 = (ImageView) bindings[20];
        Object frameHeaderView = bindings[6];
        FrameHeaderBinding frameHeader = frameHeaderView != null ? FrameHeaderBinding.bind((View) frameHeaderView) : null;
        FrameLayout layout = (FrameLayout) bindings[3];
        ImageView view4 = (ImageView) bindings[10];
        LinearLayout layout1 = (LinearLayout) bindings[8];
        RelativeLayout layout2 = (RelativeLayout) bindings[9];
        LinearLayout layout3 = (LinearLayout) bindings[19];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[17];
        ImageView view5 = (ImageView) bindings[18];
        ImageView view6 = (ImageView) bindings[15];
        CardView view7 = (CardView) bindings[7];
        LinearLayout layout5 = (LinearLayout) bindings[11];
        LinearLayout layout6 = (LinearLayout) bindings[14];
        Object imageView = bindings[5];
        ImageBinding image = imageView != null ? ImageBinding.bind((View) imageView) : null;
        ShimmerFrameLayout layout7 = (ShimmerFrameLayout) bindings[2];
        LinearLayout layout8 = (LinearLayout) bindings[1];
        USTextView view8 = (USTextView) bindings[22];
        USTextView view9 = (USTextView) bindings[21];
        USTextView view10 = (USTextView) bindings[13];
        USTextView view11 = (USTextView) bindings[24];
        USTextView view12 = (USTextView) bindings[16];
        ShimmerBindingImpl binding = new ShimmerBindingImpl(component, view, view1, iconRow, view2, frameHeader,
            layout, layout2, layout4, view5, layout5, image, layout7, layout8, view8, view9, view10, view11);
        binding.dirtyFlags = -1L;
        binding.frameLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.containerLayout.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!"layout/feed_snippet_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_snippet_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout has 33 slots, 0 to 32, and mixes web, media player and custom slider views.
        // Each cast ties this branch to the exact widget class used in the layout.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 33, null, LearnBindingImpl.viewsWithIds);
        Object iconRowView = bindings[3];
        // Slots 3 and 4 are included layouts wrapped with bind(). The includes argument is null,
        // so they are never returned as bindings directly.
        IconRowBinding iconRow = iconRowView != null ? IconRowBinding.bind((View) iconRowView) : null;
        USTextView view1 = (USTextView) bindings[17];
        ImageView view2 = (ImageView) bindings[8];
        LinearLayout layout = (LinearLayout) bindings[6];
        RelativeLayout layout1 = (RelativeLayout) bindings[7];
        USTextView view3 = (USTextView) bindings[9];
        View view4 = (View) bindings[10];
        ImageView view5 = (ImageView) bindings[19];
        ImageView view6 = (ImageView) bindings[31];
        ImageView view7 = (ImageView) bindings[15];
        ShapeableImageView view8 = (ShapeableImageView) bindings[11];
        LinearLayout layout2 = (LinearLayout) bindings[30];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[18];
        LinearLayout layout4 = (LinearLayout) bindings[14];
        CardView view9 = (CardView) bindings[5];
        ConstraintLayout layout5 = (ConstraintLayout) bindings[20];
        USTextView view10 = (USTextView) bindings[32];
        WebView view11 = (WebView) bindings[23];
        PlayerView view12 = (PlayerView) bindings[21];
        Object imageView = bindings[4];
        ImageBinding image = imageView != null ? ImageBinding.bind((View) imageView) : null;
        ShimmerFrameLayout layout6 = (ShimmerFrameLayout) bindings[2];
        LinearLayout layout7 = (LinearLayout) bindings[24];
        ChipGroup group = (ChipGroup) bindings[29];
        LinearLayout layout8 = (LinearLayout) bindings[28];
        LinearLayout layout9 = (LinearLayout) bindings[1];
        USTextView view13 = (USTextView) bindings[13];
        USTextView view14 = (USTextView) bindings[25];
        USTextView view15 = (USTextView) bindings[12];
        USTextView view16 = (USTextView) bindings[16];
        ImageSliderViewPager pager = (ImageSliderViewPager) bindings[26];
        FrameLayout layout10 = (FrameLayout) bindings[27];
        YoutubePlayerView view17 = (YoutubePlayerView) bindings[22];
        LearnBindingImpl binding = new LearnBindingImpl(component, view, iconRow, view1, layout, layout1, view3,
            view4, view5, view6, view8, layout3, layout5, view10, view11, view12, image, layout6, layout7, group,
            layout9, view13, view15, pager, view17);
        // The root in slot 0 is again reached only through the array, because the constructor
        // receives no reference to it.
        binding.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.contentLayout.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (!"layout/feed_snippet_reccom_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_snippet_reccom_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // This layout's slot layout differs from the previous branch even where the widget types
        // match (the PlayerView is slot 14 here and slot 21 above).
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 26, null, PlayerBinding.viewsWithIds);
        Object iconRowView = bindings[3];
        IconRowBinding iconRow = iconRowView != null ? IconRowBinding.bind((View) iconRowView) : null;
        USTextView view1 = (USTextView) bindings[6];
        USTextView view2 = (USTextView) bindings[10];
        ImageView view3 = (ImageView) bindings[12];
        ImageView view4 = (ImageView) bindings[24];
        ShapeableImageView view5 = (ShapeableImageView) bindings[8];
        LinearLayout layout = (LinearLayout) bindings[23];
        CardView view6 = (CardView) bindings[5];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[11];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[13];
        USTextView view7 = (USTextView) bindings[25];
        WebView view8 = (WebView) bindings[16];
        PlayerView view9 = (PlayerView) bindings[14];
        Object imageView = bindings[4];
        ImageBinding image = imageView != null ? ImageBinding.bind((View) imageView) : null;
        ShimmerFrameLayout layout3 = (ShimmerFrameLayout) bindings[2];
        LinearLayout layout4 = (LinearLayout) bindings[17];
        ChipGroup group = (ChipGroup) bindings[22];
        LinearLayout layout5 = (LinearLayout) bindings[21];
        LinearLayout layout6 = (LinearLayout) bindings[1];
        USTextView view10 = (USTextView) bindings[7];
        USTextView view11 = (USTextView) bindings[18];
        USTextView view12 = (USTextView) bindings[9];
        ImageSliderViewPager pager = (ImageSliderViewPager) bindings[19];
        FrameLayout layout7 = (FrameLayout) bindings[20];
        YoutubePlayerView view13 = (YoutubePlayerView) bindings[15];
        PlayerBinding binding = new PlayerBinding(component, view, iconRow, view1, view2, view3, view4, view5,
            layout1, layout2, view7, view8, view9, image, layout3, layout4, group, layout6, view10, view12, pager,
            view13);
        binding.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.contentLayout.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        if (!"layout/feed_userbadge_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_userbadge_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Nine slots are mapped. The CardView in slot 1 is cast but not passed to the constructor,
        // so only slot 0 and the constructor's own fields have their tags cleared.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ProgressDetailBinding.viewsWithIds);
        USTextView view1 = (USTextView) bindings[4];
        ImageView view2 = (ImageView) bindings[2];
        CardView view3 = (CardView) bindings[1];
        USTextView view4 = (USTextView) bindings[3];
        USTextView view5 = (USTextView) bindings[8];
        USTextView view6 = (USTextView) bindings[7];
        USTextView view7 = (USTextView) bindings[5];
        USTextView view8 = (USTextView) bindings[6];
        ProgressDetailBinding binding = new ProgressDetailBinding(component, view, view1, view2, view4, view5,
            view6, view7, view8);
        // Only the FrameLayout root's tag is cleared, through slot 0.
        binding.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (!"layout/feedback_answer_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feedback_answer_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The root is a LinearLayout in slot 0 and is cleared through the array after the binding
        // is built.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LinearPanelBinding2.viewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[1];
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[3];
        LinearPanelBinding2 binding = new LinearPanelBinding2(component, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 100: {
        if (!"layout/feedback_dialog_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feedback_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With a count of 4, slots 1 to 3 hold text views and slot 0 is the RelativeLayout root.
        // The root cast throws if the root element of the layout changes type.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, MinimalBinding.viewsWithIds);
        USTextView view1 = (USTextView) bindings[1];
        USTextView view2 = (USTextView) bindings[2];
        USTextView view3 = (USTextView) bindings[3];
        // The constructor gets no views from the array, only the component, the root and a literal
        // 0.
        MinimalBinding binding = new MinimalBinding(component, view, 0);
        binding.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      // Reached for any index outside 51 to 100. No tag check runs on this path.
      default:
        return null;
    }
  }
}
