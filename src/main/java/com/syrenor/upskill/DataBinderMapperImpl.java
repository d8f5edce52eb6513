/*
 * Turns an inflated Android layout into its data-binding object. A layout resource id is looked up
 * in layoutIdLookup to get a local code from 1 to 248. getDataBinder then picks a range with (code
 * - 1) / 50, and that range's switch checks the root view's tag against the layout's
 * "layout/<name>_0" literal before building the binding. Larger layouts are put together from the
 * slot array that ViewDataBindingAccess.mapBindings returns, then get all-set dirty flags, cleared
 * tags, a root tag and invalidateAll(). LayoutIdMap maps tags back to layout ids, InnerBrLookup
 * maps variable ids to names, and collectDependencies adds the AndroidX base-adapters mapper.
 */
package com.syrenor.upskill;
import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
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
import app.databinding.ProfileRowBinding;
import app.databinding.LastCourseBinding2;
import app.databinding.LeaderBoardBindingImpl;
import app.databinding.AbstractHexagonItemBinding;
import app.databinding.LearnBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LottieBinding;
import app.databinding.NestedScrollBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PlayerTimerBinding;
import app.databinding.ProfileBinding2;
import app.databinding.ProfileBinding4;
import app.databinding.ProfileBinding6;
import app.databinding.ProfileListBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.RecyclerScrollBindingImpl;
import app.databinding.FourTextBinding3;
import app.databinding.TitleBinding;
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
import app.databinding.ImageTextBinding6;
import app.databinding.TimerBinding;
import app.databinding.VideoWebPlayerBinding;
import app.databinding.WebTimerBinding;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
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
import app.databinding.CourseItemBindingImpl;
import app.databinding.ImageTextItemBinding;
import app.databinding.ShapeableCardBinding;
import app.databinding.ExpandableTextBinding;
import app.databinding.ResumeBinding;
import app.databinding.ReportItemBindingImpl;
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
import android.widget.TextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import com.syrenor.upskill.utils.ImageSliderViewPager;
import com.syrenor.upskill.utils.YoutubePlayerView;
import com.syrenor.upskill.view.custom.WebTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import R.MultiRoleHelper;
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
import app.databinding.IntroBinding2;
import app.databinding.ItemHeaderBinding2;
import app.databinding.ItemImageBinding;
import app.databinding.JournalBinding2;
import app.databinding.LinearPanelBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ListScreenBindingImpl2;
import app.databinding.ListSectionBinding2;
import app.databinding.LoginFormBinding2;
import app.databinding.AuthInputListener;
import app.databinding.SearchTextListener;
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
import app.databinding.TripleTextBinding;
import app.databinding.ConstraintShapeBinding;
import app.databinding.ProgressBinding;
import app.databinding.TextGroupBinding;
import app.databinding.WebContentBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ImageTextItemBinding2;
import app.databinding.AvatarCardBinding;
import app.databinding.FabMenuBinding;
import app.databinding.CounterBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CheckBoxRowBindingImpl;
import app.databinding.PriceCardBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.ShapeImageDisableBinding;
import app.databinding.ProgressTextBindingImpl;
import app.databinding.ActivityImageBindingImpl;
import app.databinding.ImageTextBinding3;
import app.databinding.ProgressButtonBindingImpl;
import app.databinding.ContentDetailBinding2;
import app.databinding.LessonItemBinding;
import app.databinding.JournalBinding;
import app.databinding.ShapedCardBinding;
import app.databinding.CompletedHeaderBinding;
import app.databinding.ListPanelBinding;
import app.databinding.SkillListBinding;
import app.databinding.HexagonItemBinding;
import app.databinding.StatsItemBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.HexagonProfileBinding;
import app.databinding.ProfileChipBinding;
import app.databinding.CounterBinding2;
import app.databinding.ListSectionBinding;
import app.databinding.SingleTextBindingImpl2;
import app.databinding.ImageTextBinding5;
import app.databinding.RefreshListBinding7;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ProfileBinding5;
import app.databinding.TextBinding;
import app.databinding.ScrollChipBinding;
import app.databinding.ImageBinding2;
import app.databinding.CardBinding2;
import app.databinding.ShimmerLayoutBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.ContentBinding2;
import app.databinding.ImageCardBinding2;
import app.databinding.RecyclerContainerBinding2;
import android.util.SparseArray;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.skydoves.androidribbon.RibbonView;
import com.syrenor.upskill.utils.HexagonView;
import com.syrenor.upskill.view.custom.DisableFrameLayout;
import com.syrenor.upskill.view.custom.MaxHeightLayout;
import java.util.ArrayList;
import java.util.List;
import app.databinding.ImageTwoTextBinding2;
import app.databinding.SubmissionTextBinding;
import app.databinding.RelativeTextBinding;
import app.databinding.TextPairItemBinding;
import app.databinding.CourseTextBinding;
import app.databinding.CardContentBinding;
import app.databinding.SectionCardBinding;
import app.databinding.SearchBarBinding;
import app.databinding.AvatarTextBinding;
import app.databinding.SwipeRefreshContentBinding;
import app.databinding.ItemCardBinding;
import app.databinding.ListItemBinding2;
import app.databinding.DetailFragmentBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.PairTextBinding;
import app.databinding.HeaderRowBindingImpl;
import app.databinding.LinearImageBinding;
import app.databinding.CoordinatorBindingImpl;
import app.databinding.ThreeTextBindingImpl;
import app.databinding.CoordinatorBindingImpl3;
import app.databinding.TopicPageBinding;
import app.databinding.VideoDetailBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.ScreenTitleBinding;
import app.databinding.SubmissionDetailBinding;
import app.databinding.SubmissionBindingImpl;
import app.databinding.SubmissionBinding;
import app.databinding.SubmissionDetailBinding2;
import app.databinding.LinearTextBinding3;
import app.databinding.EditFlexBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextBinding2;
import app.databinding.RowLabelsBinding;
import app.databinding.TextGroupBinding3;
import app.databinding.ImagePanelBinding;
import app.databinding.DetailScreenBinding2;
import app.databinding.DetailScreenBinding3;
import app.databinding.FormFragmentBinding;
import app.databinding.CompletedListBinding;
import app.databinding.SearchBinding3;
import app.databinding.DeleteItemIncludeBinding;
import app.databinding.ProfileScreenBindingImpl;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.ShapeableCardBindingImpl;
import app.databinding.VideoBindingImpl;
import app.databinding.CoursePageBinding;
import app.databinding.DetailSectionBinding;
import app.databinding.RecyclerBinding3;
import com.syrenor.upskill.view.custom.USCheckBox;
import java.util.HashMap;

