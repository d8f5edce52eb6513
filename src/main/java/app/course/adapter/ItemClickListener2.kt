/*
 * Routes clicks from several different lists through one `View.OnClickListener`, choosing the
 * action by the integer `listener` code. Each branch casts `adapter` and `viewHolder` to the types
 * that code expects. In several branches `viewHolder` actually holds a model object, and in branch
 * 2 `adapter` holds a view holder. Branches 0 and 6 first clear `CourseDetailSingleton` and then
 * fill it before starting `LearnActivity`, which passes the course state to that screen through
 * the shared object. The other branches call back into their adapter and redraw it.
 */
package app.course.adapter

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.achievement.AchievementAdapter
import app.book2.SecondaryMaterialAdapter
import app.course.adapter2.CourseAchievementAdapter
import app.course.adapter2.CoursePrimaryAdapter
import app.course.adapter2.CourseSecondaryAdapter
import app.course.adapter2.OptionsAdapter
import app.question.QuestionAdapter
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.database.entity.QuestionEntity
import com.syrenor.upskill.model.Achievement
import com.syrenor.upskill.model.CourseAchievement
import com.syrenor.upskill.model.Options
import com.syrenor.upskill.model.SecondaryMaterial
import com.syrenor.upskill.model.data.CourseDetailSingleton
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.video.PlayYoutubeActivity

