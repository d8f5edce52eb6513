package com.syrenor.upskill;

import databinding.RecentBadgeItemBinding;
import databinding.RecentSearchBinding;
import databinding.RvlockedItemLayoutBinding;
import databinding.SaveTestDialogBinding;
import databinding.ScheduleRecyItemBinding;
import databinding.SearchBooksItemBinding;
import databinding.SearchCourseItemBinding;
import databinding.SearchCoursesBinding;
import databinding.SearchCoursesItemBinding;
import databinding.SearchEventsFragmentBinding;
import databinding.SearchEventsItemBinding;
import databinding.SearchLpItemBinding;
import databinding.SearchSnippetsItemBinding;
import databinding.SearchTopicsItemBinding;
import databinding.SearchUserItemBinding;
import databinding.SelfEnrollDialogBinding;
import databinding.ShareBottomSheetBinding;
import databinding.ShareRedToastLayoutBinding;
import databinding.ShareSnippetBinding;
import databinding.ShareToastLayoutBinding;
import databinding.SnippetDeletedBinding;
import databinding.SnippetDetailsContentBinding;
import databinding.SnippetsItemBinding;
import databinding.SpeedTextviewBinding;
import databinding.SplashScreenBinding;
import databinding.SubmissionRecyItemBinding;
import databinding.SubmissionRecyItemCompletedBinding;
import databinding.SubmissionRecyItemPendingBinding;
import databinding.SubmissionRecyItemSavedBinding;
import databinding.SubmissionViewmoreButtonBinding;
import databinding.TagLayoutBinding;
import databinding.TagRecyItemBinding;
import databinding.TeamRecyItemBinding;
import databinding.TestAttemptItemBinding;
import databinding.TestMessageBinding;
import databinding.TimelineViewBinding;
import databinding.TodoActivityDetailBinding;
import databinding.TodoEventDetailsBinding;
import databinding.TodoFilterBottomBinding;
import databinding.TodoItemBinding;
import databinding.TodoItemContentBinding;
import databinding.TodoSnippetDetailsBinding;
import databinding.TopicLandingBookBinding;
import databinding.TopicLandingCourseBinding;
import databinding.TopicLandingCourseIncludeBinding;
import databinding.TopicLandingEventBinding;
import databinding.TopicLandingIncludeBinding;
import databinding.TopicLandingLearningPathBinding;
import databinding.TopicLandingSnippetBinding;
import databinding.TopicLearningPathFilterBinding;
import databinding.TopicSnippetIncludeBinding;
import databinding.VideoSpeedRateListBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.USCheckBox;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Turns a layout resource id and its inflated root view into the matching generated binding.
 * Layouts are numbered locally from 1. This class builds numbers 201 to 247 itself and hands lower
 * numbers to helpers that each cover a block of fifty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local numbers used below. SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not one this mapper knows. 247 is only
   * the starting capacity, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(247);

  /**
   * Returns null when the layout id has no local number, or when that number falls in no handled
   * range. Throws when the view has no tag or the tag names a different layout. Every cast in the
   * cases below also checks a view's type, so a layout edit that changes one of those types makes
   * this method throw ClassCastException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    ViewDataBinding binding = null;
    // Only positive local numbers are handled. The 0 returned for a missing key skips straight to
    // the final null.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is checked before dispatch, so every range, including the helpers, receives a
      // non-null tag.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked example of the grouping: local 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and both
      // 201 and 247 give 4. A number above 250 gives 5 or more, matches no branch and falls
      // through to null.
      if (group == 0) {
        return createBinding1To50(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        return createBinding51To100(component, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        return createBinding101To150(component, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        return createBinding151To200(component, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        // Each case accepts only the exact tag "layout/<name>_0". A tag that is not a String
        // always fails, because String.equals returns false for any other type.
        switch (localizedLayoutId) {
          case 201:
            if (!"layout/recent_badge_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for recent_badge_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // For these simple layouts, all view lookup is left to the binding's own (view,
            // component) constructor.
            binding = new RecentBadgeItemBinding(view, component);
            break;
          case 202:
            if (!"layout/recent_search_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for recent_search is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RecentSearchBinding(view, component);
            break;
          case 203:
            if (!"layout/rvlocked_item_layout_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for rvlocked_item_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RvlockedItemLayoutBinding(view, component);
            break;
          case 204:
            if (!"layout/save_test_dialog_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for save_test_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SaveTestDialogBinding(view, component);
            break;
          case 205:
            if (!"layout/schedule_recy_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for schedule_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ScheduleRecyItemBinding(view, component);
            break;
          case 206:
            if (!"layout/search_books_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_books_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchBooksItemBinding(view, component);
            break;
          case 207:
            if (!"layout/search_course_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_course_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchCourseItemBinding(view, component);
            break;
          case 208: {
            if (!"layout/search_courses_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_courses is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SearchCoursesBinding.sViewsWithIds;
            // mapBindings returns one slot per numbered view, 7 here, so only indices 0 to 6 are
            // valid. No include table is passed.
            Object[] views = ViewDataBinding.mapBindings(component, view, 7, null, SearchCoursesBinding.sViewsWithIds);
            USEditText editText1 = (USEditText) views[1];
            FrameLayout frame6 = (FrameLayout) views[6];
            ImageView image3 = (ImageView) views[3];
            ImageView image5 = (ImageView) views[5];
            ImageView image4 = (ImageView) views[4];
            ConstraintLayout constraint2 = (ConstraintLayout) views[2];
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            // Only five of the seven mapped views reach the constructor. The other casts still run
            // and still check their types.
            SearchCoursesBinding searchCourses = new SearchCoursesBinding(component, view, editText1, image3, image5,
                image4, constraint0);
            // The listener is given the binding itself, so it can only be created after
            // construction. It is set before the first invalidateAll.
            searchCourses.inputListener = new SearchCoursesBinding.InputListener(searchCourses);
            // -1L has all 64 bits set, so every dirty flag starts set and every bound expression
            // counts as changed.
            searchCourses.dirtyFlags = -1L;
            // The views handed over get their tags cleared once they have been mapped.
            searchCourses.searchInput.setTag(null);
            searchCourses.container.setTag(null);
            // setRootTag stores this binding on the root view, which is where
            // DataBindingUtil.getBinding later looks for it.
            searchCourses.setRootTag(view);
            // Requests a full rebind using the flags set just above.
            searchCourses.invalidateAll();
            binding = searchCourses;
            break;
          }
          case 209:
            if (!"layout/search_courses_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_courses_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchCoursesItemBinding(view, component);
            break;
          case 210:
            if (!"layout/search_events_fragment_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_events_fragment is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchEventsFragmentBinding(view, component);
            break;
          case 211:
            if (!"layout/search_events_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_events_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchEventsItemBinding(view, component);
            break;
          case 212:
            if (!"layout/search_lp_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_lp_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchLpItemBinding(view, component);
            break;
          case 213:
            if (!"layout/search_snippets_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_snippets_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchSnippetsItemBinding(view, component);
            break;
          case 214:
            if (!"layout/search_topics_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_topics_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchTopicsItemBinding(view, component);
            break;
          case 215:
            if (!"layout/search_user_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for search_user_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SearchUserItemBinding(view, component);
            break;
          case 216:
            if (!"layout/self_enroll_dialog_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for self_enroll_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SelfEnrollDialogBinding(view, component);
            break;
          case 217: {
            if (!"layout/share_bottom_sheet_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for share_bottom_sheet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ShareBottomSheetBinding.sViewsWithIds;
            // Four numbered views, at indices 0 to 3.
            Object[] views = ViewDataBinding.mapBindings(component, view, 4, null, ShareBottomSheetBinding.sViewsWithIds);
            LinearLayout linear2 = (LinearLayout) views[2];
            LinearLayout linear3 = (LinearLayout) views[3];
            ImageView image1 = (ImageView) views[1];
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            ShareBottomSheetBinding shareBottomSheet = new ShareBottomSheetBinding(component, view, linear2, linear3,
                image1, constraint0);
            shareBottomSheet.dirtyFlags = -1L;
            shareBottomSheet.container.setTag(null);
            shareBottomSheet.setRootTag(view);
            shareBottomSheet.invalidateAll();
            binding = shareBottomSheet;
            break;
          }
          case 218: {
            if (!"layout/share_red_toast_layout_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for share_red_toast_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ShareRedToastLayoutBinding.sViewsWithIds;
            // Two numbered views. Only the root coordinator at index 0 reaches the constructor,
            // but the cast of index 1 still checks that its type is USTextView.
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, ShareRedToastLayoutBinding.sViewsWithIds);
            CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
            USTextView text1 = (USTextView) views[1];
            ShareRedToastLayoutBinding shareRedToast = new ShareRedToastLayoutBinding(component, view, coordinator0);
            binding = shareRedToast;
            shareRedToast.dirtyFlags = -1L;
            shareRedToast.container.setTag(null);
            // This is the same object as shareRedToast, reached through the base-class variable.
            binding.setRootTag(view);
            shareRedToast.invalidateAll();
            break;
          }
          case 219:
            if (!"layout/share_snippet_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for share_snippet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ShareSnippetBinding(view, component);
            break;
          case 220: {
            if (!"layout/share_toast_layout_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for share_toast_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ShareToastLayoutBinding.sViewsWithIds;
            // Same shape as share_red_toast_layout: two slots, and only the root is passed on.
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, ShareToastLayoutBinding.sViewsWithIds);
            CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
            USTextView text1 = (USTextView) views[1];
            ShareToastLayoutBinding shareToast = new ShareToastLayoutBinding(component, view, coordinator0);
            binding = shareToast;
            shareToast.dirtyFlags = -1L;
            shareToast.container.setTag(null);
            binding.setRootTag(view);
            shareToast.invalidateAll();
            break;
          }
          case 221: {
            if (!"layout/snippet_deleted_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for snippet_deleted is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SnippetDeletedBinding.sViewsWithIds;
            // Eight numbered views, at indices 0 to 7. Only the root ConstraintLayout at index 0
            // reaches the constructor.
            Object[] views = ViewDataBinding.mapBindings(component, view, 8, null, SnippetDeletedBinding.sViewsWithIds);
            USTextView text7 = (USTextView) views[7];
            RelativeLayout relative6 = (RelativeLayout) views[6];
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            RelativeLayout relative3 = (RelativeLayout) views[3];
            LinearLayout linear4 = (LinearLayout) views[4];
            LinearLayout linear5 = (LinearLayout) views[5];
            CircleImageView circleImage2 = (CircleImageView) views[2];
            ConstraintLayout constraint1 = (ConstraintLayout) views[1];
            SnippetDeletedBinding snippetDeleted = new SnippetDeletedBinding(component, view, constraint0);
            snippetDeleted.dirtyFlags = -1L;
            snippetDeleted.container.setTag(null);
            snippetDeleted.setRootTag(view);
            snippetDeleted.invalidateAll();
            binding = snippetDeleted;
            break;
          }
          case 222:
            if (!"layout/snippets_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for snippets_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SnippetsItemBinding(view, component);
            break;
          case 223: {
            if (!"layout/speed_textview_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for speed_textview is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SpeedTextviewBinding.sViewsWithIds;
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, SpeedTextviewBinding.sViewsWithIds);
            LinearLayout linear0 = (LinearLayout) views[0];
            USTextView text1 = (USTextView) views[1];
            // Unlike most constructors here, this one takes the root view first and the component
            // last.
            SpeedTextviewBinding speedText = new SpeedTextviewBinding(view, linear0, text1, component);
            binding = speedText;
            speedText.dirtyFlags = -1L;
            speedText.container.setTag(null);
            binding.setRootTag(view);
            speedText.invalidateAll();
            break;
          }
          case 224: {
            if (!"layout/splash_screen_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for splash_screen is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SplashScreenBinding.sViewsWithIds;
            // Two slots. The root must be a ConstraintLayout and index 1 a plain TextView, or the
            // casts throw.
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, SplashScreenBinding.sViewsWithIds);
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            TextView text1 = (TextView) views[1];
            SplashScreenBinding splash = new SplashScreenBinding(component, view, constraint0, text1);
            binding = splash;
            splash.dirtyFlags = -1L;
            splash.container.setTag(null);
            binding.setRootTag(view);
            splash.invalidateAll();
            break;
          }
          case 225:
            if (!"layout/submission_recy_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for submission_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionRecyItemBinding(view, component);
            break;
          case 226:
            if (!"layout/submission_recy_item_completed_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for submission_recy_item_completed is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionRecyItemCompletedBinding(view, component);
            break;
          case 227:
            if (!"layout/submission_recy_item_pending_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for submission_recy_item_pending is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionRecyItemPendingBinding(view, component);
            break;
          case 228:
            if (!"layout/submission_recy_item_saved_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for submission_recy_item_saved is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionRecyItemSavedBinding(view, component);
            break;
          case 229: {
            if (!"layout/submission_viewmore_button_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for submission_viewmore_button is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SubmissionViewmoreButtonBinding.sViewsWithIds;
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                SubmissionViewmoreButtonBinding.sViewsWithIds);
            USTextView text1 = (USTextView) views[1];
            LinearLayout linear0 = (LinearLayout) views[0];
            // Like speed_textview, this constructor takes the root view first and the component
            // last.
            SubmissionViewmoreButtonBinding viewMore = new SubmissionViewmoreButtonBinding(view, linear0, text1, component);
            binding = viewMore;
            viewMore.dirtyFlags = -1L;
            viewMore.container.setTag(null);
            binding.setRootTag(view);
            viewMore.invalidateAll();
            break;
          }
          case 230:
            if (!"layout/tag_layout_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for tag_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TagLayoutBinding(view, component);
            break;
          case 231:
            if (!"layout/tag_recy_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for tag_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TagRecyItemBinding(view, component);
            break;
          case 232:
            if (!"layout/team_recy_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for team_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TeamRecyItemBinding(view, component);
            break;
          case 233:
            if (!"layout/test_attempt_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for test_attempt_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TestAttemptItemBinding(view, component);
            break;
          case 234:
            if (!"layout/test_message_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for test_message is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TestMessageBinding(view, component);
            break;
          case 235: {
            if (!"layout/timeline_view_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for timeline_view is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TimelineViewBinding.sViewsWithIds;
            // Eleven numbered views, at indices 0 to 10.
            Object[] views = ViewDataBinding.mapBindings(component, view, 11, null, TimelineViewBinding.sViewsWithIds);
            ImageView image2 = (ImageView) views[2];
            ImageView image3 = (ImageView) views[3];
            ImageView image5 = (ImageView) views[5];
            ImageView image6 = (ImageView) views[6];
            FrameLayout frame7 = (FrameLayout) views[7];
            USTextView text8 = (USTextView) views[8];
            RelativeLayout relative1 = (RelativeLayout) views[1];
            ImageView image4 = (ImageView) views[4];
            USTextView text10 = (USTextView) views[10];
            ImageView image9 = (ImageView) views[9];
            TimelineViewBinding timeline = new TimelineViewBinding(component, view, image2, image3, image6, frame7,
                text8, image4, text10);
            binding = timeline;
            timeline.dirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            timeline.invalidateAll();
            break;
          }
          case 236:
            if (!"layout/todo_activity_detail_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for todo_activity_detail is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TodoActivityDetailBinding(view, component);
            break;
          case 237:
            if (!"layout/todo_event_details_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for todo_event_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TodoEventDetailsBinding(view, component);
            break;
          case 238: {
            if (!"layout/todo_filter_bottom_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for todo_filter_bottom is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TodoFilterBottomBinding.sViewsWithIds;
            // Thirty-five numbered views, at indices 0 to 34. The constructor takes 25 of them in
            // a fixed order, so its argument list and these indices have to change together.
            Object[] views = ViewDataBinding.mapBindings(component, view, 35, null, TodoFilterBottomBinding.sViewsWithIds);
            RecyclerView recycler31 = (RecyclerView) views[31];
            LinearLayout linear32 = (LinearLayout) views[32];
            USTextView text34 = (USTextView) views[34];
            USTextView text33 = (USTextView) views[33];
            USCheckBox checkBox22 = (USCheckBox) views[22];
            USCheckBox checkBox24 = (USCheckBox) views[24];
            USCheckBox checkBox23 = (USCheckBox) views[23];
            ConstraintLayout constraint29 = (ConstraintLayout) views[29];
            ConstraintLayout constraint3 = (ConstraintLayout) views[3];
            ConstraintLayout constraint9 = (ConstraintLayout) views[9];
            NestedScrollView scroll2 = (NestedScrollView) views[2];
            USEditText editText30 = (USEditText) views[30];
            CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
            USTextView text10 = (USTextView) views[10];
            FrameLayout frame1 = (FrameLayout) views[1];
            ImageView image27 = (ImageView) views[27];
            ImageView image28 = (ImageView) views[28];
            ImageView image11 = (ImageView) views[11];
            ImageView image19 = (ImageView) views[19];
            ImageView image20 = (ImageView) views[20];
            ImageView image12 = (ImageView) views[12];
            LinearLayout linear13 = (LinearLayout) views[13];
            LinearLayout linear21 = (LinearLayout) views[21];
            LinearLayout linear5 = (LinearLayout) views[5];
            USTextView text26 = (USTextView) views[26];
            USTextView text16 = (USTextView) views[16];
            USTextView text15 = (USTextView) views[15];
            USTextView text18 = (USTextView) views[18];
            USTextView text7 = (USTextView) views[7];
            USTextView text6 = (USTextView) views[6];
            USTextView text4 = (USTextView) views[4];
            View child25 = (View) views[25];
            View child14 = (View) views[14];
            View child8 = (View) views[8];
            View child17 = (View) views[17];
            TodoFilterBottomBinding todoFilter = new TodoFilterBottomBinding(component, view, recycler31, text34, text33,
                checkBox22, checkBox24, checkBox23, constraint29, constraint9, coordinator0, text10, image27, image28,
                image11, image19, image20, image12, linear13, linear21, linear5, text16, text15, text7, text6);
            binding = todoFilter;
            todoFilter.dirtyFlags = -1L;
            // Only the single bound view has its tag cleared here.
            todoFilter.boundView.setTag(null);
            binding.setRootTag(view);
            todoFilter.invalidateAll();
            break;
          }
          case 239: {
            if (!"layout/todo_item_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for todo_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = TodoItemBinding.sIncludes;
            Object[] views = ViewDataBinding.mapBindings(component, view, 18, TodoItemBinding.sIncludes,
                TodoItemBinding.sViewsWithIds);
            TodoItemContentBinding included1 = (TodoItemContentBinding) views[1];
            ImageView image5 = (ImageView) views[5];
            ImageView image15 = (ImageView) views[15];
            ImageView image17 = (ImageView) views[17];
            CardView card3 = (CardView) views[3];
            ImageView image6 = (ImageView) views[6];
            RelativeLayout relative4 = (RelativeLayout) views[4];
            LinearLayout linear7 = (LinearLayout) views[7];
            LinearLayout linear9 = (LinearLayout) views[9];
            LinearLayout linear14 = (LinearLayout) views[14];
            View child11 = (View) views[11];
            USTextView text12 = (USTextView) views[12];
            USTextView text8 = (USTextView) views[8];
            USTextView text16 = (USTextView) views[16];
            USTextView text13 = (USTextView) views[13];
            USTextView text10 = (USTextView) views[10];
            View child2 = (View) views[2];
            TodoItemBinding todoItem = new TodoItemBinding(component, view, included1, image5, image17, image6, linear9,
                linear14, child11, text12, text8, text16, text13, text10);
            todoItem.dirtyFlags = -1L;
            // Links the included binding to this one as its containing binding. This has to happen
            // after construction, because includedBinding is read from the new object.
            todoItem.setContainedBinding(todoItem.includedBinding);
            ((ConstraintLayout) views[0]).setTag(null);
            todoItem.setRootTag(view);
            todoItem.invalidateAll();
            binding = todoItem;
            break;
          }
          case 240: {
            if (!"layout/todo_snippet_details_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for todo_snippet_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = TodoSnippetDetailsBinding.sIncludes;
            // Twenty-two slots. The include table is passed, so index 1 is cast straight to
            // SnippetDetailsContentBinding. Only that include and the root view reach the
            // constructor.
            Object[] views = ViewDataBinding.mapBindings(component, view, 22, TodoSnippetDetailsBinding.sIncludes,
                TodoSnippetDetailsBinding.sViewsWithIds);
            RelativeLayout relative17 = (RelativeLayout) views[17];
            USTextView text10 = (USTextView) views[10];
            ImageView image4 = (ImageView) views[4];
            ImageView image15 = (ImageView) views[15];
            ShapeableImageView shapeableImage6 = (ShapeableImageView) views[6];
            SnippetDetailsContentBinding included1 = (SnippetDetailsContentBinding) views[1];
            LinearLayout linear14 = (LinearLayout) views[14];
            LinearLayout linear18 = (LinearLayout) views[18];
            RelativeLayout relative7 = (RelativeLayout) views[7];
            LinearLayout linear5 = (LinearLayout) views[5];
            ConstraintLayout constraint2 = (ConstraintLayout) views[2];
            USTextView text21 = (USTextView) views[21];
            ChipGroup chips13 = (ChipGroup) views[13];
            LinearLayout linear12 = (LinearLayout) views[12];
            LinearLayout linear3 = (LinearLayout) views[3];
            USTextView text20 = (USTextView) views[20];
            USTextView text9 = (USTextView) views[9];
            USTextView text19 = (USTextView) views[19];
            USTextView text16 = (USTextView) views[16];
            USTextView text8 = (USTextView) views[8];
            FrameLayout frame11 = (FrameLayout) views[11];
            TodoSnippetDetailsBinding todoSnippet = new TodoSnippetDetailsBinding(component, view, included1);
            binding = todoSnippet;
            todoSnippet.dirtyFlags = -1L;
            // Links the included snippet details binding to this one as its containing binding.
            binding.setContainedBinding(todoSnippet.includedBinding);
            ((ConstraintLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            todoSnippet.invalidateAll();
            break;
          }
          case 241: {
            if (!"layout/topic_landing_book_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for topic_landing_book is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicLandingBookBinding.sViewsWithIds;
            // Twenty-two slots. No include table is passed, so index 2 holds a plain View and its
            // binding is built here with bind.
            Object[] views = ViewDataBinding.mapBindings(component, view, 22, null, TopicLandingBookBinding.sViewsWithIds);
            View child19 = (View) views[19];
            Object rawInclude2 = views[2];
            // When index 2 is empty, a null include binding is passed on to the constructor.
            TopicLandingIncludeBinding included2 = rawInclude2 != null
                ? TopicLandingIncludeBinding.bind((View) rawInclude2) : null;
            LinearLayout linear9 = (LinearLayout) views[9];
            ShapeableImageView shapeableImage4 = (ShapeableImageView) views[4];
            ImageView image17 = (ImageView) views[17];
            AppCompatImageView appCompatImage21 = (AppCompatImageView) views[21];
            ImageView image12 = (ImageView) views[12];
            RelativeLayout relative16 = (RelativeLayout) views[16];
            CardView card7 = (CardView) views[7];
            LinearLayout linear11 = (LinearLayout) views[11];
            LinearLayout linear3 = (LinearLayout) views[3];
            USTextView text15 = (USTextView) views[15];
            USTextView text14 = (USTextView) views[14];
            FrameLayout frame20 = (FrameLayout) views[20];
            LinearLayout linear1 = (LinearLayout) views[1];
            USTextView text6 = (USTextView) views[6];
            USTextView text10 = (USTextView) views[10];
            USTextView text5 = (USTextView) views[5];
            USTextView text13 = (USTextView) views[13];
            USTextView text18 = (USTextView) views[18];
            USTextView text8 = (USTextView) views[8];
            TopicLandingBookBinding topicBook = new TopicLandingBookBinding(component, view, included2,
                shapeableImage4, linear1, text6, text10, text5, text13);
            binding = topicBook;
            topicBook.dirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicBook.boundView.setTag(null);
            binding.setRootTag(view);
            topicBook.invalidateAll();
            break;
          }
          case 242: {
            if (!"layout/topic_landing_course_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for topic_landing_course is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicLandingCourseBinding.sViewsWithIds;
            // Twenty-four slots. Indices 3 and 4 are include views, each bound here only when
            // present.
            Object[] views = ViewDataBinding.mapBindings(component, view, 24, null, TopicLandingCourseBinding.sViewsWithIds);
            View child21 = (View) views[21];
            Object rawInclude3 = views[3];
            TopicLandingIncludeBinding included3 = rawInclude3 != null
                ? TopicLandingIncludeBinding.bind((View) rawInclude3) : null;
            LinearLayout linear11 = (LinearLayout) views[11];
            Object rawInclude4 = views[4];
            TopicLandingCourseIncludeBinding included4 = rawInclude4 != null
                ? TopicLandingCourseIncludeBinding.bind((View) rawInclude4) : null;
            FrameLayout frame2 = (FrameLayout) views[2];
            ShapeableImageView shapeableImage6 = (ShapeableImageView) views[6];
            ImageView image19 = (ImageView) views[19];
            AppCompatImageView appCompatImage23 = (AppCompatImageView) views[23];
            ImageView image14 = (ImageView) views[14];
            RelativeLayout relative18 = (RelativeLayout) views[18];
            CardView card9 = (CardView) views[9];
            LinearLayout linear13 = (LinearLayout) views[13];
            LinearLayout linear5 = (LinearLayout) views[5];
            USTextView text17 = (USTextView) views[17];
            USTextView text16 = (USTextView) views[16];
            FrameLayout frame22 = (FrameLayout) views[22];
            LinearLayout linear1 = (LinearLayout) views[1];
            USTextView text8 = (USTextView) views[8];
            USTextView text12 = (USTextView) views[12];
            USTextView text7 = (USTextView) views[7];
            USTextView text15 = (USTextView) views[15];
            USTextView text20 = (USTextView) views[20];
            USTextView text10 = (USTextView) views[10];
            TopicLandingCourseBinding topicCourse = new TopicLandingCourseBinding(component, view, included3, included4,
                frame2, shapeableImage6, image14, text17, linear1, text8, text12, text7, text15);
            topicCourse.dirtyFlags = -1L;
            topicCourse.boundView.setTag(null);
            ((FrameLayout) views[0]).setTag(null);
            topicCourse.secondBoundView.setTag(null);
            topicCourse.setRootTag(view);
            topicCourse.invalidateAll();
            binding = topicCourse;
            break;
          }
          case 243: {
            if (!"layout/topic_landing_event_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for topic_landing_event is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicLandingEventBinding.sViewsWithIds;
            // Twenty slots. Index 2 is the include view, bound only when present.
            Object[] views = ViewDataBinding.mapBindings(component, view, 20, null, TopicLandingEventBinding.sViewsWithIds);
            View child19 = (View) views[19];
            Object rawInclude2 = views[2];
            TopicLandingIncludeBinding included2 = rawInclude2 != null
                ? TopicLandingIncludeBinding.bind((View) rawInclude2) : null;
            LinearLayout linear11 = (LinearLayout) views[11];
            USTextView text8 = (USTextView) views[8];
            ShapeableImageView shapeableImage4 = (ShapeableImageView) views[4];
            ImageView image17 = (ImageView) views[17];
            ImageView image7 = (ImageView) views[7];
            ImageView image14 = (ImageView) views[14];
            RelativeLayout relative16 = (RelativeLayout) views[16];
            LinearLayout linear6 = (LinearLayout) views[6];
            CardView card9 = (CardView) views[9];
            LinearLayout linear13 = (LinearLayout) views[13];
            LinearLayout linear3 = (LinearLayout) views[3];
            LinearLayout linear1 = (LinearLayout) views[1];
            USTextView text5 = (USTextView) views[5];
            USTextView text12 = (USTextView) views[12];
            USTextView text15 = (USTextView) views[15];
            USTextView text18 = (USTextView) views[18];
            USTextView text10 = (USTextView) views[10];
            TopicLandingEventBinding topicEvent = new TopicLandingEventBinding(component, view, included2,
                shapeableImage4, linear6, linear1, text5, text12, text15);
            binding = topicEvent;
            topicEvent.dirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicEvent.boundView.setTag(null);
            binding.setRootTag(view);
            topicEvent.invalidateAll();
            break;
          }
          case 244: {
            if (!"layout/topic_landing_learning_path_0".equals(tag)) {
              String message = R.StringHelper.concat(tag,
                  "The tag for topic_landing_learning_path is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicLandingLearningPathBinding.sViewsWithIds;
            // Twenty-three slots. Index 2 is the include view, bound only when present.
            Object[] views = ViewDataBinding.mapBindings(component, view, 23, null,
                TopicLandingLearningPathBinding.sViewsWithIds);
            View child20 = (View) views[20];
            Object rawInclude2 = views[2];
            TopicLandingIncludeBinding included2 = rawInclude2 != null
                ? TopicLandingIncludeBinding.bind((View) rawInclude2) : null;
            LinearLayout linear11 = (LinearLayout) views[11];
            ImageView image19 = (ImageView) views[19];
            ShapeableImageView shapeableImage4 = (ShapeableImageView) views[4];
            AppCompatImageView appCompatImage22 = (AppCompatImageView) views[22];
            ImageView image14 = (ImageView) views[14];
            RelativeLayout relative18 = (RelativeLayout) views[18];
            CardView card9 = (CardView) views[9];
            LinearLayout linear13 = (LinearLayout) views[13];
            LinearLayout linear3 = (LinearLayout) views[3];
            ImageView image7 = (ImageView) views[7];
            USTextView text12 = (USTextView) views[12];
            USTextView text17 = (USTextView) views[17];
            USTextView text16 = (USTextView) views[16];
            FrameLayout frame21 = (FrameLayout) views[21];
            LinearLayout linear1 = (LinearLayout) views[1];
            RelativeLayout relative5 = (RelativeLayout) views[5];
            USTextView text8 = (USTextView) views[8];
            USTextView text6 = (USTextView) views[6];
            USTextView text15 = (USTextView) views[15];
            USTextView text10 = (USTextView) views[10];
            TopicLandingLearningPathBinding topicLearningPath = new TopicLandingLearningPathBinding(component, view,
                included2, shapeableImage4, image14, text12, text17, linear1, text8, text6, text15);
            topicLearningPath.dirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicLearningPath.boundView.setTag(null);
            topicLearningPath.setRootTag(view);
            topicLearningPath.invalidateAll();
            binding = topicLearningPath;
            break;
          }
          case 245: {
            if (!"layout/topic_landing_snippet_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for topic_landing_snippet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicLandingSnippetBinding.sViewsWithIds;
            // Thirty-four numbered views, at indices 0 to 33. Index 3 is an include view and is
            // bound only when present.
            Object[] views = ViewDataBinding.mapBindings(component, view, 34, null, TopicLandingSnippetBinding.sViewsWithIds);
            View child33 = (View) views[33];
            Object rawInclude3 = views[3];
            TopicLandingIncludeBinding included3 = rawInclude3 != null
                ? TopicLandingIncludeBinding.bind((View) rawInclude3) : null;
            USTextView text13 = (USTextView) views[13];
            ConstraintLayout constraint14 = (ConstraintLayout) views[14];
            ImageView image15 = (ImageView) views[15];
            ImageView image30 = (ImageView) views[30];
            ImageView image9 = (ImageView) views[9];
            ShapeableImageView shapeableImage6 = (ShapeableImageView) views[6];
            LinearLayout linear29 = (LinearLayout) views[29];
            RelativeLayout relative7 = (RelativeLayout) views[7];
            LinearLayout linear8 = (LinearLayout) views[8];
            LinearLayout linear5 = (LinearLayout) views[5];
            FrameLayout frame22 = (FrameLayout) views[22];
            ConstraintLayout constraint16 = (ConstraintLayout) views[16];
            WebView web19 = (WebView) views[19];
            WebView web24 = (WebView) views[24];
            PlayerView player17 = (PlayerView) views[17];
            Object rawInclude4 = views[4];
            // The include at index 4 is bound whenever present, but the result is not kept or
            // passed to the constructor.
            if (rawInclude4 != null) {
              TopicSnippetIncludeBinding.bind((View) rawInclude4);
            }
            ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) views[2];
            LinearLayout linear20 = (LinearLayout) views[20];
            ChipGroup chips28 = (ChipGroup) views[28];
            LinearLayout linear27 = (LinearLayout) views[27];
            LinearLayout linear1 = (LinearLayout) views[1];
            USTextView text12 = (USTextView) views[12];
            USTextView text21 = (USTextView) views[21];
            USTextView text31 = (USTextView) views[31];
            USTextView text11 = (USTextView) views[11];
            USTextView text32 = (USTextView) views[32];
            USTextView text10 = (USTextView) views[10];
            PlayerView player23 = (PlayerView) views[23];
            ImageSliderViewPager slider25 = (ImageSliderViewPager) views[25];
            FrameLayout frame26 = (FrameLayout) views[26];
            YoutubePlayerView youtube18 = (YoutubePlayerView) views[18];
            // Nineteen of the thirty-four mapped views reach the constructor in a fixed order.
            // That argument list and the indices above have to change together.
            TopicLandingSnippetBinding topicSnippet = new TopicLandingSnippetBinding(component, view, included3, text13,
                image15, image30, shapeableImage6, constraint16, web19, player17, shimmer2, linear20, chips28, linear1,
                text12, text31, text11, slider25, youtube18);
            binding = topicSnippet;
            topicSnippet.dirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicSnippet.boundView.setTag(null);
            topicSnippet.secondBoundView.setTag(null);
            binding.setRootTag(view);
            topicSnippet.invalidateAll();
            break;
          }
          case 246: {
            if (!"layout/topic_learning_path_filter_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for topic_learning_path_filter is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicLearningPathFilterBinding.sViewsWithIds;
            // Twenty-one slots. Only the root coordinator at index 0 reaches the constructor, but
            // every cast above still checks its type.
            Object[] views = ViewDataBinding.mapBindings(component, view, 21, null,
                TopicLearningPathFilterBinding.sViewsWithIds);
            LinearLayout linear18 = (LinearLayout) views[18];
            USTextView text20 = (USTextView) views[20];
            USTextView text19 = (USTextView) views[19];
            RecyclerView recycler12 = (RecyclerView) views[12];
            ConstraintLayout constraint3 = (ConstraintLayout) views[3];
            NestedScrollView scroll2 = (NestedScrollView) views[2];
            RecyclerView recycler17 = (RecyclerView) views[17];
            CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
            FrameLayout frame1 = (FrameLayout) views[1];
            ImageView image11 = (ImageView) views[11];
            ImageView image10 = (ImageView) views[10];
            ImageView image15 = (ImageView) views[15];
            ImageView image16 = (ImageView) views[16];
            LinearLayout linear5 = (LinearLayout) views[5];
            USTextView text9 = (USTextView) views[9];
            USTextView text14 = (USTextView) views[14];
            USTextView text7 = (USTextView) views[7];
            USTextView text6 = (USTextView) views[6];
            USTextView text4 = (USTextView) views[4];
            View child8 = (View) views[8];
            View child13 = (View) views[13];
            TopicLearningPathFilterBinding pathFilter = new TopicLearningPathFilterBinding(component, view, coordinator0);
            binding = pathFilter;
            pathFilter.dirtyFlags = -1L;
            pathFilter.container.setTag(null);
            binding.setRootTag(view);
            pathFilter.invalidateAll();
            break;
          }
          case 247: {
            if (!"layout/video_speed_rate_list_0".equals(tag)) {
              String message = R.StringHelper.concat(tag, "The tag for video_speed_rate_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VideoSpeedRateListBinding.sViewsWithIds;
            // Two slots: the root LinearLayout at index 0 and the RecyclerView at index 1.
            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null, VideoSpeedRateListBinding.sViewsWithIds);
            RecyclerView recycler1 = (RecyclerView) views[1];
            VideoSpeedRateListBinding speedRateList = new VideoSpeedRateListBinding(component, view, recycler1);
            binding = speedRateList;
            speedRateList.dirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            binding.setRootTag(view);
            speedRateList.invalidateAll();
            break;
          }
          // Any local number from 248 to 250 matches no case, so binding stays null.
          default:
            break;
        }
        return binding;
      }
    }
    // Reached when the lookup gave 0 or less, or when the local number was above 250.
    return null;
  }
}
