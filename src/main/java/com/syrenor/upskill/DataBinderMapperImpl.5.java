package com.syrenor.upskill;
import C.TripleTextBinding;
import C.ConstraintShapeBinding;
import C.ProgressBinding;
import C.TextGroupBinding;
import C.WebContentBinding;
import C.RecyclerContainerBinding;
import C.SingleTextBindingImpl;
import C.ImageTextBindingImpl;
import C.ImageTextItemBinding2;
import C.AvatarCardBinding;
import C.FabMenuBinding;
import C.CounterBinding;
import C.ItemHeaderBinding;
import C.CheckBoxItemBinding;
import C.SearchBindingImpl;
import C.CardItemBinding;
import C.CheckBoxRowBindingImpl;
import C.PriceCardBindingImpl;
import C.IconRowBinding;
import C.HeaderRowLayoutBinding;
import C.SimpleTextBinding;
import C.ShapeImageDisableBinding;
import C.ProgressTextBindingImpl;
import C.ActivityImageBindingImpl;
import C.ImageTextBinding3;
import C.ProgressButtonBindingImpl;
import C.ContentDetailBinding2;
import C.LessonItemBinding;
import C.JournalBinding;
import C.ShapedCardBinding;
import C.CompletedHeaderBinding;
import C.ListPanelBinding;
import C.SkillListBinding;
import C.HexagonItemBinding;
import C.StatsItemBinding;
import C.ProfileFormBinding;
import C.HexagonProfileBinding;
import C.ProfileChipBinding;
import C.CounterBinding2;
import C.ListSectionBinding;
import C.SingleTextBindingImpl2;
import C.ImageTextBinding5;
import C.RefreshListBinding7;
import C.VideoPlayerBinding2;
import C.ProfileBinding5;
import C.TextBinding;
import C.ScrollChipBinding;
import C.ImageBinding2;
import C.CardBinding2;
import C.ShimmerLayoutBinding;
import C.HomeFragmentBinding;
import C.ContentBinding2;
import C.ImageCardBinding2;
import C.RecyclerContainerBinding2;
import R.MultiRoleHelper;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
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
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.androidribbon.RibbonView;
import com.syrenor.upskill.utils.HexagonView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;
import com.syrenor.upskill.view.custom.WebTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves layout indices 151 to 200 to their generated bindings and maps BR ids 0 to 7 to
 * property names. Every view binding here goes through a tag check before any view is looked up.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lookup from BR id to property name, used only by convertBrIdToString. The capacity of 8
   * matches the eight entries put below, ids 0 to 7.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is the data binding key for "all properties", so a change notification with this id
      // refreshes every bound expression.
      sKeys.put(0, "_all");
      sKeys.put(1, "coursename");
      sKeys.put(2, "instructor");
      sKeys.put(3, "itemsCount");
      sKeys.put(4, "nextUnitLabel");
      sKeys.put(5, "nextUnitName");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  // Builds the binding for the layouts indexed 151 to 200 after checking the view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // Each case owns one layout index. The tag must name that layout, and the binding class must
    // match the views that layout produced.
    switch (layoutIndex) {
      case 151: {
        // The root of a data-bound layout carries a "layout/<name>_0" tag. Any other tag means the
        // view was not inflated from this layout, so binding stops here instead of casting views
        // of the wrong type.
        if (!"layout/fragment_topic_events_bottom_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for fragment_topic_events_bottom is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SkillListBinding.sViewsWithIds;
        // This reserves 21 slots, indices 0 to 20, one per tagged or id-carrying view. The count
        // must cover the highest index read below (20), or the reads fail with
        // ArrayIndexOutOfBoundsException.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null, SkillListBinding.sViewsWithIds);
        // Each slot is cast to the view type its layout declares. If the layout's view at that
        // position changes type, the cast throws ClassCastException at bind time.
        LinearLayout layout = (LinearLayout) bindings[18];
        USTextView view1 = (USTextView) bindings[20];
        USTextView view2 = (USTextView) bindings[19];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
        NestedScrollView view3 = (NestedScrollView) bindings[2];
        RecyclerView view4 = (RecyclerView) bindings[12];
        CoordinatorLayout layout2 = (CoordinatorLayout) bindings[0];
        FrameLayout layout3 = (FrameLayout) bindings[1];
        ImageView view5 = (ImageView) bindings[15];
        ImageView view6 = (ImageView) bindings[16];
        ImageView view7 = (ImageView) bindings[10];
        ImageView view8 = (ImageView) bindings[11];
        LinearLayout layout4 = (LinearLayout) bindings[5];
        RecyclerView view9 = (RecyclerView) bindings[17];
        USTextView view10 = (USTextView) bindings[14];
        USTextView view11 = (USTextView) bindings[9];
        USTextView view12 = (USTextView) bindings[7];
        USTextView view13 = (USTextView) bindings[6];
        USTextView view14 = (USTextView) bindings[4];
        View view15 = (View) bindings[8];
        View view16 = (View) bindings[13];
        // The constructor takes only some of the cast views. The casts that are not passed on
        // still check the slot's type.
        SkillListBinding binding = new SkillListBinding(component, view, view1, view2, view4, layout2, view5, view6,
            view7, view8, layout4, view9, view12, view13);
        // Setting every bit marks all bound fields dirty, so the first executePendingBindings
        // evaluates every expression.
        binding.mDirtyFlags = -1L;
        // The root's layout tag has done its job in the check above. Clearing it keeps the root
        // from being taken for an unbound tagged view later.
        binding.rootView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view afterwards.
        binding.setRootTag(view);
        // Schedules the first full evaluation of the layout's expressions.
        binding.invalidateAll();
        return binding;
      }
      case 152: {
        if (!"layout/fragment_topic_snippet_filter_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for fragment_topic_snippet_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileFormBinding.sViewsWithIds;
        // This reserves 15 slots, indices 0 to 14; the highest index read below is 14.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ProfileFormBinding.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[12];
        USTextView view1 = (USTextView) bindings[14];
        USTextView view2 = (USTextView) bindings[13];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
        NestedScrollView view3 = (NestedScrollView) bindings[2];
        USEditText text = (USEditText) bindings[10];
        CoordinatorLayout layout2 = (CoordinatorLayout) bindings[0];
        FrameLayout layout3 = (FrameLayout) bindings[1];
        LinearLayout layout4 = (LinearLayout) bindings[5];
        RecyclerView view4 = (RecyclerView) bindings[11];
        USTextView view5 = (USTextView) bindings[9];
        USTextView view6 = (USTextView) bindings[7];
        USTextView view7 = (USTextView) bindings[6];
        USTextView view8 = (USTextView) bindings[4];
        View view9 = (View) bindings[8];
        ProfileFormBinding binding = new ProfileFormBinding(component, view, view1, view2, text, layout2, layout4,
            view4, view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 153:
        if (!"layout/fragment_update_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for fragment_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Layouts handled in one line pass the view and component straight to the binding's
        // constructor. That constructor does its own view mapping after the tag has been checked
        // here.
        return new CounterBinding2(view, component);
      case 154:
        if (!"layout/group_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for group_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SingleTextBindingImpl2(view, component);
      case 155:
        if (!"layout/gs_book_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for gs_book_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshListBinding7(view, component);
      case 156:
        if (!"layout/gs_snippet_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for gs_snippet_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProfileBinding5(view, component);
      case 157: {
        if (!"layout/gs_topic_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for gs_topic_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ScrollChipBinding.sViewsWithIds;
        // This reserves 9 slots, indices 0 to 8. The root ConstraintLayout is slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ScrollChipBinding.sViewsWithIds);
        NestedScrollView view1 = (NestedScrollView) bindings[1];
        RelativeLayout layout = (RelativeLayout) bindings[3];
        LinearLayout layout1 = (LinearLayout) bindings[4];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        LinearLayout layout3 = (LinearLayout) bindings[7];
        ChipGroup group = (ChipGroup) bindings[2];
        USTextView view2 = (USTextView) bindings[8];
        USTextView view3 = (USTextView) bindings[6];
        RelativeLayout layout4 = (RelativeLayout) bindings[5];
        ScrollChipBinding binding = new ScrollChipBinding(component, view, view1, layout, layout2, layout3, group,
            view3);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 158:
        if (!"layout/home_my_courses_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for home_my_courses is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CardBinding2(view, component);
      case 159: {
        if (!"layout/home_page_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for home_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object includes = HomeFragmentBinding.sIncludes;
        // This is the one case here that passes an includes table as well as the id table, because
        // home_page contains included layouts. Its 36 slots cover indices 0 to 35.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 36, HomeFragmentBinding.sIncludes,
            HomeFragmentBinding.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[6];
        ConstraintLayout layout = (ConstraintLayout) bindings[5];
        LinearLayout layout1 = (LinearLayout) bindings[22];
        USEditText text = (USEditText) bindings[15];
        USEditText text1 = (USEditText) bindings[19];
        ImageView view2 = (ImageView) bindings[17];
        ImageView view3 = (ImageView) bindings[16];
        ImageView view4 = (ImageView) bindings[30];
        ImageView view5 = (ImageView) bindings[9];
        ImageView view6 = (ImageView) bindings[24];
        ImageView view7 = (ImageView) bindings[33];
        ImageView view8 = (ImageView) bindings[27];
        CircleImageView view9 = (CircleImageView) bindings[8];
        ImageView view10 = (ImageView) bindings[4];
        ImageView view11 = (ImageView) bindings[13];
        ImageView view12 = (ImageView) bindings[20];
        ImageView view13 = (ImageView) bindings[21];
        LinearLayout layout2 = (LinearLayout) bindings[29];
        LinearLayout layout3 = (LinearLayout) bindings[23];
        LinearLayout layout4 = (LinearLayout) bindings[32];
        LinearLayout layout5 = (LinearLayout) bindings[26];
        LinearLayout layout6 = (LinearLayout) bindings[14];
        ConstraintLayout layout7 = (ConstraintLayout) bindings[0];
        FrameLayout layout8 = (FrameLayout) bindings[35];
        // Slot 2 holds an included layout that is itself data-bound, so mapBindings has already
        // turned it into a HeaderRowLayoutBinding instead of a plain view.
        HeaderRowLayoutBinding header = (HeaderRowLayoutBinding) bindings[2];
        // Slot 1 holds the included FAB menu's root as a plain view, because that include is bound
        // by hand below. It is null when the layout leaves the include out.
        Object fabMenuView = bindings[1];
        FabMenuBinding fabMenu;
        // Binds the included FAB menu by hand and reports the first child view that is missing.
        fabMenuBinding: {
          // If the include is absent, the menu binding is null and no child lookup runs. If it is
          // present, all seven children must exist.
          if (fabMenuView != null) {
            View fabMenuRoot = (View) fabMenuView;
            // missingId always holds the id being looked up right now. When a lookup returns null,
            // it names the child that was missing in the exception below.
            int missingId = 2131362310;
            FloatingActionButton button = (FloatingActionButton) ViewBindings.findChildViewById(fabMenuRoot,
                2131362310);
            if (button != null) {
              missingId = 2131362311;
              FloatingActionButton button1 = (FloatingActionButton) ViewBindings.findChildViewById(fabMenuRoot,
                  2131362311);
              if (button1 != null) {
                missingId = 2131362312;
                FloatingActionButton button2 = (FloatingActionButton) ViewBindings.findChildViewById(fabMenuRoot,
                    2131362312);
                if (button2 != null) {
                  missingId = 2131362313;
                  View view15 = ViewBindings.findChildViewById(fabMenuRoot, 2131362313);
                  if (view15 != null) {
                    missingId = 2131362314;
                    LinearLayout layout9 = (LinearLayout) ViewBindings.findChildViewById(fabMenuRoot, 2131362314);
                    if (layout9 != null) {
                      missingId = 2131362315;
                      LinearLayout layout10 = (LinearLayout) ViewBindings.findChildViewById(fabMenuRoot, 2131362315);
                      if (layout10 != null) {
                        missingId = 2131363373;
                        USTextView view16 = (USTextView) ViewBindings.findChildViewById(fabMenuRoot, 2131363373);
                        if (view16 != null) {
                          // The include's root is cast to CoordinatorLayout only after every child
                          // was found. A different root type throws ClassCastException here.
                          CoordinatorLayout layout11 = (CoordinatorLayout) fabMenuRoot;
                          fabMenu = new FabMenuBinding(layout11, button, button1, button2, view15, layout9, layout10,
                              view16);
                          // The break skips both the exception and the null assignment, so fabMenu
                          // is set exactly once on every path.
                          break fabMenuBinding;
                        }
                      }
                    }
                  }
                }
              }
            }
            // Control reaches here only when one of the nested lookups returned null. The message
            // carries the resource name of that first missing child, not the numeric id.
            String message = "Missing required view with ID: "
                .concat(fabMenuRoot.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
          }
          // Reached only when slot 1 was null, meaning the layout contains no FAB menu.
          fabMenu = null;
        }
        LinearLayout layout9 = (LinearLayout) bindings[18];
        Toolbar toolbar = (Toolbar) bindings[11];
        ConstraintLayout layout10 = (ConstraintLayout) bindings[3];
        USTextView view14 = (USTextView) bindings[31];
        TextView view15 = (TextView) bindings[7];
        USTextView view16 = (USTextView) bindings[10];
        USTextView view17 = (USTextView) bindings[25];
        USTextView view18 = (USTextView) bindings[34];
        USTextView view19 = (USTextView) bindings[28];
        USTextView view20 = (USTextView) bindings[12];
        HomeFragmentBinding binding = new HomeFragmentBinding(component, view, layout, text, text1, view2, view3,
            view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, layout2, layout3, layout4,
            layout5, layout6, layout7, header, fabMenu, layout9, toolbar, layout10, view14, view15, view16, view17,
            view18, view19, view20);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        // Registers the included header binding with this one so that lifecycle and pending
        // bindings reach it through the parent.
        binding.setContainedBinding(binding.includedHeader);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 160:
        if (!"layout/ilc_about_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_about_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ContentBinding2(view, component);
      case 161:
        if (!"layout/ilc_instructor_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_instructor_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerContainerBinding2(view, component);
      case 162:
        if (!"layout/ilc_instructor_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_instructor_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ConstraintShapeBinding(view, component);
      case 163:
        if (!"layout/ilc_session_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_session_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TextGroupBinding(view, component);
      case 164:
        if (!"layout/instructor_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for instructor_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerContainerBinding(view, component);
      case 165:
        if (!"layout/instructor_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for instructor_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTextBindingImpl(view, component);
      case 166:
        if (!"layout/instructor_recy_item_grey_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for instructor_recy_item_grey is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AvatarCardBinding(view, component);
      case 167: {
        if (!"layout/invalid_session_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for invalid_session is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ItemHeaderBinding.sViewsWithIds;
        // Two slots: the root at 0 and one text view at 1.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ItemHeaderBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[1];
        // This constructor takes the view first and the component last, unlike most binding
        // constructors in this file.
        ItemHeaderBinding binding = new ItemHeaderBinding(view, layout, view1, component);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 168:
        if (!"layout/item_browse_filter_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_browse_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CheckBoxItemBinding(view, component);
      case 169: {
        if (!"layout/item_completed_header_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_completed_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SearchBindingImpl.sViewsWithIds;
        // Slot 1 is cast to check its type, but only the root reaches the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, SearchBindingImpl.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[1];
        SearchBindingImpl binding = new SearchBindingImpl(component, view, layout);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 170:
        if (!"layout/item_filter_assigned_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_filter_assigned is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CheckBoxRowBindingImpl(view, component);
      case 171:
        if (!"layout/item_language_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SimpleTextBinding(view, component);
      case 172:
        if (!"layout/item_network_state_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_network_state is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProgressTextBindingImpl(view, component);
      case 173:
        if (!"layout/items_learn_page_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for items_learn_page is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ActivityImageBindingImpl(view, component);
      case 174: {
        if (!"layout/journal_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for journal_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ContentDetailBinding2.sViewsWithIds;
        // This reserves 15 slots, indices 0 to 14. The root is the CardView at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ContentDetailBinding2.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[5];
        WebTextView view2 = (WebTextView) bindings[7];
        ShapeableImageView view3 = (ShapeableImageView) bindings[2];
        LinearLayout layout = (LinearLayout) bindings[12];
        RelativeLayout layout1 = (RelativeLayout) bindings[4];
        MaxHeightLayout layout2 = (MaxHeightLayout) bindings[6];
        LinearLayout layout3 = (LinearLayout) bindings[1];
        CardView view4 = (CardView) bindings[0];
        ChipGroup group = (ChipGroup) bindings[10];
        LinearLayout layout4 = (LinearLayout) bindings[9];
        USTextView view5 = (USTextView) bindings[3];
        USTextView view6 = (USTextView) bindings[14];
        USTextView view7 = (USTextView) bindings[11];
        View view8 = (View) bindings[13];
        FrameLayout layout5 = (FrameLayout) bindings[8];
        ContentDetailBinding2 binding = new ContentDetailBinding2(component, view, view2, view3, layout, layout1,
            layout2, view4, group, layout4, view5, view6, view7);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 175:
        if (!"layout/journal_timeline_view_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for journal_timeline_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new JournalBinding(view, component);
      case 176:
        if (!"layout/journal_todo_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for journal_todo_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CompletedHeaderBinding(view, component);
      case 177:
        if (!"layout/leader_board_header_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for leader_board_header is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HexagonItemBinding(view, component);
      case 178: {
        if (!"layout/leaderboard_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for leaderboard_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = HexagonProfileBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, HexagonProfileBinding.sViewsWithIds);
        // Slot 0 is not kept in a local. Its tag is cleared further down through a direct cast to
        // ConstraintLayout, which throws if the layout's root changes type. The same pattern is
        // used wherever bindings[0] is cast below.
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        HexagonView view1 = (HexagonView) bindings[2];
        ShapeableImageView view2 = (ShapeableImageView) bindings[4];
        USTextView view3 = (USTextView) bindings[6];
        USTextView view4 = (USTextView) bindings[5];
        USTextView view5 = (USTextView) bindings[3];
        HexagonProfileBinding binding = new HexagonProfileBinding(component, view, layout, view1, view2, view3,
            view4, view5);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 179: {
        if (!"layout/learn_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learn_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ListSectionBinding.sViewsWithIds;
        // Three slots. Only the RecyclerView at slot 2 is handed to the binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ListSectionBinding.sViewsWithIds);
        NestedScrollView view1 = (NestedScrollView) bindings[1];
        RecyclerView view2 = (RecyclerView) bindings[2];
        ListSectionBinding binding = new ListSectionBinding(component, view, view2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 180: {
        if (!"layout/learning_audio_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_audio_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextBinding5.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextBinding5.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        USTextView view2 = (USTextView) bindings[2];
        ImageTextBinding5 binding = new ImageTextBinding5(component, view, view1, view2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 181: {
        if (!"layout/learning_audio_play_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_audio_play_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = VideoPlayerBinding2.sViewsWithIds;
        // This reserves 9 slots, indices 0 to 8, including the PlayerView at slot 3.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, VideoPlayerBinding2.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[4];
        ImageView view1 = (ImageView) bindings[6];
        ImageView view2 = (ImageView) bindings[5];
        PlayerView view3 = (PlayerView) bindings[3];
        USTextView view4 = (USTextView) bindings[8];
        USTextView view5 = (USTextView) bindings[2];
        USTextView view6 = (USTextView) bindings[7];
        VideoPlayerBinding2 binding = new VideoPlayerBinding2(component, view, view1, view2, view3, view4, view5,
            view6);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 182: {
        if (!"layout/learning_document_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_document_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, TextBinding.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        USTextView view2 = (USTextView) bindings[2];
        TextBinding binding = new TextBinding(component, view, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 183: {
        if (!"layout/learning_image_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_image_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageBinding2.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ImageBinding2.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        ImageBinding2 binding = new ImageBinding2(component, view, view1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 184: {
        if (!"layout/learning_path_course_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_path_course_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ShimmerLayoutBinding.sViewsWithIds;
        // This reserves 27 slots, indices 0 to 26. Slots 3 and 4 are included layouts that are not
        // data-bound, so they arrive as plain views and are bound through their own bind methods.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null, ShimmerLayoutBinding.sViewsWithIds);
        Object iconRowView = bindings[3];
        // A null slot means the include is missing from this layout, and the icon row binding is
        // then null. Otherwise bind is called on the included root.
        IconRowBinding iconRow = iconRowView != null ? IconRowBinding.bind((View) iconRowView) : null;
        USTextView view1 = (USTextView) bindings[10];
        LinearLayout layout = (LinearLayout) bindings[19];
        ImageView view2 = (ImageView) bindings[8];
        LinearLayout layout1 = (LinearLayout) bindings[6];
        RelativeLayout layout2 = (RelativeLayout) bindings[7];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[12];
        ImageView view3 = (ImageView) bindings[26];
        ImageView view4 = (ImageView) bindings[22];
        ImageView view5 = (ImageView) bindings[24];
        CardView view6 = (CardView) bindings[5];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[21];
        LinearLayout layout5 = (LinearLayout) bindings[9];
        LinearLayout layout6 = (LinearLayout) bindings[18];
        ShapeableImageView view7 = (ShapeableImageView) bindings[13];
        USTextView view8 = (USTextView) bindings[20];
        USTextView view9 = (USTextView) bindings[16];
        Object lessonView = bindings[4];
        // The lesson include follows the same rule: null when absent, bound from its root view
        // when present.
        LessonItemBinding lesson = lessonView != null ? LessonItemBinding.bind((View) lessonView) : null;
        ShimmerFrameLayout layout7 = (ShimmerFrameLayout) bindings[2];
        LinearLayout layout8 = (LinearLayout) bindings[1];
        USTextView view10 = (USTextView) bindings[15];
        USTextView view11 = (USTextView) bindings[25];
        USTextView view12 = (USTextView) bindings[11];
        USTextView view13 = (USTextView) bindings[17];
        USTextView view14 = (USTextView) bindings[14];
        USTextView view15 = (USTextView) bindings[23];
        ShimmerLayoutBinding binding = new ShimmerLayoutBinding(component, view, iconRow, view1, layout2, layout3,
            layout5, layout6, view7, view9, lesson, layout7, layout8, view10, view11, view12, view13, view14);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // This layout has two extra views that also carry binding tags besides the root. All three
        // tags are cleared so that none of them is taken for an unbound view.
        binding.firstTaggedView.setTag(null);
        binding.secondTaggedView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 185: {
        if (!"layout/learning_path_items_cell_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_path_items_cell is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageCardBinding2.sViewsWithIds;
        // This reserves 15 slots, indices 0 to 14. The root FrameLayout is slot 0 and is also
        // passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, ImageCardBinding2.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[4];
        AppCompatImageView view2 = (AppCompatImageView) bindings[14];
        ImageView view3 = (ImageView) bindings[12];
        FrameLayout layout = (FrameLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[2];
        USTextView view4 = (USTextView) bindings[6];
        ImageView view5 = (ImageView) bindings[5];
        RelativeLayout layout2 = (RelativeLayout) bindings[3];
        LinearLayout layout3 = (LinearLayout) bindings[7];
        View view6 = (View) bindings[9];
        FrameLayout layout4 = (FrameLayout) bindings[0];
        FrameLayout layout5 = (FrameLayout) bindings[13];
        USTextView view7 = (USTextView) bindings[10];
        USTextView view8 = (USTextView) bindings[11];
        USTextView view9 = (USTextView) bindings[8];
        ImageCardBinding2 binding = new ImageCardBinding2(component, view, view2, view3, layout1, view4, view5,
            view6, layout4, view7, view8, view9);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 186: {
        if (!"layout/learning_ppt_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_ppt_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TripleTextBinding.sViewsWithIds;
        // Seven slots, indices 0 to 6. The root LinearLayout at slot 0 has its tag cleared through
        // a cast rather than through rootView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, TripleTextBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[3];
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[4];
        USTextView view3 = (USTextView) bindings[6];
        USTextView view4 = (USTextView) bindings[5];
        TripleTextBinding binding = new TripleTextBinding(component, view, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 187: {
        if (!"layout/learning_scorm_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_scorm_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressBinding.sViewsWithIds;
        // Same slot layout as learning_ppt_item: seven slots with the root LinearLayout at 0. Here
        // the views are mapped onto ProgressBinding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ProgressBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[3];
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[4];
        USTextView view3 = (USTextView) bindings[6];
        USTextView view4 = (USTextView) bindings[5];
        ProgressBinding binding = new ProgressBinding(component, view, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 188: {
        if (!"layout/learning_text_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_text_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // A single slot with no id table. The root itself is the WebTextView, so slot 0 is both
        // the root and the only bound view.
        WebTextView view1 = (WebTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        WebContentBinding binding = new WebContentBinding(component, view, view1);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 189: {
        if (!"layout/learning_url_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_url_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Same one-slot shape as the case above, with a USTextView as the root.
        USTextView view1 = (USTextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        SingleTextBindingImpl binding = new SingleTextBindingImpl(component, view, view1);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 190: {
        if (!"layout/learning_vimeo_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_vimeo_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextItemBinding2.sViewsWithIds;
        // This reserves 13 slots, indices 0 to 12. The ConstraintLayout at slot 0 is both the root
        // and a constructor argument.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, ImageTextItemBinding2.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[1];
        RelativeLayout layout1 = (RelativeLayout) bindings[3];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        ShapeableImageView view1 = (ShapeableImageView) bindings[5];
        ImageView view2 = (ImageView) bindings[10];
        ImageView view3 = (ImageView) bindings[6];
        RelativeLayout layout3 = (RelativeLayout) bindings[9];
        ConstraintLayout layout4 = (ConstraintLayout) bindings[2];
        USTextView view4 = (USTextView) bindings[12];
        USTextView view5 = (USTextView) bindings[7];
        USTextView view6 = (USTextView) bindings[8];
        USTextView view7 = (USTextView) bindings[11];
        ShapeableImageView view8 = (ShapeableImageView) bindings[4];
        ImageTextItemBinding2 binding = new ImageTextItemBinding2(component, view, layout2, view1, view3, layout3,
            view4, view5, view6, view8);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 191: {
        if (!"layout/leave_graded_test_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for leave_graded_test is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CounterBinding.sViewsWithIds;
        // Six slots. The root RelativeLayout at 0 is cleared by cast, and three of the five other
        // views reach the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, CounterBinding.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[3];
        USTextView view2 = (USTextView) bindings[1];
        View view3 = (View) bindings[2];
        USTextView view4 = (USTextView) bindings[4];
        USTextView view5 = (USTextView) bindings[5];
        CounterBinding binding = new CounterBinding(component, view, view1, view4, view5);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 192: {
        if (!"layout/main_course_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for main_course_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CardItemBinding.sViewsWithIds;
        // This reserves 12 slots, indices 0 to 11. The root is a DisableFrameLayout at slot 0 and
        // is passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, CardItemBinding.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[6];
        LinearLayout layout = (LinearLayout) bindings[5];
        DisableFrameLayout layout1 = (DisableFrameLayout) bindings[0];
        ShapeableImageView view2 = (ShapeableImageView) bindings[2];
        AppCompatImageView view3 = (AppCompatImageView) bindings[11];
        USTextView view4 = (USTextView) bindings[7];
        RelativeLayout layout2 = (RelativeLayout) bindings[9];
        LinearLayout layout3 = (LinearLayout) bindings[1];
        USTextView view5 = (USTextView) bindings[8];
        USTextView view6 = (USTextView) bindings[4];
        USTextView view7 = (USTextView) bindings[3];
        USTextView view8 = (USTextView) bindings[10];
        CardItemBinding binding = new CardItemBinding(component, view, view1, layout1, view2, view4, layout2, view5,
            view6, view7, view8);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 193: {
        if (!"layout/main_course_item_completed_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for main_course_item_completed is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PriceCardBindingImpl.sViewsWithIds;
        // Eight slots, indices 0 to 7. This uses the same DisableFrameLayout root at slot 0 as the
        // other course item layouts.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, PriceCardBindingImpl.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[6];
        LinearLayout layout = (LinearLayout) bindings[5];
        DisableFrameLayout layout1 = (DisableFrameLayout) bindings[0];
        ShapeableImageView view2 = (ShapeableImageView) bindings[2];
        USTextView view3 = (USTextView) bindings[7];
        LinearLayout layout2 = (LinearLayout) bindings[1];
        USTextView view4 = (USTextView) bindings[4];
        USTextView view5 = (USTextView) bindings[3];
        PriceCardBindingImpl binding = new PriceCardBindingImpl(component, view, view1, layout1, view2, view3, view4,
            view5);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 194: {
        if (!"layout/main_course_item_disabled_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for main_course_item_disabled is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ShapeImageDisableBinding.sViewsWithIds;
        // This reserves 13 slots, indices 0 to 12. Slot 12 holds the RibbonView, which only this
        // variant of the course item has.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
            ShapeImageDisableBinding.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[6];
        RibbonView view2 = (RibbonView) bindings[12];
        LinearLayout layout = (LinearLayout) bindings[5];
        DisableFrameLayout layout1 = (DisableFrameLayout) bindings[0];
        ShapeableImageView view3 = (ShapeableImageView) bindings[2];
        AppCompatImageView view4 = (AppCompatImageView) bindings[11];
        USTextView view5 = (USTextView) bindings[7];
        RelativeLayout layout2 = (RelativeLayout) bindings[9];
        LinearLayout layout3 = (LinearLayout) bindings[1];
        USTextView view6 = (USTextView) bindings[8];
        USTextView view7 = (USTextView) bindings[4];
        USTextView view8 = (USTextView) bindings[3];
        USTextView view9 = (USTextView) bindings[10];
        ShapeImageDisableBinding binding = new ShapeImageDisableBinding(component, view, view1, layout1, view3,
            view5, view6, view7, view8);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 195: {
        if (!"layout/menu_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for menu_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextBinding3.sViewsWithIds;
        // Three slots. The image is slot 2 and the text is slot 1, so the constructor order is not
        // the slot order.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ImageTextBinding3.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[1];
        ImageTextBinding3 binding = new ImageTextBinding3(component, view, view1, view2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 196: {
        if (!"layout/network_state_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for network_state_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressButtonBindingImpl.sViewsWithIds;
        // Four slots: the root ConstraintLayout at 0, then a text view, a button and a progress
        // bar.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
            ProgressButtonBindingImpl.sViewsWithIds);
        TextView view1 = (TextView) bindings[1];
        ProgressBar bar = (ProgressBar) bindings[3];
        AppCompatButton button = (AppCompatButton) bindings[2];
        ProgressButtonBindingImpl binding = new ProgressButtonBindingImpl(component, view, view1, bar, button);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 197: {
        if (!"layout/prerequisites_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for prerequisites_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ShapedCardBinding.sViewsWithIds;
        // This reserves 10 slots, indices 0 to 9. The root DisableFrameLayout at slot 0 is passed
        // to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, ShapedCardBinding.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[4];
        DisableFrameLayout layout1 = (DisableFrameLayout) bindings[0];
        ShapeableImageView view1 = (ShapeableImageView) bindings[2];
        AppCompatImageView view2 = (AppCompatImageView) bindings[8];
        USTextView view3 = (USTextView) bindings[5];
        CardView view4 = (CardView) bindings[1];
        ImageView view5 = (ImageView) bindings[6];
        USTextView view6 = (USTextView) bindings[9];
        USTextView view7 = (USTextView) bindings[3];
        USTextView view8 = (USTextView) bindings[7];
        ShapedCardBinding binding = new ShapedCardBinding(component, view, layout1, view1, view3, view4, view5,
            view7, view8);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 198: {
        if (!"layout/profile_achievement_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for profile_achievement is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ListPanelBinding.sViewsWithIds;
        // Six slots. The root ConstraintLayout is cleared by cast, and the RecyclerView at slot 4
        // is handed to the binding.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ListPanelBinding.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[5];
        ImageView view1 = (ImageView) bindings[2];
        RecyclerView view2 = (RecyclerView) bindings[4];
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        USTextView view3 = (USTextView) bindings[3];
        ListPanelBinding binding = new ListPanelBinding(component, view, layout, view1, view2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 199: {
        if (!"layout/profile_achievement_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for profile_achievement_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StatsItemBinding.sViewsWithIds;
        // Six slots. The root here is a CardView, so the cast of slot 0 below must stay CardView.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, StatsItemBinding.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[2];
        RelativeLayout layout = (RelativeLayout) bindings[1];
        USTextView view2 = (USTextView) bindings[3];
        USTextView view3 = (USTextView) bindings[4];
        USTextView view4 = (USTextView) bindings[5];
        StatsItemBinding binding = new StatsItemBinding(component, view, view1, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 200: {
        if (!"layout/profile_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for profile_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileChipBinding.sViewsWithIds;
        // Six slots. The RelativeLayout at slot 0 is both the root and the first view argument.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ProfileChipBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[0];
        ChipGroup group = (ChipGroup) bindings[4];
        USTextView view1 = (USTextView) bindings[2];
        USTextView view2 = (USTextView) bindings[3];
        USTextView view3 = (USTextView) bindings[5];
        USTextView view4 = (USTextView) bindings[1];
        ProfileChipBinding binding = new ProfileChipBinding(component, view, layout, group, view1, view2, view3,
            view4);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      default:
        // Any index outside 151 to 200 returns null rather than throwing, so callers must handle
        // null.
        return null;
    }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // There is exactly one dependency, so the list is sized for one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Pulls in the base adapters library's mapper so that bindings and BR ids defined there
    // resolve alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in the table, meaning anything outside 0 to 7
    // here, and that null is passed on unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
