package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syrenor.upskill.view.custom.USEditText;
import com.syrenor.upskill.view.custom.USTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the Home screen binding (HomeActivity; layout tag home_page, built as
 * HomeFragmentBinding): the app bar with the announcement bell and its badge, the avatar, the
 * search and filter buttons, the Browse and To-do search bars, the four bottom tabs (a row with
 * icon and label each), the FAB menu and the share sheet include. The parameters come in the
 * order HomeFragmentBinding passes them; the comment on each gives its binding slot.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentOverlay;
  @NonNull
  public final USEditText searchInput;
  @NonNull
  public final USEditText bottomSearchInput;
  @NonNull
  public final ImageView clearButton;
  @NonNull
  public final ImageView searchHint;
  @NonNull
  public final ImageView todoTabIcon;
  @NonNull
  public final ImageView settingsButton;
  @NonNull
  public final ImageView homeTabIcon;
  @NonNull
  public final ImageView journalTabIcon;
  @NonNull
  public final ImageView browseTabIcon;
  @NonNull
  public final CircleImageView profileImage;
  @NonNull
  public final ImageView headerIcon;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final ImageView searchIconBottom;
  @NonNull
  public final ImageView clearBottomButton;
  @NonNull
  public final LinearLayout profileButton;
  @NonNull
  public final LinearLayout actionButton;
  @NonNull
  public final LinearLayout announcementButton;
  @NonNull
  public final LinearLayout searchButton;
  @NonNull
  public final LinearLayout bannerView;
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final HeaderRowLayoutBinding shareSheet;
  @Nullable
  public final FabMenuBinding fabMenu;
  @NonNull
  public final LinearLayout todoHeader;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ConstraintLayout appBar;
  @NonNull
  public final USTextView todoTabLabel;
  @NonNull
  public final TextView tvAnnouncementBadge;
  @NonNull
  public final USTextView toolbarTitle;
  @NonNull
  public final USTextView homeTabLabel;
  @NonNull
  public final USTextView journalTabLabel;
  @NonNull
  public final USTextView browseTabLabel;
  @NonNull
  public final USTextView filterCountBadge;

  public ActivityHomeBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentOverlay,         // 5: the bell (announcements), with the badge
      USEditText searchInput,                  // 15: Browse search field
      USEditText bottomSearchInput,            // 19: To-do search field
      ImageView clearButton,                   // 17
      ImageView searchHint,                    // 16
      ImageView todoTabIcon,                   // 30
      ImageView settingsButton,                // 9: search (opens SearchActivity)
      ImageView homeTabIcon,                   // 24
      ImageView journalTabIcon,                // 33
      ImageView browseTabIcon,                 // 27
      CircleImageView profileImage,            // 8: avatar (opens the profile)
      ImageView headerIcon,                    // 4: logo on the Home tab
      ImageView backButton,                    // 13: filter (Browse and To-do)
      ImageView searchIconBottom,              // 20
      ImageView clearBottomButton,             // 21
      LinearLayout profileButton,              // 29: To-do tab
      LinearLayout actionButton,               // 23: Home tab
      LinearLayout announcementButton,         // 32: Journal tab
      LinearLayout searchButton,               // 26: Browse tab
      LinearLayout bannerView,                 // 14: Browse search bar
      ConstraintLayout rootView,               // 0
      HeaderRowLayoutBinding shareSheet,       // 2: share_bottom_sheet include
      FabMenuBinding fabMenu,                  // 1: To-do FAB menu include
      LinearLayout todoHeader,                 // 18: To-do search bar
      Toolbar toolbar,                         // 11
      ConstraintLayout appBar,                 // 3
      USTextView todoTabLabel,                 // 31
      TextView tvAnnouncementBadge,            // 7: unseen announcement count
      USTextView toolbarTitle,                 // 10
      USTextView homeTabLabel,                 // 25
      USTextView journalTabLabel,              // 34
      USTextView browseTabLabel,               // 28
      USTextView filterCountBadge) {           // 12
    // The share sheet include is the one observed local field (0).
    super(_bindingComponent, _root, 1);
    this.contentOverlay = contentOverlay;
    this.searchInput = searchInput;
    this.bottomSearchInput = bottomSearchInput;
    this.clearButton = clearButton;
    this.searchHint = searchHint;
    this.todoTabIcon = todoTabIcon;
    this.settingsButton = settingsButton;
    this.homeTabIcon = homeTabIcon;
    this.journalTabIcon = journalTabIcon;
    this.browseTabIcon = browseTabIcon;
    this.profileImage = profileImage;
    this.headerIcon = headerIcon;
    this.backButton = backButton;
    this.searchIconBottom = searchIconBottom;
    this.clearBottomButton = clearBottomButton;
    this.profileButton = profileButton;
    this.actionButton = actionButton;
    this.announcementButton = announcementButton;
    this.searchButton = searchButton;
    this.bannerView = bannerView;
    this.rootView = rootView;
    this.shareSheet = shareSheet;
    this.fabMenu = fabMenu;
    this.todoHeader = todoHeader;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.todoTabLabel = todoTabLabel;
    this.tvAnnouncementBadge = tvAnnouncementBadge;
    this.toolbarTitle = toolbarTitle;
    this.homeTabLabel = homeTabLabel;
    this.journalTabLabel = journalTabLabel;
    this.browseTabLabel = browseTabLabel;
    this.filterCountBadge = filterCountBadge;
  }
}
