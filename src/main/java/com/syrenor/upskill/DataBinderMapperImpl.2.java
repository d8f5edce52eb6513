package com.syrenor.upskill;

import app.databinding.AccessStatusBinding;
import app.databinding.AllCourseDetailsBinding;
import app.databinding.AppBarBindingImpl;
import app.databinding.CardImageBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CardItemBinding4;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardListBinding;
import app.databinding.CheckBoxFormBinding;
import app.databinding.ChipContentBinding;
import app.databinding.CourseCardBindingImpl;
import app.databinding.CourseDetailBinding2;
import app.databinding.CourseDetailBindingImpl;
import app.databinding.CourseDetailsBinding2;
import app.databinding.CourseDetailsBindingImpl;
import app.databinding.CourseInfoBinding;
import app.databinding.CourseListBinding;
import app.databinding.DeleteItemBinding;
import app.databinding.DeleteItemContainerBinding;
import app.databinding.FormBinding;
import app.databinding.GuidedTestBinding2;
import app.databinding.ImageTextCardBinding;
import app.databinding.ItemDetailBinding2;
import databinding.ItemOverlayBinding;
import databinding.ItemTagBinding;
import app.databinding.LastCourseBinding2;
import app.databinding.LeaderBoardBindingImpl;
import databinding.LeaderBoardHeaderBinding;
import app.databinding.LearnBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LottieBinding;
import app.databinding.NestedScrollBinding;
import app.databinding.OtpVerifyBinding;
import databinding.PageHeaderBinding;
import app.databinding.PlayerTimerBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding4;
import app.databinding.ProfileBinding6;
import app.databinding.ProfileListBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.RecyclerScrollBindingImpl;
import databinding.SessionBodyBinding;
import databinding.SessionFooterBinding;
import databinding.SessionHeaderBinding;
import app.databinding.SettingsBindingBase;
import app.databinding.ShareSheetBindingImpl;
import app.databinding.SummaryCardBinding;
import app.databinding.TestResultBinding;
import app.databinding.TestViewBinding;
import app.databinding.TimerPhotoBinding;
import app.databinding.TimerWebBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.TopBarBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoWebPlayerBinding;
import app.databinding.WebTimerBinding;
import databinding.YoutubePlayerBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.syrenor.upskill.view.custom.AutoFitGridRecyclerView;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