/**
 * The class has no instance fields. Its lookup tables and factory methods are static, so the
 * overrides below behave the same on any instance and all read one shared set of tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal binding codes.
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(247);

  static {
    // Keys are layout resource ids and values are the local codes that getDataBinder routes on. In
    // this numbered run the values go 1, 2, 3 up to 247 without gaps, while the keys skip some
    // ids. No value is 0, which matters because SparseIntArray.get answers 0 for a missing key.
    // The 247 given to the constructor is only an initial size: more entries than that are put,
    // and the array grows.
    layoutIdLookup.put(2131558428, 1);
    layoutIdLookup.put(2131558429, 2);
    layoutIdLookup.put(2131558430, 3);
    layoutIdLookup.put(2131558433, 4);
    layoutIdLookup.put(2131558434, 5);
    layoutIdLookup.put(2131558435, 6);
    layoutIdLookup.put(2131558436, 7);
    layoutIdLookup.put(2131558438, 8);
    layoutIdLookup.put(2131558439, 9);
    layoutIdLookup.put(2131558440, 10);
    layoutIdLookup.put(2131558441, 11);
    layoutIdLookup.put(2131558442, 12);
    layoutIdLookup.put(2131558443, 13);
    layoutIdLookup.put(2131558444, 14);
    layoutIdLookup.put(2131558445, 15);
    layoutIdLookup.put(2131558446, 16);
    layoutIdLookup.put(2131558447, 17);
    layoutIdLookup.put(2131558448, 18);
    layoutIdLookup.put(2131558449, 19);
    layoutIdLookup.put(2131558450, 20);
    layoutIdLookup.put(2131558451, 21);
    layoutIdLookup.put(2131558452, 22);
    layoutIdLookup.put(2131558453, 23);
    layoutIdLookup.put(2131558454, 24);
    layoutIdLookup.put(2131558455, 25);
    layoutIdLookup.put(2131558456, 26);
    layoutIdLookup.put(2131558457, 27);
    layoutIdLookup.put(2131558458, 28);
    layoutIdLookup.put(2131558460, 29);
    layoutIdLookup.put(2131558462, 30);
    layoutIdLookup.put(2131558463, 31);
    layoutIdLookup.put(2131558464, 32);
    layoutIdLookup.put(2131558465, 33);
    layoutIdLookup.put(2131558466, 34);
    layoutIdLookup.put(2131558467, 35);
    layoutIdLookup.put(2131558468, 36);
    layoutIdLookup.put(2131558469, 37);
    layoutIdLookup.put(2131558470, 38);
    layoutIdLookup.put(2131558472, 39);
    layoutIdLookup.put(2131558473, 40);
    layoutIdLookup.put(2131558474, 41);
    layoutIdLookup.put(2131558475, 42);
    layoutIdLookup.put(2131558476, 43);
    layoutIdLookup.put(2131558477, 44);
    layoutIdLookup.put(2131558478, 45);
    layoutIdLookup.put(2131558479, 46);
    layoutIdLookup.put(2131558481, 47);
    layoutIdLookup.put(2131558482, 48);
    layoutIdLookup.put(2131558483, 49);
    layoutIdLookup.put(2131558490, 50);
    layoutIdLookup.put(2131558491, 51);
    layoutIdLookup.put(2131558492, 52);
    layoutIdLookup.put(2131558493, 53);
    layoutIdLookup.put(2131558494, 54);
    layoutIdLookup.put(2131558495, 55);
    layoutIdLookup.put(2131558496, 56);
    layoutIdLookup.put(2131558497, 57);
    layoutIdLookup.put(2131558502, 58);
    layoutIdLookup.put(2131558503, 59);
    layoutIdLookup.put(2131558504, 60);
    layoutIdLookup.put(2131558505, 61);
    layoutIdLookup.put(2131558507, 62);
    layoutIdLookup.put(2131558508, 63);
    layoutIdLookup.put(2131558510, 64);
    layoutIdLookup.put(2131558522, 65);
    layoutIdLookup.put(2131558523, 66);
    layoutIdLookup.put(2131558525, 67);
    layoutIdLookup.put(2131558529, 68);
    layoutIdLookup.put(2131558532, 69);
    layoutIdLookup.put(2131558533, 70);
    layoutIdLookup.put(2131558534, 71);
    layoutIdLookup.put(2131558535, 72);
    layoutIdLookup.put(2131558536, 73);
    layoutIdLookup.put(2131558537, 74);
    layoutIdLookup.put(2131558554, 75);
    layoutIdLookup.put(2131558555, 76);
    layoutIdLookup.put(2131558557, 77);
    layoutIdLookup.put(2131558558, 78);
    layoutIdLookup.put(2131558561, 79);
    layoutIdLookup.put(2131558562, 80);
    layoutIdLookup.put(2131558563, 81);
    layoutIdLookup.put(2131558565, 82);
    layoutIdLookup.put(2131558566, 83);
    layoutIdLookup.put(2131558567, 84);
    layoutIdLookup.put(2131558582, 85);
    layoutIdLookup.put(2131558583, 86);
    layoutIdLookup.put(2131558584, 87);
    layoutIdLookup.put(2131558585, 88);
    layoutIdLookup.put(2131558586, 89);
    layoutIdLookup.put(2131558588, 90);
    layoutIdLookup.put(2131558589, 91);
    layoutIdLookup.put(2131558590, 92);
    layoutIdLookup.put(2131558591, 93);
    layoutIdLookup.put(2131558592, 94);
    layoutIdLookup.put(2131558593, 95);
    layoutIdLookup.put(2131558594, 96);
    layoutIdLookup.put(2131558595, 97);
    layoutIdLookup.put(2131558596, 98);
    layoutIdLookup.put(2131558597, 99);
    layoutIdLookup.put(2131558598, 100);
    layoutIdLookup.put(2131558599, 101);
    layoutIdLookup.put(2131558600, 102);
    layoutIdLookup.put(2131558601, 103);
    layoutIdLookup.put(2131558603, 104);
    layoutIdLookup.put(2131558604, 105);
    layoutIdLookup.put(2131558605, 106);
    layoutIdLookup.put(2131558606, 107);
    layoutIdLookup.put(2131558607, 108);
    layoutIdLookup.put(2131558608, 109);
    layoutIdLookup.put(2131558609, 110);
    layoutIdLookup.put(2131558610, 111);
    layoutIdLookup.put(2131558611, 112);
    layoutIdLookup.put(2131558612, 113);
    layoutIdLookup.put(2131558613, 114);
    layoutIdLookup.put(2131558614, 115);
    layoutIdLookup.put(2131558616, 116);
    layoutIdLookup.put(2131558617, 117);
    layoutIdLookup.put(2131558618, 118);
    layoutIdLookup.put(2131558619, 119);
    layoutIdLookup.put(2131558620, 120);
    layoutIdLookup.put(2131558621, 121);
    layoutIdLookup.put(2131558622, 122);
    layoutIdLookup.put(2131558623, 123);
    layoutIdLookup.put(2131558624, 124);
    layoutIdLookup.put(2131558625, 125);
    layoutIdLookup.put(2131558626, 126);
    layoutIdLookup.put(2131558628, 127);
    layoutIdLookup.put(2131558629, 128);
    layoutIdLookup.put(2131558631, 129);
    layoutIdLookup.put(2131558632, 130);
    layoutIdLookup.put(2131558633, 131);
    layoutIdLookup.put(2131558634, 132);
    layoutIdLookup.put(2131558635, 133);
    layoutIdLookup.put(2131558636, 134);
    layoutIdLookup.put(2131558637, 135);
    layoutIdLookup.put(2131558638, 136);
    layoutIdLookup.put(2131558639, 137);
    layoutIdLookup.put(2131558640, 138);
    layoutIdLookup.put(2131558641, 139);
    layoutIdLookup.put(2131558642, 140);
    layoutIdLookup.put(2131558643, 141);
    layoutIdLookup.put(2131558644, 142);
    layoutIdLookup.put(2131558645, 143);
    layoutIdLookup.put(2131558646, 144);
    layoutIdLookup.put(2131558648, 145);
    layoutIdLookup.put(2131558650, 146);
    layoutIdLookup.put(2131558651, 147);
    layoutIdLookup.put(2131558652, 148);
    layoutIdLookup.put(2131558653, 149);
    layoutIdLookup.put(2131558654, 150);
    layoutIdLookup.put(2131558655, 151);
    layoutIdLookup.put(2131558656, 152);
    layoutIdLookup.put(2131558657, 153);
    layoutIdLookup.put(2131558659, 154);
    layoutIdLookup.put(2131558660, 155);
    layoutIdLookup.put(2131558661, 156);
    layoutIdLookup.put(2131558662, 157);
    layoutIdLookup.put(2131558663, 158);
    layoutIdLookup.put(2131558664, 159);
    layoutIdLookup.put(2131558667, 160);
    layoutIdLookup.put(2131558668, 161);
    layoutIdLookup.put(2131558669, 162);
    layoutIdLookup.put(2131558670, 163);
    layoutIdLookup.put(2131558673, 164);
    layoutIdLookup.put(2131558674, 165);
    layoutIdLookup.put(2131558675, 166);
    layoutIdLookup.put(2131558676, 167);
    layoutIdLookup.put(2131558679, 168);
    layoutIdLookup.put(2131558680, 169);
    layoutIdLookup.put(2131558681, 170);
    layoutIdLookup.put(2131558683, 171);
    layoutIdLookup.put(2131558684, 172);
    layoutIdLookup.put(2131558688, 173);
    layoutIdLookup.put(2131558689, 174);
    layoutIdLookup.put(2131558690, 175);
    layoutIdLookup.put(2131558691, 176);
    layoutIdLookup.put(2131558692, 177);
    layoutIdLookup.put(2131558693, 178);
    layoutIdLookup.put(2131558694, 179);
    layoutIdLookup.put(2131558695, 180);
    layoutIdLookup.put(2131558696, 181);
    layoutIdLookup.put(2131558697, 182);
    layoutIdLookup.put(2131558698, 183);
    layoutIdLookup.put(2131558699, 184);
    layoutIdLookup.put(2131558701, 185);
    layoutIdLookup.put(2131558703, 186);
    layoutIdLookup.put(2131558704, 187);
    layoutIdLookup.put(2131558705, 188);
    layoutIdLookup.put(2131558706, 189);
    layoutIdLookup.put(2131558708, 190);
    layoutIdLookup.put(2131558709, 191);
    layoutIdLookup.put(2131558718, 192);
    layoutIdLookup.put(2131558719, 193);
    layoutIdLookup.put(2131558720, 194);
    layoutIdLookup.put(2131558736, 195);
    layoutIdLookup.put(2131558783, 196);
    layoutIdLookup.put(2131558803, 197);
    layoutIdLookup.put(2131558805, 198);
    layoutIdLookup.put(2131558806, 199);
    layoutIdLookup.put(2131558807, 200);
    layoutIdLookup.put(2131558811, 201);
    layoutIdLookup.put(2131558812, 202);
    layoutIdLookup.put(2131558814, 203);
    layoutIdLookup.put(2131558815, 204);
    layoutIdLookup.put(2131558816, 205);
    layoutIdLookup.put(2131558819, 206);
    layoutIdLookup.put(2131558820, 207);
    layoutIdLookup.put(2131558821, 208);
    layoutIdLookup.put(2131558822, 209);
    layoutIdLookup.put(2131558823, 210);
    layoutIdLookup.put(2131558824, 211);
    layoutIdLookup.put(2131558825, 212);
    layoutIdLookup.put(2131558826, 213);
    layoutIdLookup.put(2131558827, 214);
    layoutIdLookup.put(2131558828, 215);
    layoutIdLookup.put(2131558833, 216);
    layoutIdLookup.put(2131558834, 217);
    layoutIdLookup.put(2131558835, 218);
    layoutIdLookup.put(2131558836, 219);
    layoutIdLookup.put(2131558837, 220);
    layoutIdLookup.put(2131558838, 221);
    layoutIdLookup.put(2131558839, 222);
    layoutIdLookup.put(2131558841, 223);
    layoutIdLookup.put(2131558843, 224);
    layoutIdLookup.put(2131558845, 225);
    layoutIdLookup.put(2131558846, 226);
    layoutIdLookup.put(2131558847, 227);
    layoutIdLookup.put(2131558848, 228);
    layoutIdLookup.put(2131558849, 229);
    layoutIdLookup.put(2131558851, 230);
    layoutIdLookup.put(2131558852, 231);
    layoutIdLookup.put(2131558853, 232);
    layoutIdLookup.put(2131558854, 233);
    layoutIdLookup.put(2131558856, 234);
    layoutIdLookup.put(2131558857, 235);
    layoutIdLookup.put(2131558858, 236);
    layoutIdLookup.put(2131558860, 237);
    layoutIdLookup.put(2131558862, 238);
    layoutIdLookup.put(2131558863, 239);
    layoutIdLookup.put(2131558864, 240);
    layoutIdLookup.put(2131558865, 241);
    layoutIdLookup.put(2131558866, 242);
    layoutIdLookup.put(2131558867, 243);
    layoutIdLookup.put(2131558868, 244);
    layoutIdLookup.put(2131558869, 245);
    layoutIdLookup.put(2131558870, 246);
    layoutIdLookup.put(2131558872, 247);
    // Code 248 is placed after the numbered run. getDataBinder sends it to the last range because
    // (248 - 1) / 50 = 4, and the inline case 248 there builds ReportItemBindingImpl.
    layoutIdLookup.put(R.layout.report_item, 248);
    // The names the code inflates these layouts by (layout_aliases.xml) bind as the layouts do.
    layoutIdLookup.put(R.layout.item_network_state, 172);
    // These keys reuse codes 225 to 228, as item_network_state reuses 172 above. A view inflated
    // from one of these layouts runs the same case as the original entry and must carry that
    // case's tag, for example "layout/submission_recy_item_0" for code 225; otherwise that case
    // throws IllegalArgumentException.
    layoutIdLookup.put(R.layout.submission_recy_item, 225);
    layoutIdLookup.put(R.layout.submission_recy_item_completed, 226);
    layoutIdLookup.put(R.layout.submission_recy_item_pending, 227);
    layoutIdLookup.put(R.layout.submission_recy_item_saved, 228);
  }

    // Creates the binding for an internal layout id once the view's tag matches that layout.
    public static ViewDataBinding createBinding1To50(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Each case matches the tag with equals on a string literal and throws otherwise, so a case
    // only returns a binding for its own layout. getDataBinder has already rejected a null tag
    // before calling here. A code outside 1 to 50 matches no case and drops to the null return.
    switch(internalId) {
      // Code 1 belongs to this range because (1 - 1) / 50 = 0. about_fragment is built by
      // NestedScrollBinding's two-argument constructor, so this method maps no slot array for it.
      case 1: {
        if ("layout/about_fragment_0".equals(tag)) {
          return new NestedScrollBinding(view, component);
        }
        // A tag from another layout, or one with a suffix other than _0, fails the equals and
        // lands here. The received tag is appended so the crash shows what was actually found.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      // access_denied and CourseInfoBinding share no name; this literal is the only link between
      // them, so it must equal the tag the inflated root carries.
      case 2: {
        if ("layout/access_denied_0".equals(tag)) {
          return new CourseInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for access_denied is invalid. Received: " + tag);
      }
      // The one-line cases pass view first and component second. The hand-built constructors
      // further down take component first, so arguments copied between the two styles must be
      // reordered.
      case 3: {
        if ("layout/account_chooser_0".equals(tag)) {
          return new ProfileListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for account_chooser is invalid. Received: " + tag);
      }
      // Code 4, achievement_item, goes to CardItemBinding3. Like its one-line neighbours it
      // returns directly, with no flag, tag or invalidateAll step in this method.
      case 4: {
        if ("layout/achievement_item_0".equals(tag)) {
          return new CardItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for achievement_item is invalid. Received: " + tag);
      }
      // Code 5, achievement_list_item, uses the same check-then-construct pattern with
      // CardImageBinding.
      case 5: {
        if ("layout/achievement_list_item_0".equals(tag)) {
          return new CardImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for achievement_list_item is invalid. Received: " + tag);
      }
      // Code 6 binds activity_achievements with ShareSheetBindingImpl. A different class,
      // ShareSheetBinding, serves fragment_learning_path_certificate in the 101 to 150 range, so
      // the suffix matters.
      case 6: {
        if ("layout/activity_achievements_0".equals(tag)) {
          return new ShareSheetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_achievements is invalid. Received: " + tag);
      }
      // Code 7, activity_announcements, uses CourseDetailBinding2, while code 38 uses
      // CourseDetailBindingImpl; only the suffix tells the two classes apart.
      case 7: {
        if ("layout/activity_announcements_0".equals(tag)) {
          return new CourseDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
      }
      // Code 8, activity_audio_player, maps to PlayerTimerBinding. After the tag check, only the
      // binding's own constructor can fail in this case.
      case 8: {
        if ("layout/activity_audio_player_0".equals(tag)) {
          return new PlayerTimerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
      }
      // Code 9, activity_book, builds ProfileBinding6 straight from the view. ProfileBinding2, 4
      // and 5 serve codes 15, 32 and 156.
      case 9: {
        if ("layout/activity_book_0".equals(tag)) {
          return new ProfileBinding6(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_book is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_book_un_available_0".equals(tag)) {
          // Two slots. Slot 0 is the root ConstraintLayout and slot 1 holds an included layout's
          // binding, which is why the include table DeleteItemContainerBinding.sIncludes is passed
          // and no view-id table is. Casting slot 1 to ProfileCardBinding4 throws
          // ClassCastException if the include yields another binding type. The same include type
          // sits in slot 1 for codes 29, 31, 82 and 240.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, DeleteItemContainerBinding.sIncludes, null);
          ProfileCardBinding4 header = (ProfileCardBinding4) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          DeleteItemContainerBinding binding = new DeleteItemContainerBinding(component, view, header, constraintLayout0);
          // -1L sets all 64 bits, so every dirty flag starts marked. It is set right after
          // construction, before any include, tag or invalidate step.
          binding.mDirtyFlags = -1L;
          // The include is registered as contained by this binding before the container tag is
          // cleared and before setRootTag and invalidateAll.
          ViewDataBindingAccess.setContainedBinding(binding, binding.innerBinding);
          binding.container.setTag(null);
          // setRootTag receives the view passed into this method, the same view whose tag was
          // checked at the top of the case.
          ViewDataBindingAccess.setRootTag(binding, view);
          // invalidateAll is the last call on the binding, made once flags, include and tags are
          // settled. The hand-built cases below end with the same step.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_book_un_available is invalid. Received: " + tag);
      }
      case 11: {
        // Code 11, activity_browse_ilcourses, builds AllCourseDetailsBinding from the view.
        if ("layout/activity_browse_ilcourses_0".equals(tag)) {
          return new AllCourseDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_browse_ilcourses is invalid. Received: " + tag);
      }
      case 12: {
        // Code 12, activity_course_completion, uses CardItemBinding4, one of several
        // CardItemBinding classes in this file that differ only by suffix (plain, 3, 4 and Impl).
        if ("layout/activity_course_completion_0".equals(tag)) {
          return new CardItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_course_completion is invalid. Received: " + tag);
      }
      case 13: {
        // Code 13 uses TitleBindingImpl. The plain TitleBinding is used elsewhere, as an include
        // type for code 37.
        if ("layout/activity_course_feedback_0".equals(tag)) {
          return new TitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_course_feedback is invalid. Received: " + tag);
      }
      case 14: {
        // Code 14, activity_courses_detail, uses CourseDetailsBinding2; CourseDetailsBindingImpl
        // is built by hand for code 31.
        if ("layout/activity_courses_detail_0".equals(tag)) {
          return new CourseDetailsBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_courses_detail is invalid. Received: " + tag);
      }
      case 15: {
        // Code 15, activity_edit_profile, builds ProfileBinding2 through the two-argument
        // constructor.
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ProfileBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 16: {
        // Code 16 uses RecyclerScrollBindingImpl, while the plain RecyclerScrollBinding serves
        // code 119, fragment_book_detail_bottom_sheet.
        if ("layout/activity_event_0".equals(tag)) {
          return new RecyclerScrollBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case 17: {
        // Code 17, activity_events_details, builds ItemDetailBinding2.
        if ("layout/activity_events_details_0".equals(tag)) {
          return new ItemDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_events_details is invalid. Received: " + tag);
      }
      case 18: {
        // Code 18, activity_feedback, builds CourseListBinding.
        if ("layout/activity_feedback_0".equals(tag)) {
          return new CourseListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 19: {
        // Code 19, activity_full_screen_overlay, builds LottieBinding.
        if ("layout/activity_full_screen_overlay_0".equals(tag)) {
          return new LottieBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_overlay is invalid. Received: " + tag);
      }
      case 20: {
        // Code 20, activity_guided_test, builds GuidedTestBinding2; (20 - 1) / 50 = 0 keeps it in
        // this range.
        if ("layout/activity_guided_test_0".equals(tag)) {
          return new GuidedTestBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_guided_test is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_image_viewer_0".equals(tag)) {
          // Four slots, all passed to the constructor. Slot 1 must be a PhotoView, slots 2 and 3
          // ImageViews and slot 0 the root ConstraintLayout. No include table is passed, so no
          // slot holds a nested binding.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, TimerPhotoBinding.sViewsWithIds);
          PhotoView photoView1 = (PhotoView) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TimerPhotoBinding binding = new TimerPhotoBinding(component, view, photoView1, imageView2, imageView3, constraintLayout0);
          binding.mDirtyFlags = -1L;
          binding.root.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
      }
      case 22: {
        // Code 22, activity_infince_login, builds OtpVerifyBinding. Code 30, activity_login, uses
        // the separate LoginFormBinding.
        if ("layout/activity_infince_login_0".equals(tag)) {
          return new OtpVerifyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_infince_login is invalid. Received: " + tag);
      }
      case 23: {
        // Code 23, activity_last_course, builds LastCourseBinding2.
        if ("layout/activity_last_course_0".equals(tag)) {
          return new LastCourseBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_last_course is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          // Thirteen slots. Slot 2 holds the included header binding, cast to
          // AbstractHexagonItemBinding; the rest are views. Slots 1, 4, 0, 12, 11, 7 and 6 go to
          // the constructor together with the header. Slots 3, 5, 8, 9 and 10 are only cast, which
          // still throws if the layout changes their type.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, LeaderBoardBindingImpl.includedLayouts,
              LeaderBoardBindingImpl.viewIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ImageView imageView4 = (ImageView) bindings[4];
          AbstractHexagonItemBinding leaderBoardHeader = (AbstractHexagonItemBinding) bindings[2];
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
          // This class names its flag field dirtyFlags, not mDirtyFlags. The name differs from
          // class to class, so a copied case must use the field the target class declares.
          binding.dirtyFlags = -1L;
          binding.root.setTag(null);
          // Here the header is registered between clearing the root tag and clearing
          // contentLayout's tag. In code 10 registration comes first; what every such case shares
          // is that it happens before setRootTag.
          ViewDataBindingAccess.setContainedBinding(binding, binding.header);
          binding.contentLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_learn_0".equals(tag)) {
          // Six slots, three of them passed (1, 0 and 3). Slot 5 is checked as a FrameLayout, slot
          // 2 as a LinearLayout and slot 4 only as View, which accepts any view.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, LearnBinding.sViewsWithIds);
          FrameLayout frameLayout5 = (FrameLayout) bindings[5];
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          USTextView textView3 = (USTextView) bindings[3];
          View view4 = (View) bindings[4];
          LearnBinding binding = new LearnBinding(component, view, imageView1, constraintLayout0, textView3);
          binding.mDirtyFlags = -1L;
          // Two views have their tags cleared, the image view and the root layout; the three
          // cast-only slots are left as they are.
          binding.imageView.setTag(null);
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learn is invalid. Received: " + tag);
      }
      case 26: {
        // Code 26, activity_learning_path, builds ChipContentBinding.
        if ("layout/activity_learning_path_0".equals(tag)) {
          return new ChipContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_learning_path is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_learning_path_completion_0".equals(tag)) {
          // Fourteen slots are mapped, but the constructor receives none of them, only the literal
          // 0 as its third argument. Each cast below still checks one slot's type, and slot 0 is
          // reached only through the cast on the setTag line.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null, SettingsBindingBase.viewsWithIds);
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
          SettingsBindingBase binding = new SettingsBindingBase(component, view, 0);
          // No local holds slot 0, so after the flags are set its tag is cleared through a direct
          // cast of the array entry, which also requires a ConstraintLayout there.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learning_path_completion is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_learning_path_completion2_0".equals(tag)) {
          // Sixteen slots. The constructor takes only slot 15 (a USTextView), slot 2 (a
          // LinearLayout) and slot 0 (the root); the other thirteen casts only check types.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 16, null, SummaryCardBinding.sViewsWithIds);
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learning_path_completion2 is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_learning_path_unavailble_0".equals(tag)) {
          // Same two-slot shape as code 10: slot 1 is a ProfileCardBinding4 include and slot 0 the
          // root ConstraintLayout, here wrapped in DeleteItemBinding and read back through its
          // toolbar field.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, DeleteItemBinding.sIncludes, null);
          ProfileCardBinding4 header = (ProfileCardBinding4) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          DeleteItemBinding binding = new DeleteItemBinding(component, view, header, constraintLayout0);
          binding.mDirtyFlags = -1L;
          ViewDataBindingAccess.setContainedBinding(binding, binding.toolbar);
          binding.contentLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_learning_path_unavailble is invalid. Received: " + tag);
      }
      // Code 30, activity_login, builds LoginFormBinding. forget_password, code 104, builds the
      // separate LoginFormBinding2 by hand.
      case 30: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_my_course_details_0".equals(tag)) {
          // Thirty-six slots, with slot 1 an included ProfileCardBinding4. Twenty-six slots, the
          // include among them, go to the constructor. Slots 7, 10, 11, 13, 14, 15, 16, 22, 26 and
          // 28 are only cast, covering a ProgressBar, a NestedScrollView, a HorizontalScrollView,
          // ImageViews, text views and a LinearLayout.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 36, CourseDetailsBindingImpl.sIncludes,
              CourseDetailsBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout33 = (ConstraintLayout) bindings[33];
          ImageView imageView26 = (ImageView) bindings[26];
          ProgressBar progressBar7 = (ProgressBar) bindings[7];
          FrameLayout frameLayout34 = (FrameLayout) bindings[34];
          FrameLayout frameLayout35 = (FrameLayout) bindings[35];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView10 = (ImageView) bindings[10];
          ImageView imageView11 = (ImageView) bindings[11];
          ProfileCardBinding4 header = (ProfileCardBinding4) bindings[1];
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
          // Arguments do not follow slot order (slots 34 and 35 come first, slot 9 appears late).
          // Each argument must be matched to the parameter it fills, not to its index.
          CourseDetailsBindingImpl binding = new CourseDetailsBindingImpl(component, view, frameLayout34, frameLayout35,
              imageView4, header, relativeLayout25, constraintLayout12, relativeLayout29, relativeLayout27, imageView30,
              relativeLayout0, constraintLayout2, recyclerView32, textView19, textView21, textView5, textView18,
              textView20, textView17, textView31, textView8, relativeLayout9, linearLayout3, linearLayout6,
              linearLayout23, constraintLayout24, constraintLayout33);
          binding.mDirtyFlags = -1L;
          // The include is read back through the profileCard field and registered before the
          // content layout's tag is cleared.
          ViewDataBindingAccess.setContainedBinding(binding, binding.profileCard);
          binding.contentLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_my_course_details is invalid. Received: " + tag);
      }
      // Code 32, activity_new_user_profile, builds ProfileBinding4.
      case 32: {
        if ("layout/activity_new_user_profile_0".equals(tag)) {
          return new ProfileBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_profile is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_play_vimeo_0".equals(tag)) {
          // Nine slots. Slots 1 (a Toolbar) and 8 are only cast; the other seven go to the
          // constructor. Slot 5 must be an ExoPlayer PlayerView and slot 6 a WebView.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, VideoWebPlayerBinding.sViewIds);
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
          binding.dirtyFlags = -1L;
          binding.controlsLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_play_vimeo is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_ppt_0".equals(tag)) {
          // Four slots, all passed. Slot 3 is typed only as View, so any view type there passes
          // the cast; slot 2 must be a WebView.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, WebTimerBinding.sViewsWithIds);
          View view3 = (View) bindings[3];
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView2 = (WebView) bindings[2];
          WebTimerBinding binding = new WebTimerBinding(component, view, view3, imageView1, constraintLayout0, webView2);
          binding.mDirtyFlags = -1L;
          binding.webContainer.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_ppt is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_public_vimeo_0".equals(tag)) {
          // Four slots are mapped and none is passed; the constructor gets the literal 0. The
          // casts check slot 1 as a WebView and slots 2 and 3 as ImageViews, and the setTag line
          // casts slot 0 to ConstraintLayout.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, TopBarBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          WebView webView1 = (WebView) bindings[1];
          TopBarBinding binding = new TopBarBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_public_vimeo is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_scorm_0".equals(tag)) {
          // Three slots, all passed: slot 1 an ImageView, slot 0 the root ConstraintLayout and
          // slot 2 a WebView.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, TimerWebBinding.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView2 = (WebView) bindings[2];
          TimerWebBinding binding = new TimerWebBinding(component, view, imageView1, constraintLayout0, webView2);
          binding.mDirtyFlags = -1L;
          binding.fromPieLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_scorm is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_session_detail_0".equals(tag)) {
          // Four slots: slots 1 to 3 are included bindings and slot 0 is the root. Each include is
          // cast to its own class (LessonItemBinding, FourTextBinding3, TitleBinding), so a change
          // to any included layout's binding type throws here.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, AccessStatusBinding.sIncludes, null);
          LessonItemBinding sessionHeader = (LessonItemBinding) bindings[1];
          FourTextBinding3 sessionBody = (FourTextBinding3) bindings[2];
          TitleBinding sessionFooter = (TitleBinding) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          AccessStatusBinding binding = new AccessStatusBinding(component, view, sessionHeader, sessionBody,
              sessionFooter, constraintLayout0);
          // This class keeps its flags in pendingFlags; -1L marks all of them.
          binding.pendingFlags = -1L;
          // The three includes are registered one by one, all before the content root's tag is
          // cleared and before setRootTag.
          ViewDataBindingAccess.setContainedBinding(binding, binding.navHeader);
          ViewDataBindingAccess.setContainedBinding(binding, binding.buttonBar);
          ViewDataBindingAccess.setContainedBinding(binding, binding.toolbar);
          binding.contentRoot.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_session_detail is invalid. Received: " + tag);
      }
      // Code 38, activity_snippet_detail, builds CourseDetailBindingImpl.
      case 38: {
        if ("layout/activity_snippet_detail_0".equals(tag)) {
          return new CourseDetailBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for activity_snippet_detail is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_test_0".equals(tag)) {
          // Fifteen slots, thirteen of them passed. Slots 12 (LinearLayout) and 7 (RelativeLayout)
          // are only cast. Slot 14 must be the app's AutoFitGridRecyclerView, slot 9 a Material
          // LinearProgressIndicator and slot 10 a ViewPager2.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null, TestViewBinding.sViewsWithIds);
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
          binding.dirtyFlags = -1L;
          // Seven views lose their tags in this case, more than in most: the back image, the empty
          // layout, four text views and the tab layout. All of them are reached through binding
          // fields, not through the slot array.
          binding.backImage.setTag(null);
          binding.emptyLayout.setTag(null);
          binding.subtitleView.setTag(null);
          binding.scoreView.setTag(null);
          binding.titleView.setTag(null);
          binding.timeView.setTag(null);
          binding.tabLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_test_result_0".equals(tag)) {
          // Sixteen slots, twelve of them passed. Slots 1, 3, 4 and 6 are only cast, as a
          // RelativeLayout, a LinearProgressIndicator, a LinearLayout and a CardView.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 16, null, TestResultBinding.sViewsWithIds);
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
          binding.headerLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_topic_landing_page_0".equals(tag)) {
          // Fourteen slots, six of them passed (3, 4, 0, 7, 5 and 6). The six TabItem slots 8 to
          // 13, the FrameLayout in slot 1 and the RecyclerView in slot 2 are only cast. The root
          // here is a CoordinatorLayout, cleared through the coordinator field.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null, AppBarBindingImpl.viewIdMap);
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
          binding.coordinator.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_topic_landing_page is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_update_0".equals(tag)) {
          // Seven slots. Slots 2, 0, 4, 6 and 5 go to the constructor; slot 1 (LinearLayout) and
          // slot 3 (USTextView) are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, ProgressItemBinding.sViewsWithIds);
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
          binding.container.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_video_player_0".equals(tag)) {
          // Four slots, all passed: two ImageViews, the root ConstraintLayout and a WebView in
          // slot 1.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, TimerBinding.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView1 = (WebView) bindings[1];
          TimerBinding binding = new TimerBinding(component, view, imageView2, imageView3,
              constraintLayout0, webView1);
          // This class names its flag word timerDirtyFlags. The -1L value is the same as in the
          // other cases; only the field name changes.
          binding.timerDirtyFlags = -1L;
          binding.fullscreenWrapper.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_youtube_player_0".equals(tag)) {
          // Four slots, all passed. Slot 1 must be the YouTubePlayerView from the
          // androidyoutubeplayer library, not the app's own YoutubePlayerView used for codes 96,
          // 97 and 245.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, VideoPlayerBinding.viewIndexes);
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          YouTubePlayerView youTubePlayerView1 = (YouTubePlayerView) bindings[1];
          VideoPlayerBinding binding = new VideoPlayerBinding(component, view, imageView2, imageView3,
              constraintLayout0, youTubePlayerView1);
          binding.dirtyFlags = -1L;
          binding.controlsLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/add_activity_fragment_0".equals(tag)) {
          // Seventeen slots are mapped, but FormBinding gets only the literal 0. The casts check
          // slot types, including a Spinner in slot 14 and a FlexboxLayout in slot 11, and slot 0
          // is cast on the setTag line.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 17, null, FormBinding.viewIdMap);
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
          FormBinding binding = new FormBinding(component, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for add_activity_fragment is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/add_course_fragment_0".equals(tag)) {
          // Fifteen slots. Nine go to the constructor (9, 7, 10, 8, 0, 4, 13, 11 and 14); slots 1,
          // 2, 3, 5, 6 and 12 are only cast. The root in slot 0 is a CoordinatorLayout.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null, CheckBoxFormBinding.sViewsWithIds);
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
          binding.coordinator.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for add_course_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/all_course_item_0".equals(tag)) {
          // Twenty-three slots. Slots 3 and 4 are root views of included layouts, bound with the
          // bind() of IconRowBinding and ProfileRowBinding. Thirteen slots reach the constructor,
          // nine others are only cast, and slot 0 is cast only on the setTag line.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 23, null, CardListBinding.sViewsWithIds);
          Object overlayView = bindings[3];
          // A null slot yields a null binding instead of a call to bind(), so the included row may
          // be absent. The (View) cast is needed because mapBindings returns Object entries.
          IconRowBinding overlay = overlayView != null ? IconRowBinding.bind((View) overlayView) : null;
          LinearLayout linearLayout12 = (LinearLayout) bindings[12];
          Object itemTagView = bindings[4];
          ProfileRowBinding itemTag = itemTagView != null ? ProfileRowBinding.bind((View) itemTagView) : null;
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
          // Both optional includes are passed as they are, possibly null, ahead of the view
          // arguments.
          CardListBinding binding = new CardListBinding(component, view, overlay, itemTag, frameLayout2, cardView5,
              shapeableImageView7, imageView15, textView18, textView17, linearLayout1, textView9, textView13,
              textView8, textView16);
          binding.mDirtyFlags = -1L;
          // Three tags are cleared: the container field's view, slot 0 through a FrameLayout cast,
          // and the title text.
          binding.container.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for all_course_item is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/all_instructor_led_courses_0".equals(tag)) {
          // Twenty-three slots with the same optional includes in slots 3 and 4 as code 47. Here
          // twelve slots reach the constructor and ten are only cast, including the ImageViews in
          // slots 10, 15 and 20 and the AppCompatImageView in slot 22.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 23, null, CourseCardBindingImpl.sViewsWithIds);
          Object overlayView = bindings[3];
          IconRowBinding overlay = overlayView != null ? IconRowBinding.bind((View) overlayView) : null;
          LinearLayout linearLayout14 = (LinearLayout) bindings[14];
          Object itemTagView = bindings[4];
          ProfileRowBinding itemTag = itemTagView != null ? ProfileRowBinding.bind((View) itemTagView) : null;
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
          // Tags are cleared on badgeContainer, on slot 0 and on titleText, before the root tag is
          // set.
          binding.badgeContainer.setTag(null);
          ((FrameLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for all_instructor_led_courses is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/all_learning_path_item_0".equals(tag)) {
          // Twenty-three slots. Only slot 2 is an optional IconRowBinding include here, one index
          // earlier than in codes 47 and 48, and there is no ProfileRowBinding. Twelve slots are
          // passed and ten are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 23, null, CardItemBindingImpl.viewIds);
          Object overlayView = bindings[2];
          IconRowBinding overlay = overlayView != null ? IconRowBinding.bind((View) overlayView) : null;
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
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.titleText.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for all_learning_path_item is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/announcement_listing_0".equals(tag)) {
          // Thirteen slots, seven of them passed (11, 5, 6, 0, 9, 8 and 10). Slots 1, 2, 3, 4, 7
          // and 12 are only cast; slot 12 is typed as a plain View.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, ImageTextCardBinding.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for announcement_listing is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 1 to 50. getDataBinder never sends one, because it calls
    // this method only when (code - 1) / 50 is 0.
    return null;
  }


  /**
   * Creates the binding for the given layout index after checking that the view's tag
   * belongs to that layout; returns null for an index this method does not handle.
   */
  public static ViewDataBinding createBinding51To100(DataBindingComponent component, View view, int layoutIndex,
      Object tag) {
    // Each case tests for a mismatch first and throws, so the code after the check runs only for
    // the matching tag. The error text is put together by MultiRoleHelper.concat from the tag and
    // the fixed message.
    switch (layoutIndex) {
      // The unbraced cases cannot fall into the next case: every path either throws or returns.
      case 51:
        if (!"layout/answer_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for answer_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new WebContentBinding3(view, component);
      case 52: {
        if (!"layout/assign_course_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assign_course_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty-six slots. Slot 2 is an included FlexEditBinding from
        // TagListBinding.includedLayouts. Sixteen slots go to the constructor, among them the two
        // AppCompatCheckBoxes in slots 21 and 16. Slots 3, 4, 5, 6, 7, 10, 11, 12, 15 and 23 are
        // only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 26, TagListBinding.includedLayouts,
            TagListBinding.viewIdMap);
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
        TagListBinding binding = new TagListBinding(component, view, box, box1, view2, view3, view5, included,
            layout3, layout4, layout7, view6, layout8, layout9, view8, view10, view11, view12);
        binding.dirtyFlags = -1L;
        // The include, read back as rowSelector, is registered before the content and root tags
        // are cleared.
        ViewDataBindingAccess.setContainedBinding(binding, binding.rowSelector);
        binding.contentLayout.setTag(null);
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 53: {
        if (!"layout/assign_event_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assign_event_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty slots. Slot 4 is an included FlexEditBinding from the include table, while slot 3
        // is an optional plain view bound with TextPairItemBinding2.bind, so two mechanisms meet
        // in one layout. Eleven slots reach the constructor; slots 5, 6, 7, 8, 9, 10, 11, 13 and
        // 17 are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 20, SearchFormBindingImpl.sIncludes,
            SearchFormBindingImpl.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[17];
        NestedScrollView view1 = (NestedScrollView) bindings[6];
        View view2 = (View) bindings[8];
        USEditText text = (USEditText) bindings[12];
        FrameLayout layout1 = (FrameLayout) bindings[5];
        Object textPairView = bindings[3];
        // If slot 3 is null the binding gets a null textPair instead of failing.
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
        binding.mDirtyFlags = -1L;
        // Only the include from the table is registered; the optional textPair row built with
        // bind() is not passed to setContainedBinding.
        ViewDataBindingAccess.setContainedBinding(binding, binding.includedHeader);
        binding.footerLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        // The spinner's tag is cleared along with the footer and coordinator, so three views lose
        // their tags here.
        binding.spinner.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 54: {
        if (!"layout/assign_snippet_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assign_snippet_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty-two slots, in the same arrangement as code 53 with two more views: slot 3 is an
        // optional TextPairItemBinding2, slot 4 a FlexEditBinding include. Twelve slots go to the
        // constructor and ten are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 22, EditFormBinding2.sIncludes,
            EditFormBinding2.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        // Here the include is read back through the fragmentExpertTag field before the content,
        // coordinator and spinner tags are cleared.
        ViewDataBindingAccess.setContainedBinding(binding, binding.fragmentExpertTag);
        binding.contentLayout.setTag(null);
        binding.coordinatorLayout.setTag(null);
        binding.spinner.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 55: {
        if (!"layout/assignment_doc_green_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assignment_doc_green is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots, all passed: the root RelativeLayout, a USTextView in slot 2 and an
        // ImageView in slot 1.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, ItemCardBinding2.sViewIds);
        RelativeLayout layout = (RelativeLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[2];
        ImageView view2 = (ImageView) bindings[1];
        ItemCardBinding2 binding = new ItemCardBinding2(component, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 56 is unbraced like code 51; the constructor returns at once, so nothing runs past
      // it.
      case 56:
        if (!"layout/assignment_doc_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for assignment_doc_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTextBinding6(view, component);
      case 57: {
        if (!"layout/attendance_success_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for attendance_success is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Five slots, all passed: the root ConstraintLayout and four text views taken from slots
        // 3, 4, 2 and 1, in that order.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null, ListItemBinding3.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[3];
        USTextView view2 = (USTextView) bindings[4];
        USTextView view3 = (USTextView) bindings[2];
        USTextView view4 = (USTextView) bindings[1];
        ListItemBinding3 binding = new ListItemBinding3(component, view, layout, view1, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 58, book_content_item, builds RecyclerTextBinding; (58 - 1) / 50 = 1 puts it in this
      // range.
      case 58:
        if (!"layout/book_content_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_content_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerTextBinding(view, component);
      // Code 59, book_description_item, builds CourseChipBindingImpl.
      case 59:
        if (!"layout/book_description_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_description_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CourseChipBindingImpl(view, component);
      // Code 60, book_details_content_item, builds ImageTitleItemBinding.
      case 60:
        if (!"layout/book_details_content_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for book_details_content_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTitleItemBinding(view, component);
      // Code 61, book_sheet_item_content, builds ImageTextItemBinding; ImageTextItemBinding2 is
      // the hand-built class for code 190.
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
        // Seven slots, six of them passed. Only slot 1 (LinearLayout) is cast alone. Slot 6 must
        // be the app's WebTextView, while the other text slots are USTextViews.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, ExpandableTextBinding.sViewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[4];
        LinearLayout layout1 = (LinearLayout) bindings[1];
        ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[5];
        WebTextView view2 = (WebTextView) bindings[6];
        USTextView view3 = (USTextView) bindings[2];
        USTextView view4 = (USTextView) bindings[3];
        ExpandableTextBinding binding = new ExpandableTextBinding(component, view, layout, layout2, view1, view2,
            view3, view4);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 63: {
        if (!"layout/bookbottomsheetitem_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for bookbottomsheetitem is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Eleven slots, seven of them passed (10, 0, 7, 3, 4, 8 and 6). Slot 9 is checked as a
        // plain TextView, slot 2 as a ConstraintLayout, slot 1 as a RelativeLayout and slot 5 as a
        // LinearLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, ListHeaderBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        binding.coordinator.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 64, browse_book_item, builds ListItemBinding; ListItemBinding2 and 3 serve codes 212
      // and 57.
      case 64:
        if (!"layout/browse_book_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for browse_book_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListItemBinding(view, component);
      // Code 65, course_detail_row, builds CourseCardBinding2.
      case 65:
        if (!"layout/course_detail_row_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for course_detail_row is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CourseCardBinding2(view, component);
      // Code 66, course_fragment, builds RecyclerListBinding; RecyclerListBinding2 is built by
      // hand for code 133.
      case 66:
        if (!"layout/course_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for course_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerListBinding(view, component);
      // Code 67, create_bottom_sheet, builds LargeFormBinding.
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
        // Two slots. Only the root CoordinatorLayout is passed; slot 1 is only checked to be a
        // USTextView.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, CoordinatorSimpleBinding.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[1];
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        CoordinatorSimpleBinding binding = new CoordinatorSimpleBinding(component, view, layout);
        binding.mDirtyFlags = -1L;
        binding.coordinatorLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (!"layout/custom_gridview_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_gridview is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Three slots, all passed. The root in slot 0 is a CardView rather than a layout class,
        // cleared through summaryCard.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, CardTextBindingImpl.sViewsWithIds);
        CardView view1 = (CardView) bindings[0];
        LinearLayout layout = (LinearLayout) bindings[1];
        TextView view2 = (TextView) bindings[2];
        CardTextBindingImpl binding = new CardTextBindingImpl(component, view, view1, layout, view2);
        binding.mDirtyFlags = -1L;
        binding.summaryCard.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 70: {
        if (!"layout/custom_report_toast_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_report_toast is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots with the same shape as code 68: the root CoordinatorLayout is passed and slot
        // 1's USTextView is only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, CoordinatorBindingImpl2.viewIds);
        USTextView view1 = (USTextView) bindings[1];
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        CoordinatorBindingImpl2 binding = new CoordinatorBindingImpl2(component, view, layout);
        // This class uses dirtyFlags, while the otherwise identical toast cases 68 and 71 use
        // mDirtyFlags.
        binding.dirtyFlags = -1L;
        binding.coordinator.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 71: {
        if (!"layout/custom_toast_layout_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for custom_toast_layout is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Two slots again, the third toast layout of this shape. Slot 0 is passed and slot 1 is
        // only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
            CoordinatorLayoutBinding2.sViewsWithIds);
        CoordinatorLayout layout = (CoordinatorLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[1];
        CoordinatorLayoutBinding2 binding = new CoordinatorLayoutBinding2(component, view, layout);
        binding.mDirtyFlags = -1L;
        binding.coordinatorLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 72, default_feed_item, builds ProfileHeaderBinding3.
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
        // Ten slots, seven of them passed (8, 0, 5, 9, 3, 6 and 4). Slots 1, 2 and 7 are only
        // cast. Slot 9 must be a CircleImageView from the hdodenhof library.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null, CircleProfileBinding.viewsWithIds);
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
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 74, delete_todo, builds ListItemSummaryBinding.
      case 74:
        if (!"layout/delete_todo_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for delete_todo is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ListItemSummaryBinding(view, component);
      // Code 75, disabled_timeline_view, builds ImageTileBinding.
      case 75:
        if (!"layout/disabled_timeline_view_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for disabled_timeline_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTileBinding(view, component);
      // Code 76, discussion_fragment, builds AppBarImageBinding.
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
        // Ten slots. Slot 1 is an included HeaderRowLayoutBinding from the include table, and nine
        // slots go to the constructor. Only slot 2, a LinearLayout, is cast alone. Slot 4 is a
        // WebView and slot 5 a PhotoView.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, TimerFragmentBinding.sIncludes,
            TimerFragmentBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        // The include is read back as shareSheet and registered after the root tag is cleared, the
        // reverse of the order in codes 10 and 31.
        ViewDataBindingAccess.setContainedBinding(binding, binding.shareSheet);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 78, download_dialog, builds ToolbarBinding.
      case 78:
        if (!"layout/download_dialog_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for download_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ToolbarBinding(view, component);
      // Code 79, emp_login, builds AuthHeaderBinding.
      case 79:
        if (!"layout/emp_login_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for emp_login is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new AuthHeaderBinding(view, component);
      // Code 80, emp_splash_screen, builds SingleTextBinding4.
      case 80:
        if (!"layout/emp_splash_screen_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for emp_splash_screen is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SingleTextBinding4(view, component);
      // Code 81, empty_item, builds LabelBinding.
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
        // Thirty-three slots with an included ProfileCardBinding4 in slot 1. Twenty-eight slots go
        // to the constructor. Slots 23 (ImageView), 7 (ProgressBar), 10 (USTextView), 25
        // (ImageView) and 11 (USTextView) are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 33, MyCourseDetailsBinding.sIncludes,
            MyCourseDetailsBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[30];
        ImageView view1 = (ImageView) bindings[23];
        ProgressBar bar = (ProgressBar) bindings[7];
        FrameLayout layout1 = (FrameLayout) bindings[31];
        FrameLayout layout2 = (FrameLayout) bindings[32];
        ImageView view2 = (ImageView) bindings[4];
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
        // The constructor's argument order differs from slot order, with slots 31 and 32 first and
        // slot 12 last, so changes must follow parameter positions.
        MyCourseDetailsBinding binding = new MyCourseDetailsBinding(component, view, layout1, layout2, view2,
            profileCard, layout3, layout4, layout5, layout7, view3, layout9, layout10, view7, view9, view10, view11,
            view12, view13, view14, view15, view16, layout6, layout8, view5, layout13, layout11, layout12, layout,
            view8);
        binding.mDirtyFlags = -1L;
        ViewDataBindingAccess.setContainedBinding(binding, binding.profileCard);
        binding.contentLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 83, error_view, builds HeaderBinding.
      case 83:
        if (!"layout/error_view_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for error_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new HeaderBinding(view, component);
      // Code 84, events_item, builds CourseItemBindingImpl.
      case 84:
        if (!"layout/events_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for events_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CourseItemBindingImpl(view, component);
      // Code 85, feed_announcements, builds ShapeableCardBinding; ShapeableCardBindingImpl is the
      // hand-built class for code 244.
      case 85:
        if (!"layout/feed_announcements_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_announcements is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShapeableCardBinding(view, component);
      // Code 86, feed_book_item, builds ResumeBinding.
      case 86:
        if (!"layout/feed_book_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_book_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ResumeBinding(view, component);
      // Codes 87 to 93 are feed item layouts whose bindings are built by their own two-argument
      // constructors; here code 87 builds ShimmerCardBindingImpl.
      case 87:
        if (!"layout/feed_course_deadline_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_course_deadline_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerCardBindingImpl(view, component);
      // Code 88, feed_course_enrolled_item, builds ShimmerListBinding.
      case 88:
        if (!"layout/feed_course_enrolled_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_course_enrolled_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerListBinding(view, component);
      // Code 89, feed_course_reccom, builds ShimmerCardBinding, a separate class from
      // ShimmerCardBindingImpl at code 87.
      case 89:
        if (!"layout/feed_course_reccom_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_course_reccom is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerCardBinding(view, component);
      // Code 90, feed_event_item, builds ShimmerDetailBinding2.
      case 90:
        if (!"layout/feed_event_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_event_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ShimmerDetailBinding2(view, component);
      // Code 91, feed_journal_item, builds ContentDetailBindingImpl; ContentDetailBinding2 is
      // built by hand for code 174.
      case 91:
        if (!"layout/feed_journal_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_journal_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ContentDetailBindingImpl(view, component);
      // Code 92, feed_knowledge_area_item, builds ItemCardBindingImpl.
      case 92:
        if (!"layout/feed_knowledge_area_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_knowledge_area_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ItemCardBindingImpl(view, component);
      // Code 93, feed_new_course, builds ShimmerCardLayoutBinding.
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
        // Twenty-six slots. Slots 4, 6 and 5 are optional included rows bound with IconRowBinding,
        // FrameHeaderBinding and ImageBinding. Thirteen slots reach the constructor, twelve are
        // only cast, and slot 0 is cast only on the setTag line. Slot 2 is a ShimmerFrameLayout
        // from the Facebook shimmer library.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 26, null,
            LoadingCourseBindingImpl.sViewsWithIds);
        Object iconRowView = bindings[4];
        // Each optional include follows the same rule: bind when the slot is non-null, otherwise
        // pass null.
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
        binding.mDirtyFlags = -1L;
        // Four tags are cleared: container, slot 0 through a FrameLayout cast, listContainer and
        // shimmerView.
        binding.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.listContainer.setTag(null);
        binding.shimmerView.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!"layout/feed_new_self_ilt_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_new_self_ilt is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty-five slots with the same three optional includes in slots 4, 6 and 5 as code 94.
        // Sixteen slots reach the constructor, including the plain View in slot 23; slots 7, 8,
        // 10, 14, 15, 16, 19 and 20 are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 25, null, ShimmerBindingImpl.viewIds);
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
        binding.badgeContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.bottomLayout.setTag(null);
        binding.shimmerView.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!"layout/feed_snippet_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_snippet_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Thirty-three slots. Slot 3 is an optional IconRowBinding and slot 4 an optional
        // ImageBinding. Twenty-three slots reach the constructor, among them a WebView (23), an
        // ExoPlayer PlayerView (21), a ChipGroup (29), the app's ImageSliderViewPager (26) and its
        // YoutubePlayerView (22). Slots 5, 8, 14, 15, 16, 25, 27, 28 and 30 are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 33, null, LearnBindingImpl.viewIdMap);
        Object iconRowView = bindings[3];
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
        binding.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.actionsLayout.setTag(null);
        binding.shimmerView.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (!"layout/feed_snippet_reccom_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_snippet_reccom_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Twenty-six slots with optional includes in slots 3 and 4, as in code 96. Twenty slots
        // are passed; slots 5, 18, 20, 21 and 23 are only cast. The media views sit at different
        // indices here: WebView 16, PlayerView 14, slider 19, YoutubePlayerView 15.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 26, null, PlayerBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.titleLayout.setTag(null);
        binding.shimmerView.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        if (!"layout/feed_userbadge_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feed_userbadge_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Nine slots. Seven text and image slots are passed; slot 1 (CardView) is only cast, and
        // slot 0 is reached as a FrameLayout on the setTag line.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, ProgressDetailBinding.sViewsWithIds);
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
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (!"layout/feedback_answer_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feedback_answer_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots. Slots 1 to 3 are passed, and slot 0 is cast to LinearLayout only to clear
        // its tag.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, LinearPanelBinding2.viewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[1];
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[3];
        LinearPanelBinding2 binding = new LinearPanelBinding2(component, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 100: {
        if (!"layout/feedback_dialog_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for feedback_dialog is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // Four slots are mapped, but MinimalBinding gets only the literal 0. The three text slots
        // are cast, and slot 0 must be a RelativeLayout for the setTag cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, MinimalBinding.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[1];
        USTextView view2 = (USTextView) bindings[2];
        USTextView view3 = (USTextView) bindings[3];
        MinimalBinding binding = new MinimalBinding(component, view, 0);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Any code outside 51 to 100 returns null. getDataBinder calls this method only when (code -
      // 1) / 50 is 1, which is exactly 51 to 100.
      default:
        return null;
    }
  }

  /**
   * These named codes, 101 to 150, are the case labels of createBinding101To150 and must equal the
   * values layoutIdLookup stores for the same layouts. If one changes here but not in the table,
   * that layout's code matches no case and the method returns null.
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
  public static ViewDataBinding createBinding101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Here each case tests for a match and returns inside the if, so the throw after it runs only
    // on a mismatch. The message is built with + instead of MultiRoleHelper.concat.
    switch(internalId) {
      // LAYOUT_FEEDBACKDISCARD is 101, and (101 - 1) / 50 = 2 routes it here. feedback_discard
      // builds TextPairBinding.
      case  LAYOUT_FEEDBACKDISCARD: {
        if ("layout/feedback_discard_0".equals(tag)) {
          return new TextPairBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for feedback_discard is invalid. Received: " + tag);
      }
      // Code 102, feedback_message, builds TextPanelBindingImpl.
      case  LAYOUT_FEEDBACKMESSAGE: {
        if ("layout/feedback_message_0".equals(tag)) {
          return new TextPanelBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for feedback_message is invalid. Received: " + tag);
      }
      // Code 103, feedback_question_fragment, builds CardListBinding2; the plain CardListBinding
      // is built by hand for code 47.
      case  LAYOUT_FEEDBACKQUESTIONFRAGMENT: {
        if ("layout/feedback_question_fragment_0".equals(tag)) {
          return new CardListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for feedback_question_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPASSWORD: {
        if ("layout/forget_password_0".equals(tag)) {
          // Five slots. Slots 1, 0, 4 and 3 go to the constructor; slot 2 (ImageView) is only
          // cast. Slot 1 must be the app's USEditText.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null, LoginFormBinding2.sViewIds);
          USEditText editText1 = (USEditText) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView3 = (USTextView) bindings[3];
          LoginFormBinding2 binding = new LoginFormBinding2(component, view, editText1, constraintLayout0, textView4,
              textView3);
          // The input listener is built around the new binding and stored on it before the flags
          // are set and before invalidateAll. This case is the only place in the method that
          // creates it.
          binding.usernameListener = new AuthInputListener(binding);
          binding.dirtyFlags = -1L;
          // Both the email field and the container lose their tags, so two tags are cleared before
          // setRootTag.
          binding.emailField.setTag(null);
          binding.container.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for forget_password is invalid. Received: " + tag);
      }
      // Code 105, fragment_about_learning, builds DetailBinding.
      case  LAYOUT_FRAGMENTABOUTLEARNING: {
        if ("layout/fragment_about_learning_0".equals(tag)) {
          return new DetailBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_about_learning is invalid. Received: " + tag);
      }
      // Code 106, fragment_achievements, builds BottomSheetBinding2.
      case  LAYOUT_FRAGMENTACHIEVEMENTS: {
        if ("layout/fragment_achievements_0".equals(tag)) {
          return new BottomSheetBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
      }
      // Code 107, fragment_achivement, builds ShareSheetRecyclerBinding.
      case  LAYOUT_FRAGMENTACHIVEMENT: {
        if ("layout/fragment_achivement_0".equals(tag)) {
          return new ShareSheetRecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_achivement is invalid. Received: " + tag);
      }
      // Code 108, fragment_add_activity, builds CourseFilterBindingImpl.
      case  LAYOUT_FRAGMENTADDACTIVITY: {
        if ("layout/fragment_add_activity_0".equals(tag)) {
          return new CourseFilterBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_add_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDURLBOTTOMSHEET: {
        if ("layout/fragment_add_url_bottom_sheet_0".equals(tag)) {
          // Seven slots. Slots 5, 2, 6, 0 and 3 are passed; slot 1 (RelativeLayout) and slot 4
          // (LinearLayout) are only cast. Slot 3 must be a USEditText.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, SearchBarBinding2.viewIds);
          RelativeLayout relativeLayout1 = (RelativeLayout) bindings[1];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          USTextView textView5 = (USTextView) bindings[5];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          USTextView textView6 = (USTextView) bindings[6];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          USEditText editText3 = (USEditText) bindings[3];
          SearchBarBinding2 binding = new SearchBarBinding2(component, view, textView5, linearLayout2, textView6,
              coordinatorLayout0, editText3);
          binding.dirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_url_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVIDEOBOTTOMSHEET: {
        if ("layout/fragment_add_video_bottom_sheet_0".equals(tag)) {
          // Four slots. Only the root CoordinatorLayout is passed; slots 1 and 3 (LinearLayouts)
          // and slot 2 (plain View) are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
              CoordinatorLayoutBinding.sViewsWithIds);
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          View boundView2 = (View) bindings[2];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          CoordinatorLayoutBinding binding = new CoordinatorLayoutBinding(component, view, coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_video_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 111, fragment_all_courses, builds RefreshListBinding; RefreshListBinding4, 6, 7 and 8
      // serve codes 116, 127, 155 and 130.
      case  LAYOUT_FRAGMENTALLCOURSES: {
        if ("layout/fragment_all_courses_0".equals(tag)) {
          return new RefreshListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_courses is invalid. Received: " + tag);
      }
      // Code 112, fragment_all_global_search, builds ChipGroupContentBinding.
      case  LAYOUT_FRAGMENTALLGLOBALSEARCH: {
        if ("layout/fragment_all_global_search_0".equals(tag)) {
          return new ChipGroupContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_global_search is invalid. Received: " + tag);
      }
      // Code 113 builds RecyclerRefreshBindingImpl.
      case  LAYOUT_FRAGMENTALLINSTRUCTORLEDCOURSES: {
        if ("layout/fragment_all_instructor_led_courses_0".equals(tag)) {
          return new RecyclerRefreshBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_instructor_led_courses is invalid. Received: " + tag);
      }
      // Code 114, fragment_all_todo, builds SearchFragmentBinding; SearchFragmentBinding2 is built
      // by hand for code 141.
      case  LAYOUT_FRAGMENTALLTODO: {
        if ("layout/fragment_all_todo_0".equals(tag)) {
          return new SearchFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_todo is invalid. Received: " + tag);
      }
      // Code 115, fragment_all_topic_landing, builds SectionsFragmentBinding.
      case  LAYOUT_FRAGMENTALLTOPICLANDING: {
        if ("layout/fragment_all_topic_landing_0".equals(tag)) {
          return new SectionsFragmentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_all_topic_landing is invalid. Received: " + tag);
      }
      // Code 116, fragment_announcemet_listing, builds RefreshListBinding4.
      case  LAYOUT_FRAGMENTANNOUNCEMETLISTING: {
        if ("layout/fragment_announcemet_listing_0".equals(tag)) {
          return new RefreshListBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_announcemet_listing is invalid. Received: " + tag);
      }
      // Code 117, fragment_assignment, builds AssignmentBinding2.
      case  LAYOUT_FRAGMENTASSIGNMENT: {
        if ("layout/fragment_assignment_0".equals(tag)) {
          return new AssignmentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_assignment is invalid. Received: " + tag);
      }
      // Code 118, fragment_book, builds ListScreenBindingImpl; ListScreenBindingImpl2 is the
      // hand-built class for code 128.
      case  LAYOUT_FRAGMENTBOOK: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new ListScreenBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      // Code 119 builds RecyclerScrollBinding, a separate class from RecyclerScrollBindingImpl at
      // code 16.
      case  LAYOUT_FRAGMENTBOOKDETAILBOTTOMSHEET: {
        if ("layout/fragment_book_detail_bottom_sheet_0".equals(tag)) {
          return new RecyclerScrollBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_book_detail_bottom_sheet is invalid. Received: " + tag);
      }
      // Code 120, fragment_bottom_sheet, builds PhotoBindingImpl.
      case  LAYOUT_FRAGMENTBOTTOMSHEET: {
        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
          return new PhotoBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSE: {
        if ("layout/fragment_browse_0".equals(tag)) {
          // Ten slots. Only slot 0 (root) and slot 2 (TabLayout) are passed. The six TabItems in
          // slots 3 to 8, the LinearLayout in slot 1 and the FrameLayout in slot 9 are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null, TabsBindingImpl.viewIds);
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
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDTODO: {
        if ("layout/fragment_completed_todo_0".equals(tag)) {
          // Two slots, both passed: the root ConstraintLayout and the RecyclerView in slot 1.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, SearchBindingImpl2.viewIdMap);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          SearchBindingImpl2 binding = new SearchBindingImpl2(component, view, constraintLayout0, recyclerView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_completed_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETION: {
        if ("layout/fragment_completion_0".equals(tag)) {
          // Six slots. The four text views in slots 3, 1, 4 and 5 are passed and slot 2 (plain
          // View) is only cast. Slot 0 is cast to RelativeLayout on the setTag line.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, TextGroupBinding2.sViewsWithIds);
          USTextView textView3 = (USTextView) bindings[3];
          USTextView textView1 = (USTextView) bindings[1];
          View boundView2 = (View) bindings[2];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView5 = (USTextView) bindings[5];
          TextGroupBinding2 binding = new TextGroupBinding2(component, view, textView3, textView1, textView4,
              textView5);
          binding.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_completion is invalid. Received: " + tag);
      }
      // Code 124, fragment_content, builds ContentBinding; ContentBinding2 serves code 160.
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new ContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEFILTER: {
        if ("layout/fragment_course_filter_0".equals(tag)) {
          // Twenty-seven slots, twenty of them passed. Slots 1, 2, 3, 4, 8, 13 and 24 are only
          // cast. Of the three plain View slots (8, 13 and 18), only slot 18 is passed on.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 27, null, CoursePlanBinding.sViewsWithIds);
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_course_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSELANDING: {
        if ("layout/fragment_course_landing_0".equals(tag)) {
          // Three slots are mapped but the constructor gets the literal 0. The RecyclerView (2)
          // and SwipeRefreshLayout (1) are cast only, and slot 0 is cast to FrameLayout for its
          // tag.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, ItemHeaderBinding2.sViewsWithIds);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          SwipeRefreshLayout refreshLayout1 = (SwipeRefreshLayout) bindings[1];
          ItemHeaderBinding2 binding = new ItemHeaderBinding2(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_course_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENT: {
        if ("layout/fragment_event_0".equals(tag)) {
          // Eleven slots. Seven go to the constructor; the text views in slots 3, 10 and 8 are
          // only cast, and slot 0 is cast on the setTag line.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, RefreshListBinding6.viewIdMap);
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
          // This constructor takes the view first and component last, unlike the component-first
          // hand-built constructors around it. The same (view, ..., component) order recurs for
          // codes 132, 136, 146, 167, 223 and 229.
          RefreshListBinding6 binding = new RefreshListBinding6(view, linearLayout9, linearLayout6, linearLayout2,
              relativeLayout5, relativeLayout7, recyclerView4, refreshLayout1, component);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTSBOTTOM: {
        if ("layout/fragment_events_bottom_0".equals(tag)) {
          // Twenty-seven slots with the same indices and view types as code 125, but
          // ListScreenBindingImpl2 takes sixteen of them. Slots 1, 2, 3, 4, 8, 9, 13, 14, 18, 19
          // and 24 are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 27, null,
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_events_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALSEARCH: {
        if ("layout/fragment_global_search_0".equals(tag)) {
          // Twelve slots. The constructor takes only the TabLayout in slot 4. The six TabItems,
          // the AppBarLayout (3), FrameLayout (1) and RecyclerView (2) are only cast, and slot 0
          // must be a CoordinatorLayout for the setTag cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null, TabsBinding2.sViewsWithIds);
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_global_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          // Nine slots, seven of them passed. Slot 0 is a SwipeRefreshLayout here rather than a
          // plain layout, cleared through the refreshLayout field. Text slots 7 and 5 are only
          // cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, RefreshListBinding8.sViewIds);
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
          // Only one tag is cleared, on the refresh layout that slot 0 supplied to the
          // constructor.
          binding.refreshLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Code 131, fragment_intro, builds IntroBinding2.
      case  LAYOUT_FRAGMENTINTRO: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new IntroBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNAL: {
        if ("layout/fragment_journal_0".equals(tag)) {
          // Eleven slots, passed in the view-first, component-last order. Seven slots go in; slots
          // 3 (LinearLayout), 2 (RelativeLayout) and 8 (USTextView) are only cast, and slot 0 is
          // cleared through a ConstraintLayout cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null, JournalBinding2.sViewsWithIds);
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNALTODOS: {
        if ("layout/fragment_journal_todos_0".equals(tag)) {
          // Eight slots. Only slots 0, 5 and 7 are passed; slots 1, 2, 3, 4 and 6 are only cast,
          // including a plain View in slot 3 and a NestedScrollView in slot 4.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, RecyclerListBinding2.sViewsWithIds);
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
          binding.container.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_journal_todos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGETRANSLATE: {
        if ("layout/fragment_language_translate_0".equals(tag)) {
          // Two slots, both passed: the RecyclerView in slot 1 and the root CoordinatorLayout.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
              RecyclerCoordinatorBinding.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          RecyclerCoordinatorBinding binding = new RecyclerCoordinatorBinding(component, view, recyclerView1,
              coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.coordinator.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_language_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARN: {
        if ("layout/fragment_learn_0".equals(tag)) {
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, ListSectionBinding2.viewIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          ImageView imageView8 = (ImageView) bindings[8];
          USTextView textView5 = (USTextView) bindings[5];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          // Slot 2 is an included layout that may be absent.
          Object include2 = bindings[2];
          // A null slot gives a null includedBinding, which is passed on as is; otherwise
          // ItemImageBinding.bind builds it from the slot's view.
          ItemImageBinding includedBinding2 =
              include2 != null ? ItemImageBinding.bind((View) include2) : null;
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          CardView cardView7 = (CardView) bindings[7];
          ListSectionBinding2 binding = new ListSectionBinding2(component, view, linearLayout1, imageView8, textView5,
              linearLayout4, includedBinding2, recyclerView6, cardView7);
          binding.dirtyFlags = -1L;
          binding.cardLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNBROWSE: {
        if ("layout/fragment_learn_browse_0".equals(tag)) {
          // Eleven slots, the same layout shape as fragment_event (code 127): seven slots in
          // view-first, component-last order, three text slots cast only, and slot 0 cleared
          // through a cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null,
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_learn_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNINGPATHCERTIFICATE: {
        if ("layout/fragment_learning_path_certificate_0".equals(tag)) {
          // Twelve slots. Slot 2 is an included HeaderRowLayoutBinding from
          // ShareSheetBinding.sIncludes. Seven slots reach the constructor; the ImageViews in
          // slots 3, 6 and 7 and the text view in slot 9 are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, ShareSheetBinding.sIncludes,
              ShareSheetBinding.sViewsWithIds);
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView3 = (ImageView) bindings[3];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView6 = (ImageView) bindings[6];
          RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
          FrameLayout frameLayout1 = (FrameLayout) bindings[1];
          HeaderRowLayoutBinding includedBinding2 = (HeaderRowLayoutBinding) bindings[2];
          USTextView textView8 = (USTextView) bindings[8];
          USTextView textView10 = (USTextView) bindings[10];
          USTextView textView9 = (USTextView) bindings[9];
          ShareSheetBinding binding = new ShareSheetBinding(component, view, linearLayout11, imageView5,
              relativeLayout4, frameLayout1, includedBinding2, textView8, textView10);
          binding.dirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The include, read back as noDataBinding, is registered after both tags are cleared and
          // just before setRootTag.
          ViewDataBindingAccess.setContainedBinding(binding, binding.noDataBinding);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_learning_path_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREBOTTOMSHEET: {
        if ("layout/fragment_more_bottom_sheet_0".equals(tag)) {
          // Six slots, all passed: two plain Views (4 and 2), three LinearLayouts and the root
          // CoordinatorLayout.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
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
          binding.coordinator.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_more_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          // Twenty-five slots, twenty of them passed. Slots 1 (RelativeLayout), 3 (USTextView), 12
          // (ImageView), 13 (USTextView) and 18 (RelativeLayout) are only cast. Slot 0 is a
          // CardView root, cleared as rootCard, and slot 5 must be a WebTextView.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 25, null, QuestionBindingImpl.sViewsWithIds);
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMOVED: {
        if ("layout/fragment_removed_0".equals(tag)) {
          // Three slots are mapped, but HeaderItemBinding gets only the literal 0. The
          // CircleImageView in slot 2 and the ConstraintLayout in slot 1 are cast only.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, HeaderItemBinding.sViewsWithIds);
          CircleImageView circleImageView2 = (CircleImageView) bindings[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          HeaderItemBinding binding = new HeaderItemBinding(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_removed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTSNIPPETBOTTOM: {
        if ("layout/fragment_report_snippet_bottom_0".equals(tag)) {
          // Seventeen slots; fifteen go to the constructor. Only the LinearLayout in slot 14 and
          // the RelativeLayout in slot 1 are cast alone.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 17, null,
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
          binding.coordinator.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_report_snippet_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHVIEW: {
        if ("layout/fragment_search_view_0".equals(tag)) {
          // Six slots. Slots 3, 1, 5 and 2 are passed and slot 4 is only cast; slot 0 is cleared
          // through a LinearLayout cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, TwoColumnBinding.viewIndexes);
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          USTextView textView4 = (USTextView) bindings[4];
          USTextView textView2 = (USTextView) bindings[2];
          TwoColumnBinding binding = new TwoColumnBinding(component, view, linearLayout3, linearLayout1,
              recyclerView5, textView2);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_search_view is invalid. Received: " + tag);
      }
      // Code 143, fragment_session, builds SessionBinding2.
      case  LAYOUT_FRAGMENTSESSION: {
        if ("layout/fragment_session_0".equals(tag)) {
          return new SessionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNIPPET: {
        if ("layout/fragment_snippet_0".equals(tag)) {
          // Eight slots are mapped, but SearchBarBindingImpl gets only the literal 0. All seven
          // non-root slots are only cast, and slot 0 is cast to ConstraintLayout for its tag.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, SearchBarBindingImpl.sViewsWithIds);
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_snippet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNIPPETFILTER: {
        if ("layout/fragment_snippet_filter_0".equals(tag)) {
          // Twenty-one slots, twelve of them passed. Slots 1, 2, 3, 4, 8, 9, 12, 13 and 18 are
          // only cast. Slot 10 must be a USEditText and slot 16 a ChipGroup.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 21, null, ChipFormBinding.sViewsWithIds);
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
          binding.coordinator.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_snippet_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSNIPPETS: {
        if ("layout/fragment_snippets_0".equals(tag)) {
          // Eleven slots in the same arrangement as codes 127 and 136, passed to
          // RefreshListBindingImpl in view-first, component-last order.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null,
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
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_snippets is invalid. Received: " + tag);
      }
      // Code 147, fragment_test, builds TestBinding; TestViewBinding is the hand-built class for
      // code 39.
      case  LAYOUT_FRAGMENTTEST: {
        if ("layout/fragment_test_0".equals(tag)) {
          return new TestBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODO: {
        if ("layout/fragment_todo_0".equals(tag)) {
          // Four slots. Only the TabLayout in slot 1 is passed; the TabItem (2) and FrameLayout
          // (3) are only cast, and slot 0 is cleared through a cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, TabsBindingImpl2.viewIdMap);
          TabItem tabItem2 = (TabItem) bindings[2];
          FrameLayout frameLayout3 = (FrameLayout) bindings[3];
          TabLayout tabLayout1 = (TabLayout) bindings[1];
          TabsBindingImpl2 binding = new TabsBindingImpl2(component, view, tabLayout1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTODOBOTTOMSHEET: {
        if ("layout/fragment_todo_bottom_sheet_0".equals(tag)) {
          // Four slots. Slots 3, 1 and 0 are passed and slot 2 (plain View) is only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null, LinearPanelBinding.sViewsWithIds);
          View boundView2 = (View) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          CoordinatorLayout coordinatorLayout0 = (CoordinatorLayout) bindings[0];
          LinearPanelBinding binding = new LinearPanelBinding(component, view, linearLayout3, linearLayout1,
              coordinatorLayout0);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_todo_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICCOURSEFILTER: {
        if ("layout/fragment_topic_course_filter_0".equals(tag)) {
          // Twenty-one slots, but CoordinatorPageBinding receives only the root CoordinatorLayout
          // in slot 0. The other twenty slots are only cast.
          Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 21, null,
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
          binding.coordinatorRoot.setTag(null);
          ViewDataBindingAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_topic_course_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 101 to 150, which getDataBinder never passes to this method.
    return null;
  }


  /**
   * Turns data-binding variable ids into their names: ids 0 to 7 map to the eight strings below,
   * with 0 being "_all". convertBrIdToString reads this table.
   */
  public static final class InnerBrLookup {
    /**
     * Capacity 8 matches the eight puts in the static block, so the array does not need to grow.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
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
  public static ViewDataBinding createBinding151To200(DataBindingComponent component, View view, int layoutIndex, Object tag) {
    // As in the 51 to 100 method, each case throws on a mismatch first and builds only afterwards.
    // A code outside 151 to 200 goes to the default and returns null.
    switch (layoutIndex) {
      case 151: {
        if (!"layout/fragment_topic_events_bottom_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for fragment_topic_events_bottom is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SkillListBinding.sViewsWithIds;
        // Twenty-one slots, twelve of them passed. Slots 1, 2, 3, 4, 8, 9, 13, 14 and 18 are only
        // cast. The two plain Views in slots 8 and 13 are among them.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 21, null, SkillListBinding.sViewsWithIds);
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
        SkillListBinding binding = new SkillListBinding(component, view, view1, view2, view4, layout2, view5, view6,
            view7, view8, layout4, view9, view12, view13);
        binding.mDirtyFlags = -1L;
        binding.coordinator.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 152: {
        if (!"layout/fragment_topic_snippet_filter_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for fragment_topic_snippet_filter is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileFormBinding.sViewsWithIds;
        // Fifteen slots, eight of them passed (14, 13, 10, 0, 5, 11, 7 and 6). Slots 1, 2, 3, 4,
        // 8, 9 and 12 are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null, ProfileFormBinding.sViewsWithIds);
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
        // The only tag cleared belongs to the listBg field, before setRootTag.
        binding.listBg.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 153, fragment_update, builds CounterBinding2; the plain CounterBinding is built by
      // hand for code 191.
      case 153:
        if (!"layout/fragment_update_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for fragment_update is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CounterBinding2(view, component);
      // Code 154, group_recy_item, builds SingleTextBindingImpl2.
      case 154:
        if (!"layout/group_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for group_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SingleTextBindingImpl2(view, component);
      // Code 155, gs_book_fragment, builds RefreshListBinding7.
      case 155:
        if (!"layout/gs_book_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for gs_book_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RefreshListBinding7(view, component);
      // Code 156, gs_snippet_fragment, builds ProfileBinding5.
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
        // Nine slots. Slots 1, 3, 0, 7, 2 and 6 are passed; slots 4 (LinearLayout), 5
        // (RelativeLayout) and 8 (USTextView) are only cast. Slot 2 must be a ChipGroup.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, ScrollChipBinding.sViewsWithIds);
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
        binding.constraintRoot.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 158, home_my_courses, builds CardBinding2.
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
        // Thirty-six slots. Slot 2 is an included HeaderRowLayoutBinding from the include table,
        // while slot 1 is the root view of an included FAB menu that the labeled block below binds
        // by hand. Thirty-three slots reach the constructor; slots 6, 22 and 35 are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 36, HomeFragmentBinding.sIncludes,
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
        HeaderRowLayoutBinding header = (HeaderRowLayoutBinding) bindings[2];
        // The FAB menu view may be absent. In that case fabMenu ends up null and is still passed
        // to the constructor.
        Object fabMenuView = bindings[1];
        FabMenuBinding fabMenu;
        // Binds the included FAB menu by hand and reports the first child view that is missing.
        fabMenuBinding: {
          if (fabMenuView != null) {
            View fabMenuRoot = (View) fabMenuView;
            // missingId is set to each child id just before that child is looked up. When a lookup
            // returns null, the chain of ifs is left with missingId still naming that child. For
            // example, if both first buttons are found and the third is not, missingId holds the
            // third button's id when the message is built.
            int missingId = 2131362310;
            FloatingActionButton button = (FloatingActionButton) ViewBindings.findChildViewById(fabMenuRoot,
                2131362310);
            // The seven lookups run in a fixed order: three FloatingActionButtons, a plain View,
            // two LinearLayouts and a USTextView. The first one that is missing stops the chain.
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
                          // The included root is cast to CoordinatorLayout only after all seven
                          // children are found; a root of another type would throw
                          // ClassCastException here.
                          CoordinatorLayout layout11 = (CoordinatorLayout) fabMenuRoot;
                          fabMenu = new FabMenuBinding(layout11, button, button1, button2, view15, layout9, layout10,
                              view16);
                          // Breaking out of the labeled block skips both the error path and the
                          // null assignment, leaving fabMenu set to the new binding.
                          break fabMenuBinding;
                        }
                      }
                    }
                  }
                }
              }
            }
            // Reached only when some child lookup failed. getResourceName turns the stored id into
            // its resource name for the message.
            String message = "Missing required view with ID: "
                .concat(fabMenuRoot.getResources().getResourceName(missingId));
            // A missing child is reported as NullPointerException, unlike the tag mismatches,
            // which throw IllegalArgumentException.
            throw new NullPointerException(message);
          }
          // Reached only when slot 1 was null, so an absent menu gives a null fabMenu, while a
          // menu that is present but incomplete throws above.
          fabMenu = null;
        }
        // These declarations reuse names from inside the labeled block. Those earlier locals were
        // scoped to the block, so these are new locals for slots 18, 11, 3, 31, 7 and 10,
        // unrelated to the menu's children.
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
        // fabMenu sits right after the header include in the argument list. Both are nested
        // bindings, one from the include table and one built with view lookups.
        HomeFragmentBinding binding = new HomeFragmentBinding(component, view, layout, text, text1, view2, view3,
            view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, layout2, layout3, layout4,
            layout5, layout6, layout7, header, fabMenu, layout9, toolbar, layout10, view14, view15, view16, view17,
            view18, view19, view20);
        binding.mDirtyFlags = -1L;
        binding.rootView.setTag(null);
        // Only the header include, read back as shareSheet, is registered as contained; the FAB
        // menu binding built above is not passed to setContainedBinding.
        ViewDataBindingAccess.setContainedBinding(binding, binding.shareSheet);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 160, ilc_about_fragment, builds ContentBinding2.
      case 160:
        if (!"layout/ilc_about_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_about_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ContentBinding2(view, component);
      // Code 161, ilc_instructor_fragment, builds RecyclerContainerBinding2; the unsuffixed class
      // serves code 164.
      case 161:
        if (!"layout/ilc_instructor_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_instructor_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerContainerBinding2(view, component);
      // Code 162, ilc_instructor_recy_item, builds ConstraintShapeBinding.
      case 162:
        if (!"layout/ilc_instructor_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_instructor_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ConstraintShapeBinding(view, component);
      // Code 163, ilc_session_recy_item, builds TextGroupBinding; TextGroupBinding2 and 3 serve
      // codes 123 and 234.
      case 163:
        if (!"layout/ilc_session_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for ilc_session_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new TextGroupBinding(view, component);
      // Code 164, instructor_fragment, builds RecyclerContainerBinding.
      case 164:
        if (!"layout/instructor_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for instructor_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new RecyclerContainerBinding(view, component);
      // Code 165, instructor_recy_item, builds ImageTextBindingImpl.
      case 165:
        if (!"layout/instructor_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for instructor_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ImageTextBindingImpl(view, component);
      // Code 166, instructor_recy_item_grey, builds AvatarCardBinding.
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
        // Two slots, both passed in view-first, component-last order: the root ConstraintLayout
        // and the USTextView in slot 1.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, ItemHeaderBinding.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[1];
        ItemHeaderBinding binding = new ItemHeaderBinding(view, layout, view1, component);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 168, item_browse_filter, builds CheckBoxItemBinding.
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
        Object viewsWithIds = SearchBindingImpl.viewIdMap;
        // Two slots. Only the root ConstraintLayout is passed to SearchBindingImpl; slot 1 is only
        // cast to USTextView.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, SearchBindingImpl.viewIdMap);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        USTextView view1 = (USTextView) bindings[1];
        SearchBindingImpl binding = new SearchBindingImpl(component, view, layout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 170, item_filter_assigned, builds CheckBoxRowBindingImpl.
      case 170:
        if (!"layout/item_filter_assigned_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_filter_assigned is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CheckBoxRowBindingImpl(view, component);
      // Code 171, item_language, builds SimpleTextBinding.
      case 171:
        if (!"layout/item_language_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_language is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new SimpleTextBinding(view, component);
      // Code 172 is reached both from the numbered table entry and from the
      // R.layout.item_network_state entry that reuses it. Either way the root must carry
      // "layout/item_network_state_0", or this case throws.
      case 172:
        if (!"layout/item_network_state_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for item_network_state is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new ProgressTextBindingImpl(view, component);
      // Code 173, items_learn_page, builds ActivityImageBindingImpl.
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
        // Fifteen slots, eleven of them passed. Slots 1 (LinearLayout), 5 (ImageView), 8
        // (FrameLayout) and 13 (plain View) are only cast. Slot 6 must be the app's
        // MaxHeightLayout and slot 7 a WebTextView.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null, ContentDetailBinding2.sViewsWithIds);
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
        binding.cardView.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Code 175, journal_timeline_view, builds JournalBinding; JournalBinding2 is the hand-built
      // class for code 132.
      case 175:
        if (!"layout/journal_timeline_view_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for journal_timeline_view is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new JournalBinding(view, component);
      // Code 176, journal_todo_item, builds CompletedHeaderBinding.
      case 176:
        if (!"layout/journal_todo_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for journal_todo_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        return new CompletedHeaderBinding(view, component);
      // Code 177, leader_board_header, builds HexagonItemBinding. The layout name matches code
      // 24's header include, which is typed AbstractHexagonItemBinding there.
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
        // Seven slots. Slots 1 to 6 are all passed, slot 2 being the app's HexagonView; slot 0 is
        // cast to ConstraintLayout only to clear its tag.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, HexagonProfileBinding.sViewsWithIds);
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
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 179: {
        if (!"layout/learn_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learn_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ListSectionBinding.viewIdMap;
        // Three slots. Only the RecyclerView in slot 2 is passed; the NestedScrollView in slot 1
        // is only cast and slot 0 is cleared through a cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, ListSectionBinding.viewIdMap);
        NestedScrollView view1 = (NestedScrollView) bindings[1];
        RecyclerView view2 = (RecyclerView) bindings[2];
        ListSectionBinding binding = new ListSectionBinding(component, view, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 180: {
        if (!"layout/learning_audio_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_audio_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextBinding5.sViewsWithIds;
        // Three slots. The ImageView and USTextView in slots 1 and 2 are passed; slot 0 is reached
        // only on the setTag line.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, ImageTextBinding5.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        USTextView view2 = (USTextView) bindings[2];
        ImageTextBinding5 binding = new ImageTextBinding5(component, view, view1, view2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 181: {
        if (!"layout/learning_audio_play_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_audio_play_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = VideoPlayerBinding2.sViewsWithIds;
        // Nine slots. Six are passed (6, 5, 3, 8, 2 and 7), slot 3 being an ExoPlayer PlayerView;
        // slots 1 and 4 are only cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null, VideoPlayerBinding2.sViewsWithIds);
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
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 182: {
        if (!"layout/learning_document_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_document_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TextBinding.sViewsWithIds;
        // Three slots. TextBinding takes only the USTextView in slot 2; the ImageView in slot 1 is
        // only cast and slot 0 must be a RelativeLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, TextBinding.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        USTextView view2 = (USTextView) bindings[2];
        TextBinding binding = new TextBinding(component, view, view2);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 183: {
        if (!"layout/learning_image_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_image_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageBinding2.sViewsWithIds;
        // Two slots. The ImageView in slot 1 is passed, and slot 0 is cast to RelativeLayout for
        // its tag.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null, ImageBinding2.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        ImageBinding2 binding = new ImageBinding2(component, view, view1);
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 184: {
        if (!"layout/learning_path_course_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_path_course_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ShimmerLayoutBinding.sViewsWithIds;
        // Twenty-seven slots. Slot 3 is an optional IconRowBinding and slot 4 an optional
        // LessonItemBinding, both built with bind() when present; code 37 gets LessonItemBinding
        // from the include table instead. Sixteen slots reach the constructor, ten are only cast,
        // and slot 0 is cleared through a FrameLayout cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 27, null, ShimmerLayoutBinding.sViewsWithIds);
        Object iconRowView = bindings[3];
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
        // A null slot 4 passes a null lesson to the constructor instead of failing.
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
        binding.thirdRow.setTag(null);
        binding.shimmerLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 185: {
        if (!"layout/learning_path_items_cell_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_path_items_cell is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageCardBinding2.sViewsWithIds;
        // Fifteen slots, ten of them passed. Slots 1 (FrameLayout), 3 (RelativeLayout), 4
        // (ImageView), 7 (LinearLayout) and 13 (FrameLayout) are only cast. The root FrameLayout
        // in slot 0 is passed and cleared as frame.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null, ImageCardBinding2.sViewsWithIds);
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
        binding.frame.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 186: {
        if (!"layout/learning_ppt_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_ppt_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TripleTextBinding.sViewsWithIds;
        // Seven slots. TripleTextBinding takes only the text views in slots 4, 6 and 5. The
        // RelativeLayout (1), LinearLayout (3) and ImageView (2) are only cast, and slot 0 must be
        // a LinearLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, TripleTextBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[3];
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[4];
        USTextView view3 = (USTextView) bindings[6];
        USTextView view4 = (USTextView) bindings[5];
        TripleTextBinding binding = new TripleTextBinding(component, view, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 187: {
        if (!"layout/learning_scorm_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_scorm_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressBinding.sViewsWithIds;
        // Seven slots with exactly the same indices and types as code 186, here bound by
        // ProgressBinding.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null, ProgressBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[3];
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[4];
        USTextView view3 = (USTextView) bindings[6];
        USTextView view4 = (USTextView) bindings[5];
        ProgressBinding binding = new ProgressBinding(component, view, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 188: {
        if (!"layout/learning_text_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_text_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // With one slot and no tables, only the root is mapped. Slot 0 must itself be a
        // WebTextView; it is passed on and its tag is cleared through webText.
        WebTextView view1 = (WebTextView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
        WebContentBinding binding = new WebContentBinding(component, view, view1);
        binding.mDirtyFlags = -1L;
        binding.webText.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 189: {
        if (!"layout/learning_url_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_url_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        // The same one-slot form as code 188, but slot 0 must be a USTextView and is cleared
        // through the text field.
        USTextView view1 = (USTextView) ViewDataBindingAccess.mapBindings(component, view, 1, null, null)[0];
        SingleTextBindingImpl binding = new SingleTextBindingImpl(component, view, view1);
        binding.mDirtyFlags = -1L;
        binding.text.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 190: {
        if (!"layout/learning_vimeo_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for learning_vimeo_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextItemBinding2.sViewsWithIds;
        // Thirteen slots, eight of them passed (0, 5, 6, 9, 12, 7, 8 and 4). Slots 1, 2, 3, 10 and
        // 11 are only cast. Slots 4 and 5 are both ShapeableImageViews.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null, ImageTextItemBinding2.sViewsWithIds);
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
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 191: {
        if (!"layout/leave_graded_test_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for leave_graded_test is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CounterBinding.sViewsWithIds;
        // Six slots. The text views in slots 3, 4 and 5 are passed; slot 1 (USTextView) and slot 2
        // (plain View) are only cast, and slot 0 must be a RelativeLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, CounterBinding.sViewsWithIds);
        USTextView view1 = (USTextView) bindings[3];
        USTextView view2 = (USTextView) bindings[1];
        View view3 = (View) bindings[2];
        USTextView view4 = (USTextView) bindings[4];
        USTextView view5 = (USTextView) bindings[5];
        CounterBinding binding = new CounterBinding(component, view, view1, view4, view5);
        // This class names its flag word counterDirtyFlags.
        binding.counterDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 192: {
        if (!"layout/main_course_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for main_course_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CardItemBinding.sViewsWithIds;
        // Twelve slots, nine of them passed. Slots 1 (LinearLayout), 5 (LinearLayout) and 11
        // (AppCompatImageView) are only cast. The root in slot 0 is the app's DisableFrameLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null, CardItemBinding.sViewsWithIds);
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
        binding.frameLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 193: {
        if (!"layout/main_course_item_completed_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for main_course_item_completed is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PriceCardBindingImpl.sViewsWithIds;
        // Eight slots. Slots 6, 0, 2, 7, 4 and 3 are passed and the LinearLayouts in slots 5 and 1
        // are only cast. The root is again a DisableFrameLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null, PriceCardBindingImpl.sViewsWithIds);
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
        binding.frame.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 194: {
        if (!"layout/main_course_item_disabled_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for main_course_item_disabled is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ShapeImageDisableBinding.sViewsWithIds;
        // Thirteen slots, seven of them passed. Slots 1, 5, 9, 10, 11 and 12 are only cast; slot
        // 12 must be a RibbonView from the skydoves androidribbon library.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null,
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
        binding.container.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 195: {
        if (!"layout/menu_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for menu_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ImageTextBinding3.viewIds;
        // Three slots. The ImageView (2) and USTextView (1) are passed; slot 0 must be a
        // ConstraintLayout.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null, ImageTextBinding3.viewIds);
        ImageView view1 = (ImageView) bindings[2];
        USTextView view2 = (USTextView) bindings[1];
        ImageTextBinding3 binding = new ImageTextBinding3(component, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 196: {
        if (!"layout/network_state_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for network_state_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProgressButtonBindingImpl.viewIdMap;
        // Four slots. The TextView (1), ProgressBar (3) and AppCompatButton (2) are passed; slot 0
        // is cleared through a ConstraintLayout cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
            ProgressButtonBindingImpl.viewIdMap);
        TextView view1 = (TextView) bindings[1];
        ProgressBar bar = (ProgressBar) bindings[3];
        AppCompatButton button = (AppCompatButton) bindings[2];
        ProgressButtonBindingImpl binding = new ProgressButtonBindingImpl(component, view, view1, bar, button);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 197: {
        if (!"layout/prerequisites_recy_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for prerequisites_recy_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ShapedCardBinding.sViewsWithIds;
        // Ten slots, seven of them passed. Slots 4 (LinearLayout), 8 (AppCompatImageView) and 9
        // (USTextView) are only cast. Slot 0 is a DisableFrameLayout root.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null, ShapedCardBinding.sViewsWithIds);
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
        binding.frameLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 198: {
        if (!"layout/profile_achievement_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for profile_achievement is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ListPanelBinding.viewsWithIds;
        // Six slots. Slots 5, 2 and 4 are passed; the RelativeLayout (1) and USTextView (3) are
        // only cast, and slot 0 is cleared through a cast.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, ListPanelBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) bindings[5];
        ImageView view1 = (ImageView) bindings[2];
        RecyclerView view2 = (RecyclerView) bindings[4];
        RelativeLayout layout1 = (RelativeLayout) bindings[1];
        USTextView view3 = (USTextView) bindings[3];
        ListPanelBinding binding = new ListPanelBinding(component, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 199: {
        if (!"layout/profile_achievement_item_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for profile_achievement_item is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = StatsItemBinding.sViewsWithIds;
        // Six slots. Slots 2 to 5 are passed and the RelativeLayout in slot 1 is only cast. Slot 0
        // must be a CardView.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, StatsItemBinding.sViewsWithIds);
        ImageView view1 = (ImageView) bindings[2];
        RelativeLayout layout = (RelativeLayout) bindings[1];
        USTextView view2 = (USTextView) bindings[3];
        USTextView view3 = (USTextView) bindings[4];
        USTextView view4 = (USTextView) bindings[5];
        StatsItemBinding binding = new StatsItemBinding(component, view, view1, view2, view3, view4);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case 200: {
        if (!"layout/profile_fragment_0".equals(tag)) {
          String message = MultiRoleHelper.concat(tag, "The tag for profile_fragment is invalid. Received: ");
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ProfileChipBinding.sViewsWithIds;
        // Six slots, all passed. The root RelativeLayout, the ChipGroup in slot 4 and the four
        // text views are taken in the order 0, 4, 2, 3, 5, 1.
        Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null, ProfileChipBinding.sViewsWithIds);
        RelativeLayout layout = (RelativeLayout) bindings[0];
        ChipGroup group = (ChipGroup) bindings[4];
        USTextView view1 = (USTextView) bindings[2];
        USTextView view2 = (USTextView) bindings[3];
        USTextView view3 = (USTextView) bindings[5];
        USTextView view4 = (USTextView) bindings[1];
        ProfileChipBinding binding = new ProfileChipBinding(component, view, layout, group, view1, view2, view3,
            view4);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        ViewDataBindingAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Codes outside 151 to 200 return null; getDataBinder calls this method only when (code - 1)
      // / 50 is 3.
      default:
        return null;
    }
  }

  /**
   * Builds a new one-element list on each call, holding the AndroidX base-adapters mapper as this
   * mapper's only dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup.sKeys: 6 gives "viewModel" and 0 gives "_all". An id with no
   * entry, such as 8, gives null from SparseArray.get.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Resolves a layout id to a binding for one root view. The id is translated to a local code, the
   * root's tag is required, and the code picks one of five ranges. An id missing from
   * layoutIdLookup returns null without the view being touched.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no entry stores 0. So 0 here
    // means this mapper does not handle the layout, and the > 0 test below skips everything.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    ViewDataBinding binding = null;
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts; each case then compares it with its own
      // "layout/<name>_0" literal.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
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
      // Codes 201 to 248 are handled inline here instead of in a helper. Leaving the switch
      // returns whatever binding was set, which stays null for an unmatched code.
      if (group == 4) {
        switch (localizedLayoutId) {
          case 201:
            if (!"layout/recent_badge_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for recent_badge_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            // The inline cases assign binding and break instead of returning, so each must end in
            // a break. Without one, control would run into the next case's tag check and throw
            // there, because the tag would not match that literal.
            binding = new ImageTwoTextBinding2(view, component);
            break;
          case 202:
            if (!"layout/recent_search_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for recent_search is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionTextBinding(view, component);
            break;
          case 203:
            if (!"layout/rvlocked_item_layout_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for rvlocked_item_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RelativeTextBinding(view, component);
            break;
          case 204:
            if (!"layout/save_test_dialog_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for save_test_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TextPairItemBinding(view, component);
            break;
          case 205:
            if (!"layout/schedule_recy_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for schedule_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CourseTextBinding(view, component);
            break;
          case 206:
            if (!"layout/search_books_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_books_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new CardContentBinding(view, component);
            break;
          case 207:
            if (!"layout/search_course_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_course_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SectionCardBinding(view, component);
            break;
          case 208: {
            if (!"layout/search_courses_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_courses is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SearchBarBinding.sViewsWithIds;
            // Seven slots. Slots 1, 3, 5, 4 and 0 are passed; the FrameLayout (6) and
            // ConstraintLayout (2) are only cast. Slot 1 must be a USEditText.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 7, null, SearchBarBinding.sViewsWithIds);
            USEditText editText1 = (USEditText) views[1];
            FrameLayout frame6 = (FrameLayout) views[6];
            ImageView image3 = (ImageView) views[3];
            ImageView image5 = (ImageView) views[5];
            ImageView image4 = (ImageView) views[4];
            ConstraintLayout constraint2 = (ConstraintLayout) views[2];
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            SearchBarBinding searchCourses = new SearchBarBinding(component, view, editText1, image3, image5,
                image4, constraint0);
            // The text listener is built around the finished binding and stored before the flags
            // are set and invalidateAll runs, as with the input listener for code 104.
            searchCourses.textListener = new SearchTextListener(searchCourses);
            searchCourses.mDirtyFlags = -1L;
            // Two tags are cleared, the search input's and the search container's.
            searchCourses.searchInput.setTag(null);
            searchCourses.searchContainer.setTag(null);
            ViewDataBindingAccess.setRootTag(searchCourses, view);
            searchCourses.invalidateAll();
            binding = searchCourses;
            break;
          }
          case 209:
            if (!"layout/search_courses_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_courses_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new AvatarTextBinding(view, component);
            break;
          case 210:
            if (!"layout/search_events_fragment_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_events_fragment is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SwipeRefreshContentBinding(view, component);
            break;
          case 211:
            if (!"layout/search_events_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_events_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ItemCardBinding(view, component);
            break;
          case 212:
            if (!"layout/search_lp_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_lp_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ListItemBinding2(view, component);
            break;
          case 213:
            if (!"layout/search_snippets_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_snippets_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new DetailFragmentBinding(view, component);
            break;
          case 214:
            if (!"layout/search_topics_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_topics_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ChipGroupBinding(view, component);
            break;
          case 215:
            if (!"layout/search_user_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for search_user_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new PairTextBinding(view, component);
            break;
          case 216:
            if (!"layout/self_enroll_dialog_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for self_enroll_dialog is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new HeaderRowBindingImpl(view, component);
            break;
          case 217: {
            if (!"layout/share_bottom_sheet_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for share_bottom_sheet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LinearImageBinding.sViewsWithIds;
            // Four slots, all passed: two LinearLayouts, the ImageView in slot 1 and the root
            // ConstraintLayout.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 4, null, LinearImageBinding.sViewsWithIds);
            LinearLayout linear2 = (LinearLayout) views[2];
            LinearLayout linear3 = (LinearLayout) views[3];
            ImageView image1 = (ImageView) views[1];
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            LinearImageBinding shareBottomSheet = new LinearImageBinding(component, view, linear2, linear3,
                image1, constraint0);
            shareBottomSheet.mDirtyFlags = -1L;
            shareBottomSheet.contentLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(shareBottomSheet, view);
            shareBottomSheet.invalidateAll();
            binding = shareBottomSheet;
            break;
          }
          case 218: {
            if (!"layout/share_red_toast_layout_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for share_red_toast_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CoordinatorBindingImpl.sViewsWithIds;
            // Two slots. Only the root CoordinatorLayout is passed; slot 1 is only cast to
            // USTextView.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, CoordinatorBindingImpl.sViewsWithIds);
            CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
            USTextView text1 = (USTextView) views[1];
            CoordinatorBindingImpl shareRedToast = new CoordinatorBindingImpl(component, view, coordinator0);
            // Here binding is assigned first and then handed to setRootTag. It refers to the same
            // object as shareRedToast, so this matches the cases that assign it last.
            binding = shareRedToast;
            shareRedToast.mDirtyFlags = -1L;
            shareRedToast.coordinator.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            shareRedToast.invalidateAll();
            break;
          }
          case 219:
            if (!"layout/share_snippet_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for share_snippet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new ThreeTextBindingImpl(view, component);
            break;
          case 220: {
            if (!"layout/share_toast_layout_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for share_toast_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CoordinatorBindingImpl3.viewIdMap;
            // Two slots with the same shape as code 218, for CoordinatorBindingImpl3, whose flag
            // field is dirtyFlags.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, CoordinatorBindingImpl3.viewIdMap);
            CoordinatorLayout coordinator0 = (CoordinatorLayout) views[0];
            USTextView text1 = (USTextView) views[1];
            CoordinatorBindingImpl3 shareToast = new CoordinatorBindingImpl3(component, view, coordinator0);
            binding = shareToast;
            shareToast.dirtyFlags = -1L;
            shareToast.coordinatorLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            shareToast.invalidateAll();
            break;
          }
          case 221: {
            if (!"layout/snippet_deleted_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for snippet_deleted is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = TopicPageBinding.sViewsWithIds;
            // Eight slots, but only the root ConstraintLayout in slot 0 is passed. Slots 1 to 7
            // are only cast, including a CircleImageView in slot 2.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 8, null, TopicPageBinding.sViewsWithIds);
            USTextView text7 = (USTextView) views[7];
            RelativeLayout relative6 = (RelativeLayout) views[6];
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            RelativeLayout relative3 = (RelativeLayout) views[3];
            LinearLayout linear4 = (LinearLayout) views[4];
            LinearLayout linear5 = (LinearLayout) views[5];
            CircleImageView circleImage2 = (CircleImageView) views[2];
            ConstraintLayout constraint1 = (ConstraintLayout) views[1];
            TopicPageBinding snippetDeleted = new TopicPageBinding(component, view, constraint0);
            snippetDeleted.mDirtyFlags = -1L;
            snippetDeleted.contentLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(snippetDeleted, view);
            snippetDeleted.invalidateAll();
            binding = snippetDeleted;
            break;
          }
          case 222:
            if (!"layout/snippets_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for snippets_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new VideoDetailBinding2(view, component);
            break;
          case 223: {
            if (!"layout/speed_textview_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for speed_textview is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = SingleTextBinding3.sViewsWithIds;
            // Two slots, both passed in view-first, component-last order: the root LinearLayout
            // and the USTextView in slot 1.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, SingleTextBinding3.sViewsWithIds);
            LinearLayout linear0 = (LinearLayout) views[0];
            USTextView text1 = (USTextView) views[1];
            SingleTextBinding3 speedText = new SingleTextBinding3(view, linear0, text1, component);
            binding = speedText;
            speedText.mDirtyFlags = -1L;
            speedText.container.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            speedText.invalidateAll();
            break;
          }
          case 224: {
            if (!"layout/splash_screen_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for splash_screen is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ScreenTitleBinding.sViewsWithIds;
            // Two slots, both passed. Slot 1 is typed as a plain TextView rather than the app's
            // USTextView.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, ScreenTitleBinding.sViewsWithIds);
            ConstraintLayout constraint0 = (ConstraintLayout) views[0];
            TextView text1 = (TextView) views[1];
            ScreenTitleBinding splash = new ScreenTitleBinding(component, view, constraint0, text1);
            binding = splash;
            splash.mDirtyFlags = -1L;
            splash.rootLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            splash.invalidateAll();
            break;
          }
          // Codes 225 to 228 are also produced by the alias keys at the end of the static block.
          // Views from those aliased layouts arrive here and must carry the matching submission
          // tag.
          case 225:
            if (!"layout/submission_recy_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for submission_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionDetailBinding(view, component);
            break;
          case 226:
            if (!"layout/submission_recy_item_completed_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for submission_recy_item_completed is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionBindingImpl(view, component);
            break;
          case 227:
            if (!"layout/submission_recy_item_pending_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for submission_recy_item_pending is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionBinding(view, component);
            break;
          case 228:
            if (!"layout/submission_recy_item_saved_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for submission_recy_item_saved is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new SubmissionDetailBinding2(view, component);
            break;
          case 229: {
            if (!"layout/submission_viewmore_button_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for submission_viewmore_button is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = LinearTextBinding3.sViewsWithIds;
            // Two slots, both passed in view-first, component-last order: the root LinearLayout
            // and the USTextView in slot 1.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                LinearTextBinding3.sViewsWithIds);
            USTextView text1 = (USTextView) views[1];
            LinearLayout linear0 = (LinearLayout) views[0];
            LinearTextBinding3 viewMore = new LinearTextBinding3(view, linear0, text1, component);
            binding = viewMore;
            viewMore.mDirtyFlags = -1L;
            viewMore.linearContainer.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            viewMore.invalidateAll();
            break;
          }
          case 230:
            if (!"layout/tag_layout_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for tag_layout is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new EditFlexBinding(view, component);
            break;
          case 231:
            if (!"layout/tag_recy_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for tag_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TextItemBinding(view, component);
            break;
          case 232:
            if (!"layout/team_recy_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for team_recy_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TextBinding2(view, component);
            break;
          case 233:
            if (!"layout/test_attempt_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for test_attempt_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new RowLabelsBinding(view, component);
            break;
          case 234:
            if (!"layout/test_message_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for test_message is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new TextGroupBinding3(view, component);
            break;
          case 235: {
            if (!"layout/timeline_view_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for timeline_view is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ImagePanelBinding.sViewsWithIds;
            // Eleven slots. Slots 2, 3, 6, 7, 8, 4 and 10 are passed; slots 1, 5 and 9 are only
            // cast. Slot 0 is cleared through a LinearLayout cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 11, null, ImagePanelBinding.sViewsWithIds);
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
            ImagePanelBinding timeline = new ImagePanelBinding(component, view, image2, image3, image6, frame7,
                text8, image4, text10);
            binding = timeline;
            timeline.mDirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            timeline.invalidateAll();
            break;
          }
          case 236:
            if (!"layout/todo_activity_detail_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for todo_activity_detail is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new DetailScreenBinding2(view, component);
            break;
          case 237:
            if (!"layout/todo_event_details_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for todo_event_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            binding = new DetailScreenBinding3(view, component);
            break;
          case 238: {
            if (!"layout/todo_filter_bottom_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for todo_filter_bottom is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = FormFragmentBinding.sViewsWithIds;
            // Thirty-five slots, the most in this method, and twenty-three of them are passed.
            // Slots 1, 2, 3, 4, 8, 14, 17, 18, 25, 26, 30 and 32 are only cast. Slots 22 to 24
            // must be the app's USCheckBox.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 35, null, FormFragmentBinding.sViewsWithIds);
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
            FormFragmentBinding todoFilter = new FormFragmentBinding(component, view, recycler31, text34, text33,
                checkBox22, checkBox24, checkBox23, constraint29, constraint9, coordinator0, text10, image27, image28,
                image11, image19, image20, image12, linear13, linear21, linear5, text16, text15, text7, text6);
            binding = todoFilter;
            todoFilter.mDirtyFlags = -1L;
            todoFilter.rootLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            todoFilter.invalidateAll();
            break;
          }
          case 239: {
            if (!"layout/todo_item_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for todo_item is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = CompletedListBinding.includedLayouts;
            // Eighteen slots. Slot 1 is an included SearchBinding3 from the include table. Twelve
            // slots are passed; slots 2, 3, 4, 7 and 15 are only cast, and slot 0 is cleared
            // through a ConstraintLayout cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 18, CompletedListBinding.includedLayouts,
                CompletedListBinding.viewIdMap);
            SearchBinding3 included1 = (SearchBinding3) views[1];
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
            CompletedListBinding todoItem = new CompletedListBinding(component, view, included1, image5, image17, image6, linear9,
                linear14, child11, text12, text8, text16, text13, text10);
            todoItem.dirtyFlags = -1L;
            // The include, read back as headerBinding, is registered before the root slot's tag is
            // cleared.
            ViewDataBindingAccess.setContainedBinding(todoItem, todoItem.headerBinding);
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(todoItem, view);
            todoItem.invalidateAll();
            binding = todoItem;
            break;
          }
          case 240: {
            if (!"layout/todo_snippet_details_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for todo_snippet_details is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object includes = DeleteItemIncludeBinding.sIncludes;
            // Twenty-two slots with an included ProfileCardBinding4 in slot 1. The constructor
            // receives only that include; the twenty other non-root slots are only cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 22, DeleteItemIncludeBinding.sIncludes,
                DeleteItemIncludeBinding.sViewsWithIds);
            RelativeLayout relative17 = (RelativeLayout) views[17];
            USTextView text10 = (USTextView) views[10];
            ImageView image4 = (ImageView) views[4];
            ImageView image15 = (ImageView) views[15];
            ShapeableImageView shapeableImage6 = (ShapeableImageView) views[6];
            ProfileCardBinding4 included1 = (ProfileCardBinding4) views[1];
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
            // Only the include is passed in. The cast-only slots above still fail fast if a view's
            // type in the layout changes.
            DeleteItemIncludeBinding todoSnippet = new DeleteItemIncludeBinding(component, view, included1);
            binding = todoSnippet;
            todoSnippet.mDirtyFlags = -1L;
            ViewDataBindingAccess.setContainedBinding(binding, todoSnippet.header);
            ((ConstraintLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            todoSnippet.invalidateAll();
            break;
          }
          case 241: {
            if (!"layout/topic_landing_book_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for topic_landing_book is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProfileScreenBindingImpl.sViewsWithIds;
            // Twenty-two slots. Slot 2 is an optional IconRowBinding bound with bind(). Seven
            // slots reach the constructor and fourteen are only cast; slot 0 is cleared through a
            // FrameLayout cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 22, null, ProfileScreenBindingImpl.sViewsWithIds);
            View child19 = (View) views[19];
            Object rawInclude2 = views[2];
            // As elsewhere, a null slot gives a null include that is still passed on.
            IconRowBinding included2 = rawInclude2 != null
                ? IconRowBinding.bind((View) rawInclude2) : null;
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
            ProfileScreenBindingImpl topicBook = new ProfileScreenBindingImpl(component, view, included2,
                shapeableImage4, linear1, text6, text10, text5, text13);
            binding = topicBook;
            topicBook.mDirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicBook.container.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            topicBook.invalidateAll();
            break;
          }
          case 242: {
            if (!"layout/topic_landing_course_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for topic_landing_course is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProfileCardBinding2.sViewsWithIds;
            // Twenty-four slots with optional IconRowBinding and ProfileRowBinding includes in
            // slots 3 and 4, the same pair as codes 47 and 48. Eleven slots are passed and twelve
            // are only cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 24, null, ProfileCardBinding2.sViewsWithIds);
            View child21 = (View) views[21];
            Object rawInclude3 = views[3];
            IconRowBinding included3 = rawInclude3 != null
                ? IconRowBinding.bind((View) rawInclude3) : null;
            LinearLayout linear11 = (LinearLayout) views[11];
            Object rawInclude4 = views[4];
            ProfileRowBinding included4 = rawInclude4 != null
                ? ProfileRowBinding.bind((View) rawInclude4) : null;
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
            ProfileCardBinding2 topicCourse = new ProfileCardBinding2(component, view, included3, included4,
                frame2, shapeableImage6, image14, text17, linear1, text8, text12, text7, text15);
            topicCourse.mDirtyFlags = -1L;
            // Three tags are cleared here: buttonRow, slot 0 through a FrameLayout cast, and
            // container.
            topicCourse.buttonRow.setTag(null);
            ((FrameLayout) views[0]).setTag(null);
            topicCourse.container.setTag(null);
            ViewDataBindingAccess.setRootTag(topicCourse, view);
            topicCourse.invalidateAll();
            binding = topicCourse;
            break;
          }
          case 243: {
            if (!"layout/topic_landing_event_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for topic_landing_event is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ProfileCardBindingImpl.sViewsWithIds;
            // Twenty slots with an optional IconRowBinding in slot 2. Seven slots are passed and
            // twelve are only cast; the actionLayout field and slot 0 lose their tags.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 20, null, ProfileCardBindingImpl.sViewsWithIds);
            View child19 = (View) views[19];
            Object rawInclude2 = views[2];
            IconRowBinding included2 = rawInclude2 != null
                ? IconRowBinding.bind((View) rawInclude2) : null;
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
            ProfileCardBindingImpl topicEvent = new ProfileCardBindingImpl(component, view, included2,
                shapeableImage4, linear6, linear1, text5, text12, text15);
            binding = topicEvent;
            topicEvent.mDirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicEvent.actionLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            topicEvent.invalidateAll();
            break;
          }
          case 244: {
            if (!"layout/topic_landing_learning_path_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag,
                  "The tag for topic_landing_learning_path is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = ShapeableCardBindingImpl.viewIds;
            // Twenty-three slots with an optional IconRowBinding in slot 2. Nine slots are passed
            // and thirteen are only cast, including the plain View in slot 20.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 23, null,
                ShapeableCardBindingImpl.viewIds);
            View child20 = (View) views[20];
            Object rawInclude2 = views[2];
            IconRowBinding included2 = rawInclude2 != null
                ? IconRowBinding.bind((View) rawInclude2) : null;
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
            ShapeableCardBindingImpl topicLearningPath = new ShapeableCardBindingImpl(component, view,
                included2, shapeableImage4, image14, text12, text17, linear1, text8, text6, text15);
            topicLearningPath.dirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicLearningPath.container.setTag(null);
            ViewDataBindingAccess.setRootTag(topicLearningPath, view);
            topicLearningPath.invalidateAll();
            binding = topicLearningPath;
            break;
          }
          case 245: {
            if (!"layout/topic_landing_snippet_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for topic_landing_snippet is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = VideoBindingImpl.viewIdMap;
            // Thirty-four slots. Slot 3 is an optional IconRowBinding; seventeen slots reach the
            // constructor and fifteen are only cast. Media views include two WebViews (19, 24),
            // two ExoPlayer PlayerViews (17, 23), the slider (25) and the app's YoutubePlayerView
            // (18), of which slots 17, 19, 25 and 18 are passed.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 34, null, VideoBindingImpl.viewIdMap);
            View child33 = (View) views[33];
            Object rawInclude3 = views[3];
            IconRowBinding included3 = rawInclude3 != null
                ? IconRowBinding.bind((View) rawInclude3) : null;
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
            if (rawInclude4 != null) {
              DetailSectionBinding.bind((View) rawInclude4);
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
            VideoBindingImpl topicSnippet = new VideoBindingImpl(component, view, included3, text13,
                image15, image30, shapeableImage6, constraint16, web19, player17, shimmer2, linear20, chips28, linear1,
                text12, text31, text11, slider25, youtube18);
            binding = topicSnippet;
            topicSnippet.dirtyFlags = -1L;
            ((FrameLayout) views[0]).setTag(null);
            topicSnippet.actionsLayout.setTag(null);
            topicSnippet.shimmerLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            topicSnippet.invalidateAll();
            break;
          }
          case 246: {
            if (!"layout/topic_learning_path_filter_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for topic_learning_path_filter is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = CoursePageBinding.sViewsWithIds;
            // Twenty-one slots, but CoursePageBinding receives only the root CoordinatorLayout;
            // the other twenty slots are only cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 21, null,
                CoursePageBinding.sViewsWithIds);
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
            CoursePageBinding pathFilter = new CoursePageBinding(component, view, coordinator0);
            binding = pathFilter;
            pathFilter.mDirtyFlags = -1L;
            pathFilter.coordinatorLayout.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            pathFilter.invalidateAll();
            break;
          }
          case 247: {
            if (!"layout/video_speed_rate_list_0".equals(tag)) {
              String message = MultiRoleHelper.concat(tag, "The tag for video_speed_rate_list is invalid. Received: ");
              throw new IllegalArgumentException(message);
            }
            Object viewsWithIds = RecyclerBinding3.viewsWithIds;
            // Two slots. The RecyclerView in slot 1 is passed, and slot 0 must be a LinearLayout
            // for the setTag cast.
            Object[] views = ViewDataBindingAccess.mapBindings(component, view, 2, null, RecyclerBinding3.viewsWithIds);
            RecyclerView recycler1 = (RecyclerView) views[1];
            RecyclerBinding3 speedRateList = new RecyclerBinding3(component, view, recycler1);
            binding = speedRateList;
            speedRateList.dirtyFlags = -1L;
            ((LinearLayout) views[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            speedRateList.invalidateAll();
            break;
          }
          // Code 248 comes from the R.layout.report_item entry placed after the numbered block.
          // This is the only inline case that builds its message with + instead of
          // MultiRoleHelper.concat.
          case 248:
            if (!"layout/report_item_0".equals(tag)) {
              throw new IllegalArgumentException("The tag for report_item is invalid. Received: " + tag);
            }
            binding = new ReportItemBindingImpl(view, component);
            break;
          // Any local number from 249 to 250 matches no case, so binding stays null.
          default:
            break;
        }
        // Every inline case that does not throw assigns a newly built binding before its break, so
        // only an unmatched code returns null here.
        return binding;
      }
    }
    // Reached for an id with no entry in layoutIdLookup. A code above 250 would also end here,
    // since only groups 0 to 4 have branches.
    return null;
  }

    /**
     * Maps a tag string back to a layout resource id through LayoutIdMap. A null tag returns 0
     * before the map is read, and an unknown tag also returns 0, so 0 is the not-found value.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get gives null for an unknown key, hence the null check before unboxing;
        // intValue() on a null Integer would throw NullPointerException.
        Integer layoutId = LayoutIdMap.layoutNameToId.get(tag);
        if (layoutId != null) {
            return layoutId.intValue();
        }
        return 0;
    }

    /**
     * The multi-root variant checks only the first view's tag, with the same RuntimeException text
     * as the single-view getDataBinder, and then returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The check runs only when there is at least one view and the id has a positive entry in
        // layoutIdLookup. A null or empty array, or an id without an entry, goes straight to the
        // null return. Only views[0] is read, so any further views are never checked.
        if (views != null && views.length != 0 && layoutIdLookup.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Maps each data-binding layout tag to its layout resource id.
    public static final class LayoutIdMap {
        /**
         * Keyed by the full tag, including the "layout/" prefix and "_0" suffix. The 247 is a
         * sizing hint; the block puts 248 entries and the map grows as needed.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<>(247);

        static {
            // The tag name and the resource field often differ (about_fragment maps to
            // R.layout.course_detail). So the resource id cannot be derived from the tag text and
            // has to come from this table.
            layoutNameToId.put("layout/about_fragment_0", Integer.valueOf(R.layout.course_detail));
            layoutNameToId.put("layout/access_denied_0", Integer.valueOf(R.layout.access_denied));
            layoutNameToId.put("layout/account_chooser_0", Integer.valueOf(R.layout.list_view));
            layoutNameToId.put("layout/achievement_item_0", Integer.valueOf(R.layout.achievement_item));
            layoutNameToId.put("layout/achievement_list_item_0", Integer.valueOf(R.layout.n_cust_icon_text_icon));
            layoutNameToId.put("layout/activity_achievements_0", Integer.valueOf(R.layout.activity_achievements_list));
            layoutNameToId.put("layout/activity_announcements_0", Integer.valueOf(R.layout.video_content_base));
            layoutNameToId.put("layout/activity_audio_player_0", Integer.valueOf(R.layout.video_player));
            layoutNameToId.put("layout/activity_book_0", Integer.valueOf(R.layout.pager));
            layoutNameToId.put("layout/activity_book_un_available_0", Integer.valueOf(R.layout.activity_book_un_available));
            layoutNameToId.put("layout/activity_browse_ilcourses_0", Integer.valueOf(R.layout.course_details_3));
            layoutNameToId.put("layout/activity_course_completion_0", Integer.valueOf(R.layout.content_base));
            layoutNameToId.put("layout/activity_course_feedback_0", Integer.valueOf(R.layout.title_subtitle));
            layoutNameToId.put("layout/activity_courses_detail_0", Integer.valueOf(R.layout.course_details));
            layoutNameToId.put("layout/activity_edit_profile_0", Integer.valueOf(R.layout.activity_profile));
            layoutNameToId.put("layout/activity_event_0",Integer.valueOf(R.layout.activity_event) );
            layoutNameToId.put("layout/activity_events_details_0", Integer.valueOf(R.layout.activity_events_details));
            layoutNameToId.put("layout/activity_feedback_0", Integer.valueOf(R.layout.list_screen2));
            layoutNameToId.put("layout/activity_full_screen_overlay_0", Integer.valueOf(R.layout.activity_full_screen_overlay));
            layoutNameToId.put("layout/activity_guided_test_0", Integer.valueOf(R.layout.guided_test));
            layoutNameToId.put("layout/activity_image_viewer_0", Integer.valueOf(R.layout.photo_view));
            layoutNameToId.put("layout/activity_infince_login_0", Integer.valueOf(R.layout.activity_login));
            layoutNameToId.put("layout/activity_last_course_0", Integer.valueOf(R.layout.last_course));
            layoutNameToId.put("layout/activity_leader_board_0", Integer.valueOf(R.layout.leader_board));
            layoutNameToId.put("layout/activity_learn_0", Integer.valueOf(R.layout.activity_learn));
            layoutNameToId.put("layout/activity_learning_path_0", Integer.valueOf(R.layout.base_scroll));
            layoutNameToId.put("layout/activity_learning_path_completion_0", Integer.valueOf(R.layout.activity_learning_path_completion));
            layoutNameToId.put("layout/activity_learning_path_completion2_0", Integer.valueOf(R.layout.activity_learning_path_completion2));
            layoutNameToId.put("layout/activity_learning_path_unavailble_0", Integer.valueOf(R.layout.activity_learning_path_unavailble));
            layoutNameToId.put("layout/activity_login_0",Integer.valueOf(R.layout.login) );
            layoutNameToId.put("layout/activity_my_course_details_0", Integer.valueOf(R.layout.base_course_details));
            layoutNameToId.put("layout/activity_new_user_profile_0", Integer.valueOf(R.layout.grid_card_base));
            layoutNameToId.put("layout/activity_play_vimeo_0", Integer.valueOf(R.layout.web_player));
            layoutNameToId.put("layout/activity_ppt_0", Integer.valueOf(R.layout.activity_web));
            layoutNameToId.put("layout/activity_public_vimeo_0", Integer.valueOf(R.layout.activity_play_public_video));
            layoutNameToId.put("layout/activity_scorm_0", Integer.valueOf(R.layout.web_image));
            layoutNameToId.put("layout/activity_session_detail_0", Integer.valueOf(R.layout.view_container));
            layoutNameToId.put("layout/activity_snippet_detail_0", Integer.valueOf(R.layout.activity_snippet_detail));
            layoutNameToId.put("layout/activity_test_0",Integer.valueOf(R.layout.test_fragment) );
            layoutNameToId.put("layout/activity_test_result_0", Integer.valueOf(R.layout.row_item));
            layoutNameToId.put("layout/activity_topic_landing_page_0", Integer.valueOf(R.layout.activity_topic_landing_page));
            layoutNameToId.put("layout/activity_update_0",Integer.valueOf(R.layout.progress) );
            layoutNameToId.put("layout/activity_video_player_0", Integer.valueOf(R.layout.web_content));
            layoutNameToId.put("layout/activity_youtube_player_0", Integer.valueOf(R.layout.base_player_view));
            layoutNameToId.put("layout/add_activity_fragment_0", Integer.valueOf(R.layout.add_activity_fragment));
            layoutNameToId.put("layout/add_course_fragment_0", Integer.valueOf(R.layout.check_box_list));
            layoutNameToId.put("layout/all_course_item_0", Integer.valueOf(R.layout.all_course_item));
            layoutNameToId.put("layout/all_instructor_led_courses_0", Integer.valueOf(R.layout.all_instructor_led_courses));
            layoutNameToId.put("layout/all_learning_path_item_0", Integer.valueOf(R.layout.all_learning_path_item));
            layoutNameToId.put("layout/announcement_listing_0", Integer.valueOf(R.layout.announcement_listing));
            layoutNameToId.put("layout/answer_recy_item_0", Integer.valueOf(R.layout.answer_recy_item));
            layoutNameToId.put("layout/assign_course_fragment_0", Integer.valueOf(R.layout.assign_course_fragment));
            layoutNameToId.put("layout/assign_event_fragment_0", Integer.valueOf(R.layout.edit_form));
            layoutNameToId.put("layout/assign_snippet_fragment_0", Integer.valueOf(R.layout.form_2));
            layoutNameToId.put("layout/assignment_doc_green_0", Integer.valueOf(R.layout.empty_state));
            layoutNameToId.put("layout/assignment_doc_item_0", Integer.valueOf(R.layout.assignment_doc_item));
            layoutNameToId.put("layout/attendance_success_0", Integer.valueOf(R.layout.attendance_success));
            layoutNameToId.put("layout/book_content_item_0",Integer.valueOf(R.layout.recycler_title) );
            layoutNameToId.put("layout/book_description_item_0", Integer.valueOf(R.layout.course_chip));
            layoutNameToId.put("layout/book_details_content_item_0", Integer.valueOf(R.layout.book_details_content_item));
            layoutNameToId.put("layout/book_sheet_item_content_0", Integer.valueOf(R.layout.image_text));
            layoutNameToId.put("layout/book_unit_name_item_0", Integer.valueOf(R.layout.bottom_bar));
            layoutNameToId.put("layout/bookbottomsheetitem_0", Integer.valueOf(R.layout.list_screen));
            layoutNameToId.put("layout/browse_book_item_0", Integer.valueOf(R.layout.card_detail));
            layoutNameToId.put("layout/course_detail_row_0", Integer.valueOf(R.layout.recycler));
            layoutNameToId.put("layout/course_fragment_0",Integer.valueOf(R.layout.list_refresh) );
            layoutNameToId.put("layout/create_bottom_sheet_0",Integer.valueOf(R.layout.create_bottom_sheet) );
            layoutNameToId.put("layout/custom_copied_toast_0", Integer.valueOf(R.layout.custom_copied_toast));
            layoutNameToId.put("layout/custom_gridview_0", Integer.valueOf(R.layout.custom_gridview));
            layoutNameToId.put("layout/custom_report_toast_0", Integer.valueOf(R.layout.custom_report_toast));
            layoutNameToId.put("layout/custom_toast_layout_0", Integer.valueOf(R.layout.custom_toast_layout));
            layoutNameToId.put("layout/default_feed_item_0", Integer.valueOf(R.layout.placeholder));
            layoutNameToId.put("layout/delete_item_0", Integer.valueOf(R.layout.delete_item));
            layoutNameToId.put("layout/delete_todo_0", Integer.valueOf(R.layout.delete_todo));
            layoutNameToId.put("layout/disabled_timeline_view_0", Integer.valueOf(R.layout.abstract_media_relative));
            layoutNameToId.put("layout/discussion_fragment_0",Integer.valueOf(R.layout.discussion_fragment) );
            layoutNameToId.put("layout/document_viewer_0", Integer.valueOf(R.layout.photo_viewer));
            layoutNameToId.put("layout/download_dialog_0",Integer.valueOf(R.layout.download_dialog) );
            layoutNameToId.put("layout/emp_login_0",Integer.valueOf(R.layout.emp_login) );
            layoutNameToId.put("layout/emp_splash_screen_0", Integer.valueOf(R.layout.emp_splash_screen));
            layoutNameToId.put("layout/empty_item_0",Integer.valueOf(R.layout.empty_item) );
            layoutNameToId.put("layout/enrolled_ilc_detail_activity_0", Integer.valueOf(R.layout.enrolled_detail));
            layoutNameToId.put("layout/error_view_0", Integer.valueOf(R.layout.error_view));
            layoutNameToId.put("layout/events_item_0",Integer.valueOf(R.layout.events_item) );
            layoutNameToId.put("layout/feed_announcements_0",Integer.valueOf(R.layout.shapeable_text_binding) );
            layoutNameToId.put("layout/feed_book_item_0",Integer.valueOf(R.layout.course_card_binding) );
            layoutNameToId.put("layout/feed_course_deadline_item_0", Integer.valueOf(R.layout.header_loader_binding));
            layoutNameToId.put("layout/feed_course_enrolled_item_0", Integer.valueOf(R.layout.shimmer_detail_binding));
            layoutNameToId.put("layout/feed_course_reccom_0", Integer.valueOf(R.layout.shimmer_content_binding));
            layoutNameToId.put("layout/feed_event_item_0",Integer.valueOf(R.layout.shimmer_content_binding2) );
            layoutNameToId.put("layout/feed_journal_item_0", Integer.valueOf(R.layout.content_detail_binding));
            layoutNameToId.put("layout/feed_knowledge_area_item_0", Integer.valueOf(R.layout.two_text_view_binding));
            layoutNameToId.put("layout/feed_new_course_0", Integer.valueOf(R.layout.item_card_layout_binding));
            layoutNameToId.put("layout/feed_new_instructor_led_course_0", Integer.valueOf(R.layout.loading_course_binding));
            layoutNameToId.put("layout/feed_new_self_ilt_0", Integer.valueOf(R.layout.screen_binding));
            layoutNameToId.put("layout/feed_snippet_item_0", Integer.valueOf(R.layout.learn_binding_base));
            layoutNameToId.put("layout/feed_snippet_reccom_item_0", Integer.valueOf(R.layout.material_snippet_item_binding));
            layoutNameToId.put("layout/feed_userbadge_item_0", Integer.valueOf(R.layout.progress_card_binding));
            layoutNameToId.put("layout/feedback_answer_recy_item_0", Integer.valueOf(R.layout.feedback_answer_recy_item));
            layoutNameToId.put("layout/feedback_dialog_0",Integer.valueOf(R.layout.feedback_dialog) );
            layoutNameToId.put("layout/feedback_discard_0", Integer.valueOf(R.layout.two_label));
            layoutNameToId.put("layout/feedback_message_0", Integer.valueOf(R.layout.text_pair_base2));
            layoutNameToId.put("layout/feedback_question_fragment_0", Integer.valueOf(R.layout.feedback_question_fragment));
            layoutNameToId.put("layout/forget_password_0",Integer.valueOf(R.layout.activity_forget_password) );
            layoutNameToId.put("layout/fragment_about_learning_0", Integer.valueOf(R.layout.fragment_about_learning));
            layoutNameToId.put("layout/fragment_achievements_0", Integer.valueOf(R.layout.fragment_achievements));
            layoutNameToId.put("layout/fragment_achivement_0", Integer.valueOf(R.layout.fragment_achivement));
            layoutNameToId.put("layout/fragment_add_activity_0", Integer.valueOf(R.layout.course_filter));
            layoutNameToId.put("layout/fragment_add_url_bottom_sheet_0",Integer.valueOf(R.layout.fragment_add_url_bottom_sheet) );
            layoutNameToId.put("layout/fragment_add_video_bottom_sheet_0", Integer.valueOf(R.layout.fragment_add_video_bottom_sheet));
            layoutNameToId.put("layout/fragment_all_courses_0", Integer.valueOf(R.layout.swipe_list));
            layoutNameToId.put("layout/fragment_all_global_search_0", Integer.valueOf(R.layout.skills));
            layoutNameToId.put("layout/fragment_all_instructor_led_courses_0", Integer.valueOf(R.layout.fragment_all_instructor_led_courses));
            layoutNameToId.put("layout/fragment_all_todo_0",Integer.valueOf(R.layout.refresh_list3) );
            layoutNameToId.put("layout/fragment_all_topic_landing_0", Integer.valueOf(R.layout.fragment_all_topic_landing));
            layoutNameToId.put("layout/fragment_announcemet_listing_0", Integer.valueOf(R.layout.fragment_announcemet_listing));
            layoutNameToId.put("layout/fragment_assignment_0", Integer.valueOf(R.layout.assignment));
            layoutNameToId.put("layout/fragment_book_0",Integer.valueOf(R.layout.fragment_book) );
            layoutNameToId.put("layout/fragment_book_detail_bottom_sheet_0", Integer.valueOf(R.layout.list_screen_layout));
            layoutNameToId.put("layout/fragment_bottom_sheet_0", Integer.valueOf(R.layout.fragment_bottom_sheet));
            layoutNameToId.put("layout/fragment_browse_0", Integer.valueOf(R.layout.fragment_browse));
            layoutNameToId.put("layout/fragment_completed_todo_0",Integer.valueOf(R.layout.fragment_completed_todo) );
            layoutNameToId.put("layout/fragment_completion_0", Integer.valueOf(R.layout.text_views));
            layoutNameToId.put("layout/fragment_content_0", Integer.valueOf(R.layout.content_screen));
            layoutNameToId.put("layout/fragment_course_filter_0",Integer.valueOf(R.layout.base_course_plan) );
            layoutNameToId.put("layout/fragment_course_landing_0", Integer.valueOf(R.layout.fragment_course_landing));
            layoutNameToId.put("layout/fragment_event_0", Integer.valueOf(R.layout.fragment_event));
            layoutNameToId.put("layout/fragment_events_bottom_0", Integer.valueOf(R.layout.fragment_events_bottom));
            layoutNameToId.put("layout/fragment_global_search_0", Integer.valueOf(R.layout.tabs_base));
            layoutNameToId.put("layout/fragment_home_0", Integer.valueOf(R.layout.list2));
            layoutNameToId.put("layout/fragment_intro_0", Integer.valueOf(R.layout.intro));
            layoutNameToId.put("layout/fragment_journal_0",Integer.valueOf(R.layout.refresh_list) );
            layoutNameToId.put("layout/fragment_journal_todos_0",Integer.valueOf(R.layout.empty_list) );
            layoutNameToId.put("layout/fragment_language_translate_0", Integer.valueOf(R.layout.list_container));
            layoutNameToId.put("layout/fragment_learn_0",Integer.valueOf(R.layout.list_card) );
            layoutNameToId.put("layout/fragment_learn_browse_0", Integer.valueOf(R.layout.recycler_refresh));
            layoutNameToId.put("layout/fragment_learning_path_certificate_0", Integer.valueOf(R.layout.toolbar_frame));
            layoutNameToId.put("layout/fragment_more_bottom_sheet_0", Integer.valueOf(R.layout.fragment_more_bottom_sheet));
            layoutNameToId.put("layout/fragment_question_0", Integer.valueOf(R.layout.question));
            layoutNameToId.put("layout/fragment_removed_0", Integer.valueOf(R.layout.fragment_removed));
            layoutNameToId.put("layout/fragment_report_snippet_bottom_0", Integer.valueOf(R.layout.fragment_report_snippet_bottom));
            layoutNameToId.put("layout/fragment_search_view_0", Integer.valueOf(R.layout.result_list));
            layoutNameToId.put("layout/fragment_session_0",Integer.valueOf(R.layout.session) );
            layoutNameToId.put("layout/fragment_snippet_0", Integer.valueOf(R.layout.fragment_snippet));
            layoutNameToId.put("layout/fragment_snippet_filter_0",Integer.valueOf(R.layout.fragment_snippet_filter) );
            layoutNameToId.put("layout/fragment_snippets_0", Integer.valueOf(R.layout.fragment_snippets));
            layoutNameToId.put("layout/fragment_test_0",Integer.valueOf(R.layout.test_fragment_2) );
            layoutNameToId.put("layout/fragment_todo_0",Integer.valueOf(R.layout.fragment_todo) );
            layoutNameToId.put("layout/fragment_todo_bottom_sheet_0",Integer.valueOf(R.layout.fragment_todo_bottom_sheet) );
            layoutNameToId.put("layout/fragment_topic_course_filter_0", Integer.valueOf(R.layout.fragment_topic_course_filter));
            layoutNameToId.put("layout/fragment_topic_events_bottom_0", Integer.valueOf(R.layout.fragment_topic_events_bottom));
            layoutNameToId.put("layout/fragment_topic_snippet_filter_0", Integer.valueOf(R.layout.fragment_topic_snippet_filter));
            layoutNameToId.put("layout/fragment_update_0",Integer.valueOf(R.layout.fragment_update) );
            layoutNameToId.put("layout/group_recy_item_0",Integer.valueOf(R.layout.text_base) );
            layoutNameToId.put("layout/gs_book_fragment_0", Integer.valueOf(R.layout.refresh_list_base));
            layoutNameToId.put("layout/gs_snippet_fragment_0", Integer.valueOf(R.layout.gs_snippet_fragment));
            layoutNameToId.put("layout/gs_topic_fragment_0", Integer.valueOf(R.layout.scroll_layout));
            layoutNameToId.put("layout/home_my_courses_0",Integer.valueOf(R.layout.three_image) );
            layoutNameToId.put("layout/home_page_0",Integer.valueOf(R.layout.activity_home) );
            layoutNameToId.put("layout/ilc_about_fragment_0", Integer.valueOf(R.layout.ilc_about_fragment));
            layoutNameToId.put("layout/ilc_instructor_fragment_0", Integer.valueOf(R.layout.recycler_base));
            layoutNameToId.put("layout/ilc_instructor_recy_item_0",Integer.valueOf(R.layout.image_title) );
            layoutNameToId.put("layout/ilc_session_recy_item_0", Integer.valueOf(R.layout.four_text));
            layoutNameToId.put("layout/instructor_fragment_0", Integer.valueOf(R.layout.item_list));
            layoutNameToId.put("layout/instructor_recy_item_0",Integer.valueOf(R.layout.instructor_recy_item) );
            layoutNameToId.put("layout/instructor_recy_item_grey_0", Integer.valueOf(R.layout.profile_header));
            layoutNameToId.put("layout/invalid_session_0", Integer.valueOf(R.layout.invalid_session));
            layoutNameToId.put("layout/item_browse_filter_0",Integer.valueOf(R.layout.checkable_item) );
            layoutNameToId.put("layout/item_completed_header_0",Integer.valueOf(R.layout.item_completed_header) );
            layoutNameToId.put("layout/item_filter_assigned_0",Integer.valueOf(R.layout.item_filter_assigned) );
            layoutNameToId.put("layout/item_language_0", Integer.valueOf(R.layout.check_box_row_layout));
            // This tag maps to R.layout.progress_text, while the outer static block sends
            // R.layout.item_network_state to code 172 as an alias. Both names lead to the tag that
            // case 172 checks.
            layoutNameToId.put("layout/item_network_state_0", Integer.valueOf(R.layout.progress_text));
            layoutNameToId.put("layout/items_learn_page_0", Integer.valueOf(R.layout.items_learn_page));
            layoutNameToId.put("layout/journal_recy_item_0",Integer.valueOf(R.layout.journal_recy_item) );
            layoutNameToId.put("layout/journal_timeline_view_0", Integer.valueOf(R.layout.journal_timeline_view));
            layoutNameToId.put("layout/journal_todo_item_0",Integer.valueOf(R.layout.journal_todo_item) );
            layoutNameToId.put("layout/leader_board_header_0", Integer.valueOf(R.layout.leader_board_header));
            layoutNameToId.put("layout/leaderboard_item_0", Integer.valueOf(R.layout.leaderboard_item));
            layoutNameToId.put("layout/learn_fragment_0", Integer.valueOf(R.layout.list));
            layoutNameToId.put("layout/learning_audio_item_0", Integer.valueOf(R.layout.image_text4));
            layoutNameToId.put("layout/learning_audio_play_item_0", Integer.valueOf(R.layout.video_player_base));
            layoutNameToId.put("layout/learning_document_item_0", Integer.valueOf(R.layout.resource_layout));
            layoutNameToId.put("layout/learning_image_item_0",Integer.valueOf(R.layout.icon) );
            layoutNameToId.put("layout/learning_path_course_item_0", Integer.valueOf(R.layout.learning_path_course_item));
            layoutNameToId.put("layout/learning_path_items_cell_0", Integer.valueOf(R.layout.learning_path_items_cell));
            layoutNameToId.put("layout/learning_ppt_item_0", Integer.valueOf(R.layout.three_text3));
            layoutNameToId.put("layout/learning_scorm_item_0",Integer.valueOf(R.layout.three_text) );
            layoutNameToId.put("layout/learning_text_item_0",Integer.valueOf(R.layout.web_text) );
            layoutNameToId.put("layout/learning_url_item_0", Integer.valueOf(R.layout.single_text));
            layoutNameToId.put("layout/learning_vimeo_item_0", Integer.valueOf(R.layout.shape_image));
            layoutNameToId.put("layout/leave_graded_test_0", Integer.valueOf(R.layout.leave_graded_test));
            layoutNameToId.put("layout/main_course_item_0",Integer.valueOf(R.layout.main_course_item) );
            layoutNameToId.put("layout/main_course_item_completed_0", Integer.valueOf(R.layout.main_course_item_completed));
            layoutNameToId.put("layout/main_course_item_disabled_0", Integer.valueOf(R.layout.main_course_item_disabled));
            layoutNameToId.put("layout/menu_item_0", Integer.valueOf(R.layout.menu_item));
            layoutNameToId.put("layout/network_state_item_0",Integer.valueOf(R.layout.network_state_item) );
            layoutNameToId.put("layout/prerequisites_recy_item_0",Integer.valueOf(R.layout.card) );
            layoutNameToId.put("layout/profile_achievement_0",Integer.valueOf(R.layout.profile_achievement) );
            layoutNameToId.put("layout/profile_achievement_item_0", Integer.valueOf(R.layout.abstract_stats_item));
            layoutNameToId.put("layout/profile_fragment_0", Integer.valueOf(R.layout.profile_fragment));
            layoutNameToId.put("layout/recent_badge_item_0",Integer.valueOf(R.layout.recent_badge_item) );
            layoutNameToId.put("layout/recent_search_0", Integer.valueOf(R.layout.recent_search));
            layoutNameToId.put("layout/rvlocked_item_layout_0",Integer.valueOf(R.layout.header_text) );
            layoutNameToId.put("layout/save_test_dialog_0",Integer.valueOf(R.layout.save_test_dialog) );
            layoutNameToId.put("layout/schedule_recy_item_0",Integer.valueOf(R.layout.schedule_recy_item) );
            layoutNameToId.put("layout/search_books_item_0", Integer.valueOf(R.layout.search_books_item));
            layoutNameToId.put("layout/search_course_item_0", Integer.valueOf(R.layout.search_course_item));
            layoutNameToId.put("layout/search_courses_0", Integer.valueOf(R.layout.search_courses));
            layoutNameToId.put("layout/search_courses_item_0", Integer.valueOf(R.layout.search_courses_item));
            layoutNameToId.put("layout/search_events_fragment_0", Integer.valueOf(R.layout.search_events_fragment));
            layoutNameToId.put("layout/search_events_item_0", Integer.valueOf(R.layout.search_events_item));
            layoutNameToId.put("layout/search_lp_item_0", Integer.valueOf(R.layout.search_lp_item));
            layoutNameToId.put("layout/search_snippets_item_0", Integer.valueOf(R.layout.search_snippets_item));
            layoutNameToId.put("layout/search_topics_item_0", Integer.valueOf(R.layout.search_topics_item));
            layoutNameToId.put("layout/search_user_item_0", Integer.valueOf(R.layout.search_user_item));
            layoutNameToId.put("layout/self_enroll_dialog_0",Integer.valueOf(R.layout.self_enroll_dialog) );
            layoutNameToId.put("layout/share_bottom_sheet_0",Integer.valueOf(R.layout.share_bottom_sheet) );
            layoutNameToId.put("layout/share_red_toast_layout_0", Integer.valueOf(R.layout.share_red_toast_layout));
            layoutNameToId.put("layout/share_snippet_0",Integer.valueOf(R.layout.three_text2) );
            layoutNameToId.put("layout/share_toast_layout_0", Integer.valueOf(R.layout.share_toast_layout));
            layoutNameToId.put("layout/snippet_deleted_0", Integer.valueOf(R.layout.snippet_deleted));
            layoutNameToId.put("layout/snippets_item_0",Integer.valueOf(R.layout.snippets_item) );
            layoutNameToId.put("layout/speed_textview_0",Integer.valueOf(R.layout.speed_textview) );
            // The four submission tags point at resource fields with other names. The outer static
            // block separately sends the R.layout.submission_recy_item ids to codes 225 to 228.
            layoutNameToId.put("layout/splash_screen_0", Integer.valueOf(R.layout.activity_splash_screen));
            layoutNameToId.put("layout/submission_recy_item_0", Integer.valueOf(R.layout.base_course_assigned_items));
            layoutNameToId.put("layout/submission_recy_item_completed_0", Integer.valueOf(R.layout.base_content_history));
            layoutNameToId.put("layout/submission_recy_item_pending_0", Integer.valueOf(R.layout.base_form_category_dropdown_list));
            layoutNameToId.put("layout/submission_recy_item_saved_0", Integer.valueOf(R.layout.base_submission_list));
            layoutNameToId.put("layout/submission_viewmore_button_0", Integer.valueOf(R.layout.submission_viewmore_button));
            layoutNameToId.put("layout/tag_layout_0", Integer.valueOf(R.layout.tag_layout));
            layoutNameToId.put("layout/tag_recy_item_0",Integer.valueOf(R.layout.tag_recy_item) );
            layoutNameToId.put("layout/team_recy_item_0",Integer.valueOf(R.layout.single_text5) );
            layoutNameToId.put("layout/test_attempt_item_0", Integer.valueOf(R.layout.test_attempt_item));
            layoutNameToId.put("layout/test_message_0",Integer.valueOf(R.layout.test_message) );
            layoutNameToId.put("layout/timeline_view_0", Integer.valueOf(R.layout.item_icons));
            layoutNameToId.put("layout/todo_activity_detail_0", Integer.valueOf(R.layout.todo_activity_detail));
            layoutNameToId.put("layout/todo_event_details_0",Integer.valueOf(R.layout.todo_event_details) );
            layoutNameToId.put("layout/todo_filter_bottom_0",Integer.valueOf(R.layout.todo_filter_bottom) );
            layoutNameToId.put("layout/todo_item_0", Integer.valueOf(R.layout.todo_item));
            layoutNameToId.put("layout/todo_snippet_details_0",Integer.valueOf(R.layout.todo_snippet_details) );
            layoutNameToId.put("layout/topic_landing_book_0", Integer.valueOf(R.layout.topic_landing_book));
            layoutNameToId.put("layout/topic_landing_course_0", Integer.valueOf(R.layout.profile_screen_layout));
            layoutNameToId.put("layout/topic_landing_event_0",Integer.valueOf(R.layout.item_topic_event) );
            layoutNameToId.put("layout/topic_landing_learning_path_0", Integer.valueOf(R.layout.item_topic_learning_path));
            layoutNameToId.put("layout/topic_landing_snippet_0", Integer.valueOf(R.layout.base_video));
            layoutNameToId.put("layout/topic_learning_path_filter_0", Integer.valueOf(R.layout.topic_learning_path_filter));
            layoutNameToId.put("layout/video_speed_rate_list_0", Integer.valueOf(R.layout.video_speed_rate_list));
            // report_item is the last entry here, as its code 248 is the last entry in
            // layoutIdLookup.
            layoutNameToId.put("layout/report_item_0", Integer.valueOf(R.layout.report_item));
        }
    }
}