// `listener` selects which of the shared click handlers below runs
class ItemClickListener2 private constructor(val listener: Int, val adapter: Any, val position: Int, val viewHolder: Any) :
    View.OnClickListener {
    /**
     * This constructor and the next both forward to the private primary one. They differ only in
     * the order of their arguments and in this one's adapter type.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, viewHolder: Any, listener: Int) : this(listener, adapter, position, viewHolder)
    constructor(adapter: Any, viewHolder: Any, position: Int, listener: Int) : this(listener, adapter, position, viewHolder)
    override fun onClick(view: View) {
        // The caller must pass types that match the code. Any mismatch makes the casts below throw
        // `ClassCastException` when the view is clicked.
        when(listener){
            0->{
                adapter as CourseTimelineAdapter
                viewHolder as CourseTimelineAdapter.CourseItemViewHolder
                // Only an explicit `true` opens the unit; a null `accessible` counts as locked.
                if(adapter.accessible==true) {
                    // The clear must come first so that values from an earlier course never mix
                    // with the ones set below.
                    CourseDetailSingleton.clearData()
                    val intent = Intent(viewHolder.itemView.context, LearnActivity::class.java)
                    // `FLAG_ACTIVITY_NEW_TASK` lets the start succeed even when the view's context
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    CourseDetailSingleton.setSecondaryData(adapter.secondaryItems)
                    CourseDetailSingleton.setPrimaryData(adapter.groupList)
                    CourseDetailSingleton.selectedPosition = position
                    CourseDetailSingleton.groupPoition = adapter.groupPosition
                    CourseDetailSingleton.isEnrolled = adapter.enrolled;
                    CourseDetailSingleton.courseID = adapter.courseID
                    CourseDetailSingleton.courseStatus = adapter.courseStatus
                    CourseDetailSingleton.isCourseCompleted = adapter.courseCompleted
                    CourseDetailSingleton.courseName = adapter.courseName
                    // The tag records which list opened the learning screen. Branch 6 sets a
                    // different one.
                    CourseDetailSingleton.callingActivity = "MivaLioTimelineAdapter"
                    viewHolder.itemView.context.startActivity(intent)

                }
                else {
                    // Once disabled, the caption no longer delivers clicks, so a locked row stops
                    // responding after the first tap.
                    viewHolder.binding.captionText.isEnabled = false
                }
            }
            1->{
                adapter as AchievementAdapter
                adapter.onAction((viewHolder as Achievement).typeName, viewHolder.imageUrl, viewHolder.id, true)
                adapter.selectedPosition = position
                // `notifyDataSetChanged` redraws every row so the old and the new selection both
                // update.
                adapter.notifyDataSetChanged()
            }
            2->{
                adapter as SecondaryMaterialAdapter.YoutubeViewHolder
                (viewHolder as SecondaryMaterial).let { material ->
                    adapter.itemView.context.apply {
                        // `putExtra` with a model object compiles only because `SecondaryMaterial`
                        // is `Parcelable` or `Serializable`.
                        startActivity(
                            Intent(
                                this,
                                PlayYoutubeActivity::class.java
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("material", material)
                                .putExtra("currentPosition", position)

                        )

                    }
                }
            }
            3->{
                adapter as CourseAchievementAdapter
                adapter.onAchievementAction((viewHolder as CourseAchievement).typeName, viewHolder.imageUrl, viewHolder.achievementId, true)
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
            }
            4->{
                adapter as CoursePrimaryAdapter
                viewHolder as CoursePrimaryAdapter.CoursePrimaryViewHolder
                // This is a toggle. Tapping a row whose content is visible collapses it to -1,
                // while any other tap expands that row. For example, tapping the already open row
                // 2 sets the index to -1.
                adapter.selectedIndex = if (viewHolder.binding.contentLayout.visibility == View.VISIBLE) {
                    -1
                } else {
                    position
                }
                // Secondaries are requested only for a primary whose id is missing from
                // `secondaryMap`, so a cached group is not fetched again.
                if (!adapter.secondaryMap.containsKey(adapter.primaries[position].id)) {
                    adapter.onPrimarySelected(position, adapter.primaries[position].id)

                }
                adapter.notifyDataSetChanged()
            }
            5->{
                adapter as OptionsAdapter
                adapter.selectedId = null
                // The redraw happens only when the selection actually moves, but `onOptionClick`
                // runs on every tap, including a repeat tap on the same option.
                if(adapter.selectedPosition!= position) {
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                }
                adapter.onOptionClick(viewHolder as Options)
            }
            6->{
                adapter as CourseSecondaryAdapter
                viewHolder as CourseSecondaryAdapter.SecondaryViewHolder
                // This branch follows the same clear-fill-start sequence as branch 0. Here each
                // singleton field is copied from the adapter property named on its line.
                if(adapter.isAccessible==true) {
                    CourseDetailSingleton.clearData()
                    val intent = Intent(viewHolder.itemView.context, LearnActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    CourseDetailSingleton.setSecondaryData(adapter.secondaries)
                    CourseDetailSingleton.setPrimaryData(adapter.groupList)
                    CourseDetailSingleton.selectedPosition = position
                    CourseDetailSingleton.groupPoition = adapter.primaryIndex
                    CourseDetailSingleton.isEnrolled = adapter.isLocked;
                    CourseDetailSingleton.courseID = adapter.courseID
                    CourseDetailSingleton.courseStatus = adapter.primaryTitle
                    CourseDetailSingleton.isCourseCompleted = adapter.isPreview
                    CourseDetailSingleton.courseName = adapter.secondaryNote
                    CourseDetailSingleton.hasFeedback = adapter.isFeatured
                    CourseDetailSingleton.feedbackId = adapter.courseLevel
                    CourseDetailSingleton.hasFeedbackBeenSubmitted = adapter.isFree
                    CourseDetailSingleton.categoryName = adapter.courseSubtitle
                    CourseDetailSingleton.levelName = adapter.courseDescription
                    CourseDetailSingleton.isDrippingEnable = adapter.isSubscribed
                    CourseDetailSingleton.callingActivity = "MyCourseTimelineAdapter"
                    viewHolder.itemView.context.startActivity(intent)

                }
                else {
                    CommonUtils.showLockToast(viewHolder.itemView.context,Toast.LENGTH_SHORT,viewHolder.itemView.context.getString(R.string.assessment_response_text))
                }
            }
            else->{
                adapter as QuestionAdapter
                if(adapter.attemptEnabled)
                adapter.onAttempt(position,(viewHolder as QuestionEntity).attemptStat)
            }
        }
    }

}