/**
 * This maps an internal layout id and a root view to the matching ViewDataBinding. A binding is
 * created only when the view's tag names the expected layout, and a mismatch fails loudly instead
 * of producing a binding of the wrong type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * This is keyed by int and sized up front for 247 entries. A SparseIntArray grows past this if
   * more are put in, so the figure only avoids early resizing.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(247);

    // Creates the binding for an internal layout id once the view's tag matches that layout.
    public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Only internal ids 1 through 50 are handled here. Any other id falls through the switch and
    // returns null, so the caller must treat null as "not handled by this range".
    switch(internalId) {
      case 1: {
        // The tag must equal this exact string, including the "_0" suffix. A null tag also fails
        // the equals check and ends in the exception below, not in a NullPointerException.
        if ("layout/about_fragment_0".equals(tag)) {
          // The single-argument constructors take (view, component) and do their own view mapping.
          // The explicit cases below take (component, view, ...) and receive views that are
          // already mapped.
          return new NestedScrollBinding(view, component);
        }
        // A view inflated from a different layout, or one whose tag was already cleared or
        // replaced, lands here. The message includes the received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/access_denied_0".equals(tag)) {
          return new CourseInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for access_denied is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/account_chooser_0".equals(tag)) {
          return new ProfileListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for account_chooser is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/achievement_item_0".equals(tag)) {
          return new CardItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for achievement_item is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/achievement_list_item_0".equals(tag)) {
          return new CardImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for achievement_list_item is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_achievements_0".equals(tag)) {
          return new ShareSheetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_achievements is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_announcements_0".equals(tag)) {
          return new CourseDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_audio_player_0".equals(tag)) {
          return new PlayerTimerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_book_0".equals(tag)) {
          return new ProfileBinding6(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_book_un_available_0".equals(tag)) {
          // This collects the layout's views into a 2-slot array. Slot 0 is the root and slot 1 is
          // the included header, found through the sIncludes table. No viewsWithIds table is
          // given, so only tagged views and includes are mapped. The slot count must equal the
          // highest index read below plus one.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, DeleteItemContainerBinding.sIncludes, null);
          PageHeaderBinding header = (PageHeaderBinding) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          DeleteItemContainerBinding binding = new DeleteItemContainerBinding(component, view, header, constraintLayout0);
          // Setting the mask to -1L marks every bit of the 64-bit dirty mask, so the first
          // executeBindings pass evaluates every expression and none is skipped as already up to
          // date. This assignment has to come before invalidateAll and before any setter runs.
          binding.mDirtyFlags = -1L;
          // This registers the included header binding as a child of this binding, so it is
          // executed and invalidated together with its parent. It must happen after the header is
          // in place and before invalidateAll.
          binding.setContainedBinding(binding.header);
          // This clears the tag the root carried during mapping. setRootTag then attaches the
          // binding itself to the view.
          binding.rootLayout.setTag(null);
          // This links the binding to its root view, so a later lookup from that view returns this
          // binding instead of inflating a new one.
          binding.setRootTag(view);
          // This schedules the first evaluation of all expressions. It runs last so that every
          // field, contained binding and tag is settled before the pending pass reads them.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_book_un_available is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_browse_ilcourses_0".equals(tag)) {
          return new AllCourseDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_browse_ilcourses is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_course_completion_0".equals(tag)) {
          return new CardItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_course_completion is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_course_feedback_0".equals(tag)) {
          return new TitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_course_feedback is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_courses_detail_0".equals(tag)) {
          return new CourseDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_courses_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_event_0".equals(tag)) {
          return new RecyclerScrollBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_events_details_0".equals(tag)) {
          return new ItemDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_events_details is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new CourseListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_full_screen_overlay_0".equals(tag)) {
          return new LottieBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_overlay is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_guided_test_0".equals(tag)) {
          return new GuidedTestBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_guided_test is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          // This mapping has 4 slots: the root at 0, the PhotoView at 1 and two ImageViews at 2
          // and 3. Each cast throws ClassCastException if a slot holds a different view type, so
          // indices and types must follow the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TimerPhotoBinding.sViewsWithIds);
          PhotoView photoView1 = (PhotoView) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TimerPhotoBinding binding = new TimerPhotoBinding(component, view, photoView1, imageView2, imageView3, constraintLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_infince_login_0".equals(tag)) {
          return new OtpVerifyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_infince_login is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_last_course_0".equals(tag)) {
          return new LastCourseBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_last_course is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          // There are 13 slots, 0 through 12, found through both the include table (the header at
          // slot 2) and the id table. Slot 12 is the highest index read, so 13 is the minimum
          // array length.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, LeaderBoardBindingImpl.sIncludes,
              LeaderBoardBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ImageView imageView4 = (ImageView) bindings[4];
          LeaderBoardHeaderBinding leaderBoardHeader = (LeaderBoardHeaderBinding) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          SwipeRefreshLayout swipeRefreshLayout11 = (SwipeRefreshLayout) bindings[11];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView5 = (USTextView) bindings[5];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView8 = (USTextView) bindings[8];
          LeaderBoardBindingImpl binding = new LeaderBoardBindingImpl(component, view, constraintLayout1, imageView4,
              leaderBoardHeader, constraintLayout0, recyclerView12, swipeRefreshLayout11, textView7, textView6);
          binding.mDirtyFlags = -1L;
          // The header container's mapping tag is cleared before the included binding is
          // registered. It is also cleared before the root tag is replaced.
          binding.headerLayout.setTag(null);
          // This makes the leader board header a child binding, so it is refreshed with this one.
          binding.setContainedBinding(binding.leaderBoardHeader);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_learn_0".equals(tag)) {
          // There are 6 slots. The icon at slot 1 and the root at slot 0 both have their tags
          // cleared below, because both carried a mapping tag.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, LearnBinding.sViewsWithIds);
          FrameLayout frameLayout5 = (FrameLayout) bindings[5];
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          USTextView textView3 = (USTextView) bindings[3];
          View view4 = (View) bindings[4];
          LearnBinding binding = new LearnBinding(component, view, imageView1, constraintLayout0, textView3);
          binding.mDirtyFlags = -1L;
          // The icon carried a mapping tag just as the root did. It is cleared so the view's tag
          // is free after binding.
          binding.icon.setTag(null);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learn is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_learning_path_0".equals(tag)) {
          return new ChipContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_learning_path is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_learning_path_completion_0".equals(tag)) {
          // There are 14 slots, 0 through 13. The root at slot 0 is cast directly below rather
          // than read from a binding field.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, SettingsBindingBase.sViewsWithIds);
          CardView cardView4 = (CardView) bindings[4];
          USTextView textView13 = (USTextView) bindings[13];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView9 = (ImageView) bindings[9];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView8 = (ImageView) bindings[8];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView12 = (USTextView) bindings[12];
          USTextView textView11 = (USTextView) bindings[11];
          // This constructor receives no view references, only the trailing 0. The root's tag is
          // therefore cleared straight from slot 0 instead of through a field.
          SettingsBindingBase binding = new SettingsBindingBase(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learning_path_completion is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_learning_path_completion2_0".equals(tag)) {
          // There are 16 slots, 0 through 15. The largest index read is textView15, which fixes
          // the minimum length.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, SummaryCardBinding.sViewsWithIds);
          CardView cardView6 = (CardView) bindings[6];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          USTextView textView15 = (USTextView) bindings[15];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          ImageView imageView11 = (ImageView) bindings[11];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView9 = (ImageView) bindings[9];
          ImageView imageView10 = (ImageView) bindings[10];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          USTextView textView1 = (USTextView) bindings[1];
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView12 = (USTextView) bindings[12];
          USTextView textView14 = (USTextView) bindings[14];
          USTextView textView13 = (USTextView) bindings[13];
          SummaryCardBinding binding = new SummaryCardBinding(component, view, textView15, linearLayout2, constraintLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learning_path_completion2 is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_learning_path_unavailble_0".equals(tag)) {
          // This has the same 2-slot shape as the book-unavailable case: the root at 0 and the
          // header include at 1. It uses a separate binding class with its own include table.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, DeleteItemBinding.sIncludes, null);
          PageHeaderBinding header = (PageHeaderBinding) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          DeleteItemBinding binding = new DeleteItemBinding(component, view, header, constraintLayout0);
          binding.mDirtyFlags = -1L;
          binding.setContainedBinding(binding.header);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learning_path_unavailble is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_my_course_details_0".equals(tag)) {
          // This is the largest mapping here, with 36 slots (0 through 35). The header include
          // sits at slot 1, and the two frames at 34 and 35 set the required length.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 36, CourseDetailsBindingImpl.sIncludes,
              CourseDetailsBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout33 = (ConstraintLayout) bindings[33];
          ImageView imageView26 = (ImageView) bindings[26];
          ProgressBar progressBar7 = (ProgressBar) bindings[7];
          FrameLayout frameLayout34 = (FrameLayout) bindings[34];
          FrameLayout frameLayout35 = (FrameLayout) bindings[35];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView11 = (ImageView) bindings[11];
          PageHeaderBinding header = (PageHeaderBinding) bindings[1];
          RelativeLayout relativeLayout25 = (RelativeLayout) bindings[25];
          ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
          RelativeLayout relativeLayout29 = (RelativeLayout) bindings[29];
          ConstraintLayout constraintLayout24 = (ConstraintLayout) bindings[24];
          RelativeLayout relativeLayout27 = (RelativeLayout) bindings[27];
          RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
          LinearLayout linearLayout23 = (LinearLayout) bindings[23];
          ImageView imageView30 = (ImageView) bindings[30];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          USTextView textView13 = (USTextView) bindings[13];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          NestedScrollView scrollView22 = (NestedScrollView) bindings[22];
          ImageView imageView28 = (ImageView) bindings[28];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          RecyclerView recyclerView32 = (RecyclerView) bindings[32];
          LinearLayout linearLayout16 = (LinearLayout) bindings[16];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          HorizontalScrollView horizontalScrollView15 = (HorizontalScrollView) bindings[15];
          USTextView textView19 = (USTextView) bindings[19];
          USTextView textView21 = (USTextView) bindings[21];
          USTextView textView5 = (USTextView) bindings[5];
          USTextView textView18 = (USTextView) bindings[18];
          USTextView textView20 = (USTextView) bindings[20];
          USTextView textView17 = (USTextView) bindings[17];
          USTextView textView31 = (USTextView) bindings[31];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView14 = (USTextView) bindings[14];
          CourseDetailsBindingImpl binding = new CourseDetailsBindingImpl(component, view, frameLayout34, frameLayout35,
              imageView4, header, relativeLayout25, constraintLayout12, relativeLayout29, relativeLayout27, imageView30,
              relativeLayout0, constraintLayout2, recyclerView32, textView19, textView21, textView5, textView18,
              textView20, textView17, textView31, textView8);
          binding.mDirtyFlags = -1L;
          // The header at slot 1 becomes a contained binding and is updated along with the course
          // details binding.
          binding.setContainedBinding(binding.header);
          // Here the tagged container is contentLayout, not a rootLayout field. The relative
          // layout at slot 0 is passed in among the views.
          binding.contentLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_my_course_details is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_new_user_profile_0".equals(tag)) {
          return new ProfileBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_profile is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_play_vimeo_0".equals(tag)) {
          // There are 9 slots: toolbar at 1, player at 5, WebView at 6 and footer layout at 7. The
          // root stays at slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, VideoWebPlayerBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView4 = (ImageView) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          PlayerView playerView5 = (PlayerView) bindings[5];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView3 = (USTextView) bindings[3];
          WebView webView6 = (WebView) bindings[6];
          VideoWebPlayerBinding binding = new VideoWebPlayerBinding(component, view, imageView2, imageView4,
              constraintLayout0, playerView5, linearLayout7, textView3, webView6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_play_vimeo is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_ppt_0".equals(tag)) {
          // There are 4 slots: the root at 0, an ImageView at 1, the WebView at 2 and a plain View
          // at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, WebTimerBinding.sViewsWithIds);
          View view3 = (View) bindings[3];
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView2 = (WebView) bindings[2];
          WebTimerBinding binding = new WebTimerBinding(component, view, view3, imageView1, constraintLayout0, webView2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_ppt is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_public_vimeo_0".equals(tag)) {
          // There are 4 slots with the WebView at 1. As in the other constructors that take 0,
          // only the root at slot 0 is touched afterwards.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TopBarBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          WebView webView1 = (WebView) bindings[1];
          // No views are handed to this constructor. The cast root below is the only slot used
          // after mapping.
          TopBarBinding binding = new TopBarBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_public_vimeo is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_scorm_0".equals(tag)) {
          // There are 3 slots: the root at 0, an ImageView at 1 and the WebView at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TimerWebBinding.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView2 = (WebView) bindings[2];
          TimerWebBinding binding = new TimerWebBinding(component, view, imageView1, constraintLayout0, webView2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_scorm is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_session_detail_0".equals(tag)) {
          // There are 4 slots: the root at 0 and three included session sections at 1, 2 and 3,
          // all resolved through the include table. No id table is used.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, AccessStatusBinding.sIncludes, null);
          SessionHeaderBinding sessionHeader = (SessionHeaderBinding) bindings[1];
          SessionBodyBinding sessionBody = (SessionBodyBinding) bindings[2];
          SessionFooterBinding sessionFooter = (SessionFooterBinding) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          AccessStatusBinding binding = new AccessStatusBinding(component, view, sessionHeader, sessionBody,
              sessionFooter, constraintLayout0);
          binding.mDirtyFlags = -1L;
          // All three included sections are registered as children, so each is executed with the
          // parent. Leaving one out would leave that section stale.
          binding.setContainedBinding(binding.sessionHeader);
          binding.setContainedBinding(binding.sessionBody);
          binding.setContainedBinding(binding.sessionFooter);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_session_detail is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_snippet_detail_0".equals(tag)) {
          return new CourseDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_snippet_detail is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_test_0".equals(tag)) {
          // There are 15 slots, 0 through 14. The grid recycler at slot 14 is the highest index.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, TestViewBinding.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          AutoFitGridRecyclerView gridRecyclerView14 = (AutoFitGridRecyclerView) bindings[14];
          LinearProgressIndicator progressIndicator9 = (LinearProgressIndicator) bindings[9];
          ViewPager2 viewPager10 = (ViewPager2) bindings[10];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView5 = (USTextView) bindings[5];
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView4 = (USTextView) bindings[4];
          TestViewBinding binding = new TestViewBinding(component, view, imageView1, constraintLayout11,
              relativeLayout0, gridRecyclerView14, progressIndicator9, viewPager10, linearLayout2, textView13,
              textView6, textView5, textView3, textView8, textView4);
          binding.mDirtyFlags = -1L;
          // Besides the root, six child views carried mapping tags. Each one is cleared before the
          // binding is attached to the root.
          binding.backImage.setTag(null);
          binding.rootLayout.setTag(null);
          binding.questionText.setTag(null);
          binding.answeredText.setTag(null);
          binding.titleText.setTag(null);
          binding.timerText.setTag(null);
          binding.progressText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_test_result_0".equals(tag)) {
          // There are 16 slots, 0 through 15. Most are text views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, TestResultBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          RelativeLayout relativeLayout0 = (RelativeLayout) bindings[0];
          CardView cardView6 = (CardView) bindings[6];
          LinearProgressIndicator progressIndicator3 = (LinearProgressIndicator) bindings[3];
          USTextView textView8 = (USTextView) bindings[8];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView15 = (USTextView) bindings[15];
          USTextView textView5 = (USTextView) bindings[5];
          USTextView textView14 = (USTextView) bindings[14];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView12 = (USTextView) bindings[12];
          USTextView textView11 = (USTextView) bindings[11];
          TestResultBinding binding = new TestResultBinding(component, view, imageView2, relativeLayout0, textView8,
              textView7, textView13, textView15, textView5, textView14, textView10, textView9, textView12, textView11);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_topic_landing_page_0".equals(tag)) {
          // There are 14 slots. The root at slot 0 is a CoordinatorLayout here, and the tab items
          // sit at 8 through 13.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, AppBarBindingImpl.sViewsWithIds);
          TabItem tabItem8 = (TabItem) bindings[8];
          AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
          TabItem tabItem13 = (TabItem) bindings[13];
          CollapsingToolbarLayout collapsingToolbarLayout4 = (CollapsingToolbarLayout) bindings[4];
          TabItem tabItem11 = (TabItem) bindings[11];
          TabItem tabItem10 = (TabItem) bindings[10];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          TabItem tabItem12 = (TabItem) bindings[12];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TabItem tabItem9 = (TabItem) bindings[9];
          TabLayout tabLayout7 = (TabLayout) bindings[7];
          Toolbar toolbar5 = (Toolbar) bindings[5];
          USTextView textView6 = (USTextView) bindings[6];
          AppBarBindingImpl binding = new AppBarBindingImpl(component, view, appBarLayout3, collapsingToolbarLayout4,
              coordinatorLayout0, tabLayout7, toolbar5, textView6);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_topic_landing_page is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_update_0".equals(tag)) {
          // There are 7 slots, 0 through 6, with the progress indicator at slot 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ProgressItemBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearProgressIndicator progressIndicator4 = (LinearProgressIndicator) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView5 = (USTextView) bindings[5];
          USTextView textView3 = (USTextView) bindings[3];
          ProgressItemBinding binding = new ProgressItemBinding(component, view, imageView2, constraintLayout0,
              progressIndicator4, textView6, textView5);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_video_player_0".equals(tag)) {
          // There are 4 slots: the WebView at 1 and two ImageViews at 2 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, VideoPlayerBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView1 = (WebView) bindings[1];
          VideoPlayerBinding binding = new VideoPlayerBinding(component, view, imageView2, imageView3,
              constraintLayout0, webView1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          // There are 4 slots, with the YouTube player view at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, YoutubePlayerBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          YouTubePlayerView youTubePlayerView1 = (YouTubePlayerView) bindings[1];
          YoutubePlayerBinding binding = new YoutubePlayerBinding(component, view, imageView2, imageView3,
              constraintLayout0, youTubePlayerView1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/add_activity_fragment_0".equals(tag)) {
          // There are 17 slots, 0 through 16. The root at slot 0 is cast to ConstraintLayout below
          // rather than read from a field.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, FormBinding.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          AppCompatCheckBox checkBox8 = (AppCompatCheckBox) bindings[8];
          USEditText editText9 = (USEditText) bindings[9];
          USEditText editText12 = (USEditText) bindings[12];
          USEditText editText7 = (USEditText) bindings[7];
          LinearLayout linearLayout15 = (LinearLayout) bindings[15];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          USTextView textView4 = (USTextView) bindings[4];
          RecyclerView recyclerView13 = (RecyclerView) bindings[13];
          Spinner spinner14 = (Spinner) bindings[14];
          FlexboxLayout flexboxLayout11 = (FlexboxLayout) bindings[11];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          USTextView textView2 = (USTextView) bindings[2];
          USTextView textView16 = (USTextView) bindings[16];
          USTextView textView3 = (USTextView) bindings[3];
          View view5 = (View) bindings[5];
          // This constructor takes no mapped views. The root tag is cleared from slot 0 directly.
          FormBinding binding = new FormBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for add_activity_fragment is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/add_course_fragment_0".equals(tag)) {
          // There are 15 slots. The root at slot 0 is a CoordinatorLayout here.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, CheckBoxFormBinding.sViewsWithIds);
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          AppCompatCheckBox checkBox9 = (AppCompatCheckBox) bindings[9];
          NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
          View view5 = (View) bindings[5];
          USEditText editText7 = (USEditText) bindings[7];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          LinearLayout linearLayout10 = (LinearLayout) bindings[10];
          USTextView textView6 = (USTextView) bindings[6];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView11 = (USTextView) bindings[11];
          USTextView textView14 = (USTextView) bindings[14];
          CheckBoxFormBinding binding = new CheckBoxFormBinding(component, view, checkBox9, editText7, linearLayout10,
              recyclerView8, coordinatorLayout0, textView4, textView13, textView11, textView14);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for add_course_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/all_course_item_0".equals(tag)) {
          // There are 23 slots, 0 through 22. Slots 3 and 4 hold included views that are wrapped
          // in their own bindings below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, CardListBinding.sViewsWithIds);
          Object overlayView = bindings[3];
          // The overlay slot is read as a plain Object and bound only when present. If the layout
          // does not produce a view at slot 3, the slot stays null and null is passed on as the
          // overlay, so the binding's users must allow for a missing overlay.
          ItemOverlayBinding overlay = overlayView != null ? ItemOverlayBinding.bind((View) overlayView) : null;
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          Object itemTagView = bindings[4];
          // This follows the same rule as the overlay. Slot 4 may be null, and then itemTag is
          // null rather than a binding around a missing view.
          ItemTagBinding itemTag = itemTagView != null ? ItemTagBinding.bind((View) itemTagView) : null;
          FrameLayout frameLayout2 = (FrameLayout) bindings[2];
          CardView cardView5 = (CardView) bindings[5];
          ShapeableImageView shapeableImageView7 = (ShapeableImageView) bindings[7];
          ImageView imageView20 = (ImageView) bindings[20];
          AppCompatImageView appCompatImageView22 = (AppCompatImageView) bindings[22];
          ImageView imageView15 = (ImageView) bindings[15];
          RelativeLayout relativeLayout19 = (RelativeLayout) bindings[19];
          CardView cardView10 = (CardView) bindings[10];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          USTextView textView18 = (USTextView) bindings[18];
          USTextView textView17 = (USTextView) bindings[17];
          FrameLayout frameLayout21 = (FrameLayout) bindings[21];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView16 = (USTextView) bindings[16];
          USTextView textView11 = (USTextView) bindings[11];
          CardListBinding binding = new CardListBinding(component, view, overlay, itemTag, frameLayout2, cardView5,
              shapeableImageView7, imageView15, textView18, textView17, linearLayout1, textView9, textView13,
              textView8, textView16);
          binding.mDirtyFlags = -1L;
          // The image frame and the title text both carried mapping tags, as the root did. Each is
          // cleared.
          binding.imageFrame.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for all_course_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/all_instructor_led_courses_0".equals(tag)) {
          // This mirrors the all-course card: 23 slots, with the overlay at 3 and the item tag at
          // 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, CourseCardBindingImpl.sViewsWithIds);
          Object overlayView = bindings[3];
          ItemOverlayBinding overlay = overlayView != null ? ItemOverlayBinding.bind((View) overlayView) : null;
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          Object itemTagView = bindings[4];
          ItemTagBinding itemTag = itemTagView != null ? ItemTagBinding.bind((View) itemTagView) : null;
          FrameLayout frameLayout2 = (FrameLayout) bindings[2];
          CardView cardView5 = (CardView) bindings[5];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          ImageView imageView15 = (ImageView) bindings[15];
          ShapeableImageView shapeableImageView7 = (ShapeableImageView) bindings[7];
          ImageView imageView20 = (ImageView) bindings[20];
          ImageView imageView17 = (ImageView) bindings[17];
          ImageView imageView10 = (ImageView) bindings[10];
          AppCompatImageView appCompatImageView22 = (AppCompatImageView) bindings[22];
          CardView cardView12 = (CardView) bindings[12];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          ImageView imageView18 = (ImageView) bindings[18];
          FrameLayout frameLayout21 = (FrameLayout) bindings[21];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          USTextView textView16 = (USTextView) bindings[16];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView11 = (USTextView) bindings[11];
          USTextView textView19 = (USTextView) bindings[19];
          USTextView textView13 = (USTextView) bindings[13];
          CourseCardBindingImpl binding = new CourseCardBindingImpl(component, view, overlay, itemTag, frameLayout2,
              cardView5, shapeableImageView7, imageView17, imageView18, linearLayout1, textView16, textView9,
              textView11, textView19);
          binding.mDirtyFlags = -1L;
          binding.imageFrame.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for all_instructor_led_courses is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/all_learning_path_item_0".equals(tag)) {
          // There are 23 slots, but this card has only the overlay include, at slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, CardItemBindingImpl.sViewsWithIds);
          // In this layout the overlay sits at slot 2, not slot 3 as in the two card layouts
          // above, and there is no item tag slot. Copying the index pattern from those cases would
          // bind the wrong view.
          Object overlayView = bindings[2];
          ItemOverlayBinding overlay = overlayView != null ? ItemOverlayBinding.bind((View) overlayView) : null;
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          CardView cardView3 = (CardView) bindings[3];
          ImageView imageView22 = (ImageView) bindings[22];
          ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
          ImageView imageView18 = (ImageView) bindings[18];
          ImageView imageView15 = (ImageView) bindings[15];
          RelativeLayout relativeLayout21 = (RelativeLayout) bindings[21];
          CardView cardView10 = (CardView) bindings[10];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          ImageView imageView8 = (ImageView) bindings[8];
          LinearLayout linearLayout17 = (LinearLayout) bindings[17];
          USTextView textView20 = (USTextView) bindings[20];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView19 = (USTextView) bindings[19];
          USTextView textView16 = (USTextView) bindings[16];
          USTextView textView11 = (USTextView) bindings[11];
          CardItemBindingImpl binding = new CardItemBindingImpl(component, view, overlay, cardView3,
              shapeableImageView5, imageView15, linearLayout14, linearLayout17, textView20, linearLayout1, textView9,
              textView7, textView13, textView16);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for all_learning_path_item is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/announcement_listing_0".equals(tag)) {
          // There are 13 slots, 0 through 12. The root at slot 0 is a FrameLayout passed to the
          // constructor and cleared through rootLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ImageTextCardBinding.sViewsWithIds);
          View view12 = (View) bindings[12];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView11 = (ImageView) bindings[11];
          ShapeableImageView shapeableImageView5 = (ShapeableImageView) bindings[5];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          USTextView textView6 = (USTextView) bindings[6];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          FrameLayout frameLayout0 = (FrameLayout) bindings[0];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView10 = (USTextView) bindings[10];
          ImageTextCardBinding binding = new ImageTextCardBinding(component, view, imageView11, shapeableImageView5,
              textView6, frameLayout0, textView9, textView8, textView10);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for announcement_listing is invalid. Received: " + tag);
      }
    }
    return null;
  }

}
