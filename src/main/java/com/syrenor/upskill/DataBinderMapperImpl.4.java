package com.syrenor.upskill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;
import app.databinding.AssignmentBinding2;
import app.databinding.BottomSheetBinding2;
import app.databinding.CardListBinding2;
import app.databinding.ChipFormBinding;
import app.databinding.ChipGroupContentBinding;
import app.databinding.ContentBinding;
import app.databinding.CoordinatorContentBinding;
import app.databinding.CoordinatorLayoutBinding;
import app.databinding.CoordinatorPageBinding;
import app.databinding.CourseFilterBindingImpl;
import app.databinding.CoursePlanBinding;
import app.databinding.DetailBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.HeaderRowLayoutBinding;
import app.databinding.IntroBinding2;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.JournalBinding2;
import app.databinding.LinearPanelBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ListScreenBindingImpl2;
import app.databinding.ListSectionBinding2;
import app.databinding.LoginFormBinding2;
import app.databinding.PhotoBindingImpl;
import app.databinding.QuestionBindingImpl;
import app.databinding.RecyclerCoordinatorBinding;
import app.databinding.RecyclerListBinding2;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.RecyclerScrollBinding;
import app.databinding.RefreshListBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBinding6;
import app.databinding.RefreshListBinding8;
import app.databinding.RefreshListBindingImpl;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchBindingImpl2;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchFragmentBinding2;
import app.databinding.SectionsFragmentBinding;
import app.databinding.SessionBinding2;
import app.databinding.ShareSheetBinding;
import app.databinding.ShareSheetRecyclerBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.TabsBinding2;
import app.databinding.TabsBindingImpl;
import app.databinding.TabsBindingImpl2;
import app.databinding.TestBinding;
import app.databinding.TextGroupBinding2;
import app.databinding.TextPairBinding;
import app.databinding.TextPanelBindingImpl;
import app.databinding.TwoColumnBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Maps each internal layout id listed below to one binding class. Several binding classes are
 * named differently from the layouts they serve, so the id constant and the tag string in a case,
 * not the class name, tie the case to a layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run from 101 to 150 without gaps, one per layout, in alphabetical order of layout
   * name. Case labels in a switch must be unique, so a new layout needs an unused value. Its
   * constant and the tag string checked in its case must refer to the same layout.
   */
  private static final int LAYOUT_FEEDBACKDISCARD = 101;

  private static final int LAYOUT_FEEDBACKMESSAGE = 102;

  private static final int LAYOUT_FEEDBACKQUESTIONFRAGMENT = 103;

  private static final int LAYOUT_FORGETPASSWORD = 104;

  private static final int LAYOUT_FRAGMENTABOUTLEARNING = 105;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 106;

  private static final int LAYOUT_FRAGMENTACHIVEMENT = 107;

  private static final int LAYOUT_FRAGMENTADDACTIVITY = 108;

  private static final int LAYOUT_FRAGMENTADDURLBOTTOMSHEET = 109;

  private static final int LAYOUT_FRAGMENTADDVIDEOBOTTOMSHEET = 110;

  private static final int LAYOUT_FRAGMENTALLCOURSES = 111;

  private static final int LAYOUT_FRAGMENTALLGLOBALSEARCH = 112;

  private static final int LAYOUT_FRAGMENTALLINSTRUCTORLEDCOURSES = 113;

  private static final int LAYOUT_FRAGMENTALLTODO = 114;

  private static final int LAYOUT_FRAGMENTALLTOPICLANDING = 115;

  private static final int LAYOUT_FRAGMENTANNOUNCEMETLISTING = 116;

  private static final int LAYOUT_FRAGMENTASSIGNMENT = 117;

  private static final int LAYOUT_FRAGMENTBOOK = 118;

  private static final int LAYOUT_FRAGMENTBOOKDETAILBOTTOMSHEET = 119;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEET = 120;

  private static final int LAYOUT_FRAGMENTBROWSE = 121;

  private static final int LAYOUT_FRAGMENTCOMPLETEDTODO = 122;

  private static final int LAYOUT_FRAGMENTCOMPLETION = 123;

  private static final int LAYOUT_FRAGMENTCONTENT = 124;

  private static final int LAYOUT_FRAGMENTCOURSEFILTER = 125;

  private static final int LAYOUT_FRAGMENTCOURSELANDING = 126;

  private static final int LAYOUT_FRAGMENTEVENT = 127;

  private static final int LAYOUT_FRAGMENTEVENTSBOTTOM = 128;

  private static final int LAYOUT_FRAGMENTGLOBALSEARCH = 129;

  private static final int LAYOUT_FRAGMENTHOME = 130;

  private static final int LAYOUT_FRAGMENTINTRO = 131;

  private static final int LAYOUT_FRAGMENTJOURNAL = 132;

  private static final int LAYOUT_FRAGMENTJOURNALTODOS = 133;

  private static final int LAYOUT_FRAGMENTLANGUAGETRANSLATE = 134;

  private static final int LAYOUT_FRAGMENTLEARN = 135;

  private static final int LAYOUT_FRAGMENTLEARNBROWSE = 136;

  private static final int LAYOUT_FRAGMENTLEARNINGPATHCERTIFICATE = 137;

  private static final int LAYOUT_FRAGMENTMOREBOTTOMSHEET = 138;

  private static final int LAYOUT_FRAGMENTQUESTION = 139;

  private static final int LAYOUT_FRAGMENTREMOVED = 140;

  private static final int LAYOUT_FRAGMENTREPORTSNIPPETBOTTOM = 141;

  private static final int LAYOUT_FRAGMENTSEARCHVIEW = 142;

  private static final int LAYOUT_FRAGMENTSESSION = 143;

  private static final int LAYOUT_FRAGMENTSNIPPET = 144;

  private static final int LAYOUT_FRAGMENTSNIPPETFILTER = 145;

  private static final int LAYOUT_FRAGMENTSNIPPETS = 146;

  private static final int LAYOUT_FRAGMENTTEST = 147;

  private static final int LAYOUT_FRAGMENTTODO = 148;

  private static final int LAYOUT_FRAGMENTTODOBOTTOMSHEET = 149;

  private static final int LAYOUT_FRAGMENTTOPICCOURSEFILTER = 150;

  // Creates the binding for the internal layout ids 101 to 150 after checking the root view's tag.
  // The typed locals that are not passed on still check the type of each bound view.
  public static ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch is on the id alone, and the tag is only checked inside the chosen case. A view
    // whose tag is valid for a different layout still throws here, because each case accepts
    // exactly one tag string.
    switch(internalId) {
      case  LAYOUT_FEEDBACKDISCARD: {
        // The literal is the receiver of equals, so a null tag does not throw a
        // NullPointerException. It fails the match and reaches the IllegalArgumentException below,
        // whose message then ends in "Received: null". Every case checks its tag the same way.
        if ("layout/feedback_discard_0".equals(tag)) {
          // This constructor takes the view first and the component second, the reverse of most
          // mapped cases below. It is only reached once the tag has matched.
          return new TextPairBinding(view, component);
        }
        // Every case either returns a binding or throws, so control never falls through into the
        // next case label.
        throw new IllegalArgumentException("The tag for feedback_discard is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKMESSAGE: {
        if ("layout/feedback_message_0".equals(tag)) {
          return new TextPanelBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for feedback_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKQUESTIONFRAGMENT: {
        if ("layout/feedback_question_fragment_0".equals(tag)) {
          return new CardListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for feedback_question_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPASSWORD: {
        if ("layout/forget_password_0".equals(tag)) {
          // mapBindings is asked for 5 slots, so every index read below must stay within 0 to 4,
          // and slot 0 is the root. If another bound view is added to forget_password, this count
          // has to grow first, or reading the new index throws ArrayIndexOutOfBoundsException.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, LoginFormBinding2.sViewsWithIds);
          // A slot that mapBindings leaves null still passes the cast, because casting null never
          // fails in Java. The problem only surfaces later, when the field is used.
          USEditText editText1 = (USEditText) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView3 = (USTextView) bindings[3];
          LoginFormBinding2 binding = new LoginFormBinding2(component, view, editText1, constraintLayout0, textView4,
              textView3);
          // The listener is built from the finished binding, so it can only be created after the
          // constructor has returned. This is the only case in this method that attaches a
          // listener.
          binding.inputListener = new LoginFormBinding2.AuthInputListener(binding);
          // -1L sets all 64 bits of the dirty mask, so every binding field counts as changed and
          // the first pass writes all of them. Each mapped case sets this before it calls
          // invalidateAll.
          binding.mDirtyFlags = -1L;
          // The edit text and the root are the only views in this layout whose tags are reset to
          // null here.
          binding.editText.setTag(null);
          binding.rootLayout.setTag(null);
          // setRootTag runs after the tags are cleared and before invalidateAll, so the root view
          // is already linked to this binding when the first rebind is requested.
          binding.setRootTag(view);
          // invalidateAll comes last, after the dirty flags and the root tag are set, so the
          // rebind it requests starts from a fully built binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTLEARNING: {
        if ("layout/fragment_about_learning_0".equals(tag)) {
          return new DetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_about_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTS: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new BottomSheetBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIVEMENT: {
        if ("layout/fragment_achivement_0".equals(tag)) {
          return new ShareSheetRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_achivement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDACTIVITY: {
        if ("layout/fragment_add_activity_0".equals(tag)) {
          return new CourseFilterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDURLBOTTOMSHEET: {
        if ("layout/fragment_add_url_bottom_sheet_0".equals(tag)) {
          // Seven slots, indices 0 to 6, with the CoordinatorLayout root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, SearchBarBinding2.sViewsWithIds);
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          USTextView textView5 = (USTextView) bindings[5];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          USTextView textView6 = (USTextView) bindings[6];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          USEditText editText3 = (USEditText) bindings[3];
          SearchBarBinding2 binding = new SearchBarBinding2(component, view, textView5, linearLayout2, textView6,
              coordinatorLayout0, editText3);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_url_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVIDEOBOTTOMSHEET: {
        if ("layout/fragment_add_video_bottom_sheet_0".equals(tag)) {
          // Four slots, indices 0 to 3. Slot 2 is typed only as View, so any widget placed there
          // passes the cast.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              CoordinatorLayoutBinding.sViewsWithIds);
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          View boundView2 = (View) bindings[2];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          CoordinatorLayoutBinding binding = new CoordinatorLayoutBinding(component, view, coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_video_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLCOURSES: {
        if ("layout/fragment_all_courses_0".equals(tag)) {
          return new RefreshListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLGLOBALSEARCH: {
        if ("layout/fragment_all_global_search_0".equals(tag)) {
          return new ChipGroupContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_global_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLINSTRUCTORLEDCOURSES: {
        if ("layout/fragment_all_instructor_led_courses_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_instructor_led_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTODO: {
        if ("layout/fragment_all_todo_0".equals(tag)) {
          return new SearchFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTOPICLANDING: {
        if ("layout/fragment_all_topic_landing_0".equals(tag)) {
          return new SectionsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_topic_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMETLISTING: {
        if ("layout/fragment_announcemet_listing_0".equals(tag)) {
          return new RefreshListBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_announcemet_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSIGNMENT: {
        if ("layout/fragment_assignment_0".equals(tag)) {
          return new AssignmentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOK: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new ListScreenBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKDETAILBOTTOMSHEET: {
        if ("layout/fragment_book_detail_bottom_sheet_0".equals(tag)) {
          return new RecyclerScrollBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEET: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          return new PhotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          // Ten slots: the ConstraintLayout root at 0, the TabLayout at 2, six TabItem slots from
          // 3 to 8 and a frame at 9.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, TabsBindingImpl.sViewsWithIds);
          TabItem tabItem8 = (TabItem) bindings[8];
          TabItem tabItem3 = (TabItem) bindings[3];
          TabItem tabItem5 = (TabItem) bindings[5];
          TabItem tabItem6 = (TabItem) bindings[6];
          TabItem tabItem4 = (TabItem) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TabItem tabItem7 = (TabItem) bindings[7];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          FrameLayout frameLayout9 = (FrameLayout) bindings[9];
          TabLayout tabLayout2 = (TabLayout) bindings[2];
          TabsBindingImpl binding = new TabsBindingImpl(component, view, constraintLayout0, tabLayout2);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDTODO: {
        if ("layout/fragment_completed_todo_0".equals(tag)) {
          // Two slots, with the ConstraintLayout root at 0 and the list at 1, and both are handed
          // to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SearchBindingImpl2.sViewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          SearchBindingImpl2 binding = new SearchBindingImpl2(component, view, constraintLayout0, recyclerView1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_completed_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETION: {
        if ("layout/fragment_completion_0".equals(tag)) {
          // Six slots, indices 0 to 5. Slot 2 is read as a plain View, and slot 0 is the root
          // cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, TextGroupBinding2.sViewsWithIds);
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView1 = (USTextView) bindings[1];
          View boundView2 = (View) bindings[2];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView5 = (USTextView) bindings[5];
          TextGroupBinding2 binding = new TextGroupBinding2(component, view, textView3, textView1, textView4,
              textView5);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new ContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEFILTER: {
        if ("layout/fragment_course_filter_0".equals(tag)) {
          // 27 slots, indices 0 to 26, and the reads below cover every one of them. A new bound
          // view in fragment_course_filter needs this count raised before its index can be read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null, CoursePlanBinding.sViewsWithIds);
          LinearLayout linearLayout24 = (LinearLayout) bindings[24];
          USTextView textView26 = (USTextView) bindings[26];
          USTextView textView25 = (USTextView) bindings[25];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
          RecyclerView recyclerView17 = (RecyclerView) bindings[17];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ImageView imageView11 = (ImageView) bindings[11];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView15 = (ImageView) bindings[15];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView20 = (ImageView) bindings[20];
          ImageView imageView21 = (ImageView) bindings[21];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          ChipGroup chipGroup22 = (ChipGroup) bindings[22];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView14 = (USTextView) bindings[14];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView19 = (USTextView) bindings[19];
          USTextView textView23 = (USTextView) bindings[23];
          View boundView8 = (View) bindings[8];
          View boundView18 = (View) bindings[18];
          View boundView13 = (View) bindings[13];
          CoursePlanBinding binding = new CoursePlanBinding(component, view, textView26, textView25, recyclerView12,
              recyclerView17, coordinatorLayout0, imageView11, imageView10, imageView15, imageView16, imageView20,
              imageView21, linearLayout5, chipGroup22, textView9, textView14, textView7, textView6, textView19,
              textView23, boundView18);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_course_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELANDING: {
        if ("layout/fragment_course_landing_0".equals(tag)) {
          // Three slots. The FrameLayout root in slot 0 is not kept on the binding, so its tag is
          // cleared through the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemHeaderBinding2.sViewsWithIds);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          ItemHeaderBinding2 binding = new ItemHeaderBinding2(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_course_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENT: {
        if ("layout/fragment_event_0".equals(tag)) {
          // 11 slots, indices 0 to 10, with a ConstraintLayout root at 0. fragment_learn_browse
          // and fragment_snippets map the same indices to the same types, each through its own id
          // table.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, RefreshListBinding6.sViewsWithIds);
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView8 = (USTextView) bindings[8];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          // This constructor takes the root view first and the component last, unlike the
          // component-first constructors in most mapped cases. The journal, learn browse and
          // snippets cases use the same order.
          RefreshListBinding6 binding = new RefreshListBinding6(view, linearLayout9, linearLayout6, linearLayout2,
              relativeLayout5, relativeLayout7, recyclerView4, refreshLayout1, component);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTSBOTTOM: {
        if ("layout/fragment_events_bottom_0".equals(tag)) {
          // This case uses the same slot count and the same index-to-type layout as
          // fragment_course_filter, but it maps through ListScreenBindingImpl2's id table. The two
          // cases have to be changed separately.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null,
              ListScreenBindingImpl2.sViewsWithIds);
          LinearLayout linearLayout24 = (LinearLayout) bindings[24];
          USTextView textView26 = (USTextView) bindings[26];
          USTextView textView25 = (USTextView) bindings[25];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ImageView imageView20 = (ImageView) bindings[20];
          ImageView imageView21 = (ImageView) bindings[21];
          ImageView imageView15 = (ImageView) bindings[15];
          ImageView imageView16 = (ImageView) bindings[16];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView11 = (ImageView) bindings[11];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          RecyclerView recyclerView17 = (RecyclerView) bindings[17];
          ChipGroup chipGroup22 = (ChipGroup) bindings[22];
          USTextView textView14 = (USTextView) bindings[14];
          USTextView textView19 = (USTextView) bindings[19];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView23 = (USTextView) bindings[23];
          View boundView8 = (View) bindings[8];
          View boundView18 = (View) bindings[18];
          View boundView13 = (View) bindings[13];
          ListScreenBindingImpl2 binding = new ListScreenBindingImpl2(component, view, textView26, textView25,
              recyclerView12, coordinatorLayout0, imageView20, imageView21, imageView15, imageView16, imageView10,
              imageView11, linearLayout5, recyclerView17, chipGroup22, textView7, textView6, textView23);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_events_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALSEARCH: {
        if ("layout/fragment_global_search_0".equals(tag)) {
          // 12 slots with the CoordinatorLayout root at 0 and seven TabItem slots from 5 to 11.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, TabsBinding2.sViewsWithIds);
          TabItem tabItem5 = (TabItem) bindings[5];
          AppBarLayout appBarLayout3 = (AppBarLayout) bindings[3];
          TabItem tabItem10 = (TabItem) bindings[10];
          TabItem tabItem8 = (TabItem) bindings[8];
          TabItem tabItem7 = (TabItem) bindings[7];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          TabItem tabItem9 = (TabItem) bindings[9];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TabItem tabItem11 = (TabItem) bindings[11];
          TabLayout tabLayout4 = (TabLayout) bindings[4];
          TabItem tabItem6 = (TabItem) bindings[6];
          TabsBinding2 binding = new TabsBinding2(component, view, tabLayout4);
          binding.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // Here the root in slot 0 is the SwipeRefreshLayout itself, not a ConstraintLayout as in
          // the other list screens, and it is passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, RefreshListBinding8.sViewsWithIds);
          ImageView imageView8 = (ImageView) bindings[8];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          SwipeRefreshLayout refreshLayout0 = (SwipeRefreshLayout) bindings[0];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView5 = (USTextView) bindings[5];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          RefreshListBinding8 binding = new RefreshListBinding8(component, view, imageView8, linearLayout6,
              relativeLayout2, linearLayout3, recyclerView1, refreshLayout0, relativeLayout4);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new IntroBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          // Journal also uses 11 slots like fragment_event, but slot 2 is a RelativeLayout and
          // slot 3 a LinearLayout here. Changes to one of these cases do not carry over to the
          // other.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, JournalBinding2.sViewsWithIds);
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView8 = (USTextView) bindings[8];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          JournalBinding2 binding = new JournalBinding2(view, linearLayout9, linearLayout6, relativeLayout5,
              relativeLayout7, recyclerView4, refreshLayout1, textView10, component);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALTODOS: {
        if ("layout/fragment_journal_todos_0".equals(tag)) {
          // Eight slots, indices 0 to 7, with the ConstraintLayout root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, RecyclerListBinding2.sViewsWithIds);
          RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
          USTextView textView2 = (USTextView) bindings[2];
          View boundView3 = (View) bindings[3];
          NestedScrollView scrollView4 = (NestedScrollView) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          USTextView textView7 = (USTextView) bindings[7];
          RecyclerListBinding2 binding = new RecyclerListBinding2(component, view, constraintLayout0, recyclerView5,
              textView7);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_journal_todos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGETRANSLATE: {
        if ("layout/fragment_language_translate_0".equals(tag)) {
          // Two slots, with the CoordinatorLayout root at 0 and the list at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              RecyclerCoordinatorBinding.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          RecyclerCoordinatorBinding binding = new RecyclerCoordinatorBinding(component, view, recyclerView1,
              coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_language_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARN: {
        if ("layout/fragment_learn_0".equals(tag)) {
          // Nine slots, indices 0 to 8. No includes table is passed, so slot 2 holds the included
          // header's root view, not a binding, and the header binding has to be created by hand
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ListSectionBinding2.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ImageView imageView8 = (ImageView) bindings[8];
          USTextView textView5 = (USTextView) bindings[5];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          // Slot 2 is an included layout that may be absent.
          Object include2 = bindings[2];
          // bind is only called when a view was found. With no view in slot 2 the binding receives
          // null for its header, so code that reads that field has to handle null.
          HeaderRowLayoutBinding includedBinding2 =
              include2 != null ? HeaderRowLayoutBinding.bind((View) include2) : null;
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          CardView cardView7 = (CardView) bindings[7];
          ListSectionBinding2 binding = new ListSectionBinding2(component, view, linearLayout1, imageView8, textView5,
              linearLayout4, includedBinding2, recyclerView6, cardView7);
          binding.mDirtyFlags = -1L;
          // Both contentLayout and the ConstraintLayout root in slot 0 lose their tags before
          // setRootTag runs.
          binding.contentLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNBROWSE: {
        if ("layout/fragment_learn_browse_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
              SwipeRefreshListBinding.sViewsWithIds);
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView8 = (USTextView) bindings[8];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          SwipeRefreshListBinding binding = new SwipeRefreshListBinding(view, linearLayout9, linearLayout6,
              linearLayout2, relativeLayout5, relativeLayout7, recyclerView4, refreshLayout1, component);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_learn_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNINGPATHCERTIFICATE: {
        if ("layout/fragment_learning_path_certificate_0".equals(tag)) {
          // Twelve slots, indices 0 to 11. Passing ShareSheetBinding.sIncludes makes mapBindings
          // create the binding for the included layout itself, instead of leaving that to this
          // case.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, ShareSheetBinding.sIncludes,
              ShareSheetBinding.sViewsWithIds);
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView3 = (ImageView) bindings[3];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          // Because an includes table is passed to mapBindings here, slot 2 holds the included
          // layout's binding rather than a View, so the cast is to ItemImageBinding. Every other
          // case in this method passes null for includes and gets only views back.
          ItemImageBinding includedBinding2 = (ItemImageBinding) bindings[2];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView9 = (USTextView) bindings[9];
          ShareSheetBinding binding = new ShareSheetBinding(component, view, linearLayout11, imageView5,
              relativeLayout4, frameLayout1, includedBinding2, textView8, textView10);
          binding.mDirtyFlags = -1L;
          binding.contentFrame.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The certificate layout includes another layout, so the included binding is registered
          // as contained on this binding before the root tag is set and before invalidateAll. The
          // parent's rebinds then also reach the included views. Keeping this call ahead of
          // invalidateAll means the child is already attached when the first rebind is requested.
          binding.setContainedBinding(binding.includedLayout);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_learning_path_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREBOTTOMSHEET: {
        if ("layout/fragment_more_bottom_sheet_0".equals(tag)) {
          // Six slots, indices 0 to 5. Slots 2 and 4 are typed only as View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
              CoordinatorContentBinding.sViewsWithIds);
          View boundView4 = (View) bindings[4];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          View boundView2 = (View) bindings[2];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          CoordinatorContentBinding binding = new CoordinatorContentBinding(component, view, boundView4,
              linearLayout1, boundView2, linearLayout5, linearLayout3, coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_more_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          // 25 slots, indices 0 to 24, with a CardView at slot 0 as the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 25, null, QuestionBindingImpl.sViewsWithIds);
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
          USTextView textView10 = (USTextView) bindings[10];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView23 = (ImageView) bindings[23];
          ImageView imageView9 = (ImageView) bindings[9];
          ImageView imageView12 = (ImageView) bindings[12];
          ImageView imageView15 = (ImageView) bindings[15];
          LinearLayout linearLayout8 = (LinearLayout) bindings[8];
          LinearLayout linearLayout20 = (LinearLayout) bindings[20];
          LinearLayout linearLayout19 = (LinearLayout) bindings[19];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          CardView cardView0 = (CardView) bindings[0];
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView16 = (USTextView) bindings[16];
          RelativeLayout relativeLayout18 = (RelativeLayout) bindings[18];
          USTextView textView2 = (USTextView) bindings[2];
          USTextView textView21 = (USTextView) bindings[21];
          USTextView textView24 = (USTextView) bindings[24];
          USTextView textView17 = (USTextView) bindings[17];
          WebTextView webTextView5 = (WebTextView) bindings[5];
          USTextView textView3 = (USTextView) bindings[3];
          QuestionBindingImpl binding = new QuestionBindingImpl(component, view, constraintLayout22, textView10,
              imageView4, imageView23, imageView9, imageView15, linearLayout8, linearLayout20, linearLayout19,
              constraintLayout7, linearLayout11, linearLayout14, cardView0, recyclerView6, textView16, textView2,
              textView21, textView24, textView17, webTextView5);
          binding.mDirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOVED: {
        if ("layout/fragment_removed_0".equals(tag)) {
          // Three slots. Slot 2 must hold a CircleImageView from the de.hdodenhof library, or the
          // cast throws.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, HeaderItemBinding.sViewsWithIds);
          CircleImageView circleImageView2 = (CircleImageView) bindings[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          HeaderItemBinding binding = new HeaderItemBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_removed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSNIPPETBOTTOM: {
        if ("layout/fragment_report_snippet_bottom_0".equals(tag)) {
          // 17 slots, indices 0 to 16, with the CoordinatorLayout root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
              SearchFragmentBinding2.sViewsWithIds);
          USTextView textView15 = (USTextView) bindings[15];
          USEditText editText10 = (USEditText) bindings[10];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
          RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView3 = (ImageView) bindings[3];
          ImageView imageView7 = (ImageView) bindings[7];
          USTextView textView16 = (USTextView) bindings[16];
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView12 = (USTextView) bindings[12];
          SearchFragmentBinding2 binding = new SearchFragmentBinding2(component, view, textView15, editText10,
              linearLayout4, relativeLayout11, relativeLayout8, linearLayout2, linearLayout6, linearLayout9,
              imageView5, imageView3, imageView7, textView16, coordinatorLayout0, textView13, textView12);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_report_snippet_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVIEW: {
        if ("layout/fragment_search_view_0".equals(tag)) {
          // Six slots. The root in slot 0 is a LinearLayout, and its tag is cleared through the
          // array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, TwoColumnBinding.sViewsWithIds);
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView2 = (USTextView) bindings[2];
          TwoColumnBinding binding = new TwoColumnBinding(component, view, linearLayout3, linearLayout1,
              recyclerView5, textView2);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSION: {
        if ("layout/fragment_session_0".equals(tag)) {
          return new SessionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNIPPET: {
        if ("layout/fragment_snippet_0".equals(tag)) {
          // Eight slots, indices 0 to 7. The ConstraintLayout root in slot 0 is cleared through
          // the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, SearchBarBindingImpl.sViewsWithIds);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          USTextView textView6 = (USTextView) bindings[6];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          SearchBarBindingImpl binding = new SearchBarBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_snippet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNIPPETFILTER: {
        if ("layout/fragment_snippet_filter_0".equals(tag)) {
          // 21 slots, indices 0 to 20. fragment_topic_course_filter also maps 21 slots, but it
          // puts different types at several indices, such as 10, 11 and 12.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null, ChipFormBinding.sViewsWithIds);
          LinearLayout linearLayout18 = (LinearLayout) bindings[18];
          USTextView textView20 = (USTextView) bindings[20];
          USTextView textView19 = (USTextView) bindings[19];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
          USEditText editText10 = (USEditText) bindings[10];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ImageView imageView14 = (ImageView) bindings[14];
          ImageView imageView15 = (ImageView) bindings[15];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          RecyclerView recyclerView11 = (RecyclerView) bindings[11];
          ChipGroup chipGroup16 = (ChipGroup) bindings[16];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView13 = (USTextView) bindings[13];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView17 = (USTextView) bindings[17];
          View boundView8 = (View) bindings[8];
          View boundView12 = (View) bindings[12];
          ChipFormBinding binding = new ChipFormBinding(component, view, textView20, textView19, editText10,
              coordinatorLayout0, imageView14, imageView15, linearLayout5, recyclerView11, chipGroup16, textView7,
              textView6, textView17);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_snippet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNIPPETS: {
        if ("layout/fragment_snippets_0".equals(tag)) {
          // 11 slots with the same index-to-type layout as fragment_event and
          // fragment_learn_browse.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
              RefreshListBindingImpl.sViewsWithIds);
          LinearLayout linearLayout9 = (LinearLayout) bindings[9];
          RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
          LinearLayout linearLayout6 = (LinearLayout) bindings[6];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView8 = (USTextView) bindings[8];
          RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
          RefreshListBindingImpl binding = new RefreshListBindingImpl(view, linearLayout9, linearLayout6,
              linearLayout2, relativeLayout5, relativeLayout7, recyclerView4, refreshLayout1, component);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_snippets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new TestBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODO: {
        if ("layout/fragment_todo_0".equals(tag)) {
          // Four slots, with the ConstraintLayout root at 0 and the TabLayout at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, TabsBindingImpl2.sViewsWithIds);
          TabItem tabItem2 = (TabItem) bindings[2];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          TabLayout tabLayout1 = (TabLayout) bindings[1];
          TabsBindingImpl2 binding = new TabsBindingImpl2(component, view, tabLayout1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODOBOTTOMSHEET: {
        if ("layout/fragment_todo_bottom_sheet_0".equals(tag)) {
          // Four slots, with the CoordinatorLayout root at 0 and slot 2 typed only as View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, LinearPanelBinding.sViewsWithIds);
          View boundView2 = (View) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          LinearPanelBinding binding = new LinearPanelBinding(component, view, linearLayout3, linearLayout1,
              coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_todo_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICCOURSEFILTER: {
        if ("layout/fragment_topic_course_filter_0".equals(tag)) {
          // 21 slots with the CoordinatorLayout root at 0. This arrangement differs from
          // fragment_snippet_filter's, so indices cannot be copied between the two cases.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null,
              CoordinatorPageBinding.sViewsWithIds);
          LinearLayout linearLayout18 = (LinearLayout) bindings[18];
          USTextView textView20 = (USTextView) bindings[20];
          USTextView textView19 = (USTextView) bindings[19];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          NestedScrollView scrollView2 = (NestedScrollView) bindings[2];
          RecyclerView recyclerView17 = (RecyclerView) bindings[17];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          ImageView imageView11 = (ImageView) bindings[11];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView15 = (ImageView) bindings[15];
          ImageView imageView16 = (ImageView) bindings[16];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          USTextView textView9 = (USTextView) bindings[9];
          USTextView textView14 = (USTextView) bindings[14];
          USTextView textView7 = (USTextView) bindings[7];
          USTextView textView6 = (USTextView) bindings[6];
          USTextView textView4 = (USTextView) bindings[4];
          View boundView8 = (View) bindings[8];
          View boundView13 = (View) bindings[13];
          CoordinatorPageBinding binding = new CoordinatorPageBinding(component, view, coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_topic_course_filter is invalid. Received: " + tag);
      }
    }
    // An id outside 101 to 150 matches no case and returns null instead of throwing. A null result
    // therefore means this method does not handle that id, while a known id with a wrong tag
    // throws.
    return null;
  }

}
