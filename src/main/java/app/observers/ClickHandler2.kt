package app.observers

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Patterns
import android.view.View
import android.widget.ImageView
import app.assignment.SecondaryMaterialAdapter
import app.book.data.BookPageChangedEvent
import app.book.fragment.BookDetailsDialog
import app.book.fragment.BookFragment
import app.book2.BookAdapter
import app.coursedetail.CourseDetailFragment
import app.data.callAPI
import app.databinding.ItemListBinding
import app.dispatch.ContentFragment
import app.dispatch.DispatchRunnable
import app.dispatch.SessionFragment
import app.journal.JournalFragment
import app.journal.JournalFragment2
import app.learningpath.data.UnEnrollAction
import app.learningpath3.ApiResultHandler
import app.learningpath3.LearningPathAboutFragment
import app.learningpath3.LearningPathAboutFragment.FunctionObserverAdapter
import app.learningpath3.LearningPathFragment
import app.learningpath3.LearningPathFragment2
import app.util.AppState
import app.util.CommonUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.announcements.activity.AnnouncementsListingActivity
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.book.activity.BookUnAvailableActivity
import com.syrenor.upskill.view.course.AllCourseDetailActivity
import com.syrenor.upskill.view.course.CourseCompletionActivity
import com.syrenor.upskill.view.course.CourseFeedbackActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.image.ViewImageActivity
import com.syrenor.upskill.view.learn.LearnActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathUnAvailableActivity
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathAboutVM
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathCompletionActivity
import com.syrenor.upskill.view.login.ForgetPasswordActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.scorm.ViewScormActivity
import org.greenrobot.eventbus.EventBus

/**
 * Dispatches on kind; target must be the type that branch casts to, or the click throws
 * ClassCastException. Kinds 0 to 28 have their own branch and every other value is treated as 29,
 * with an EventsDetailsActivity target.
 */
class ClickHandler2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val t = target as BrowseMivaLioDetailActivity
                t.finish()
            }
            1 -> {
                val t = target as CourseDetailFragment
                // Without the self_enroll_courses permission, only a toast is shown. If the
                // fragment is detached, even that is skipped.
                if (CommonUtils.hasPermission("self_enroll_courses")) {
                    t.listener.invoke(true)
                } else {
                    t.context?.let {
                        CommonUtils.showToast(it, t.getString(
                        R.string.permission_denied)
                        )
                    }
                }
            }
            2 -> {
                val t = target as ViewImageActivity
                // Any orientation other than portrait, including unspecified, switches to
                // portrait. Only portrait switches to landscape.
                t.requestedOrientation = if (t.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            3 -> {
                val t = target as JournalFragment
                // Paging is reset before refresh so the reload starts from the first page.
                t.firstLoad = true
                t.journalAdapter.refresh()
            }
            4 -> {
                val t = target as JournalFragment2
                t.dismiss()
            }
            5 -> {
                val t = target as SecondaryMaterialAdapter.HlsPlayerViewHolder
                val player = t.player
                val binding = t.binding
                // With a null player, nothing plays, but the icon still switches to stop_icon1.
                if (player?.isPlaying == true) {
                    player.pause()
                    binding.imageSecond.setImageResource(R.drawable.play2)
                } else {
                    player?.play()
                    binding.imageSecond.setImageResource(R.drawable.stop_icon1)
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as (Boolean) -> Unit
                t.invoke(true)
            }
            7 -> {
                val t = target as ContentFragment
                // Throws NullPointerException if secondaryId is null. If navigationListener is
                // null, nothing happens.
                t.navigationListener?.showMessage(t.secondaryId!!)
            }
            8 -> {
                val t = target as SessionFragment
                // Throws NullPointerException if secondaryId is null. If listener is null, nothing
                // happens.
                t.listener?.showMessage(t.secondaryId!!)
            }
            9 -> {
                val t = target as LearningPathActivity
                t.finish()
            }
            10 -> {
                val t = target as LearningPathUnAvailableActivity
                t.finish()
            }
            11 -> {
                val t = target as AnnouncementsActivity
                // Finishing after the start keeps this screen off the back stack.
                t.startActivity(Intent(t, AnnouncementsListingActivity::class.java))
                t.finish()
            }
            12 -> {
                val t = target as LearningPathAboutFragment
                // Calls the API to un-enroll from the learning path and observes the result
                val viewModel = t.viewModel
                val learningPathId = t.learningPathDetail.id.toString()
                // Observing with viewLifecycleOwner stops delivering the result once the
                // fragment's view is destroyed.
                callAPI { UnEnrollAction(viewModel.repository, learningPathId)() }
                    .observe(t.viewLifecycleOwner, FunctionObserverAdapter(ApiResultHandler(t)))
            }
            13 -> {
                val t = target as LearningPathFragment
                // Paging is reset before refresh so the reload starts from the first page.
                t.resetPaging()
                t.learningPathAdapter.refresh()

            }
            14 -> {
                val t = target as LearningPathFragment2
                t.binding.card.visibility = View.GONE
            }
            15 -> {
                val t = target as LearningPathCompletionActivity
                t.finish()
                // Subscribers get ReloadData after this activity starts finishing.
                EventBus.getDefault().post(ReloadData(true))
            }
            16 -> {
                val t = target as ForgetPasswordActivity
                // If binding or emailField is null, text is null and toString() gives "null". That
                // fails the email pattern, so the toast is shown.
                t.binding?.emailField?.text.toString().apply {
                    if (isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                        // The token arrives asynchronously. If fetching it fails, the request is
                        // silently dropped and no toast is shown. Inside the listener, this is
                        // still the email string.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener {
                            if (!it.isSuccessful) return@OnCompleteListener
                            else t.viewModel.updateForgetPassword(t, it.result, this)
                        })
                        // Returning here skips the invalid-email toast in the else branch.
                        return
                    } else {
                        CommonUtils.showToast(t, t.getString(R.string.enter_valid_email))
                    }
                }
            }
            17 -> {
                val t = target as InfinceLoginActivity
                t.sendOtp(true)
            }
            18 -> {
                val t = target as LoginActivity
                t.authViewModel.login(AppState.LoginType.GMAIL)
            }
            19 -> {
                val t = target as BookActivity
                EventBus.getDefault().post(BookPageChangedEvent())
                t.bookPagerAdapter.notifyItemChanged(t.currentPage).apply {
                    // notifyItemChanged and the page-changed event happen before this check, so
                    // they still run on the last page. A null contentDetails, or a currentPage on
                    // or past its last page, stops here without advancing.
                    if (t.contentDetails == null || t.currentPage >= t.contentDetails!!.size - 1) return
                    t.currentPage += 1
                    // Turned at once: a deferred turn would run after the pager's layout for the
                    // changed item re-announced the old page, which resets currentPage.
                    DispatchRunnable(t, 1).run()
                }
            }
            20 -> {
                val t = target as BookUnAvailableActivity
                t.finish()
            }
            21 -> {
                val t = target as BookAdapter.BookViewHolder
                val binding = t.binding
                binding.leftImage.visibility = View.GONE
                binding.rightImage.visibility = View.VISIBLE
                binding.itemList.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
            }
            22 -> {
                val t = target as app.book2.SecondaryMaterialAdapter.AudioPlayerViewHolder
                // isPrepared is used as the mute flag here. It is flipped first, so the new value
                // drives both the volume and the icon: true gives volume 0 and the volume_ng icon.
                t.isPrepared = !t.isPrepared
                val isMuted = t.isPrepared
                // Apply the mute state to the player, if there is one
                val urlToPlay = t.player
                if (urlToPlay != null) {
                    urlToPlay.setVolume(if (isMuted) 0f else 1f)
                }
                // Toggle volume button icon
                val volumeButton: ImageView = t.binding.imageFirst
                val volumeIcon = if (t.isPrepared) R.drawable.volume_ng else R.drawable.volume
                volumeButton.setImageResource(volumeIcon)
            }
            23 -> {
                val t = target as String
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(t))
                // Set flags for opening in the browser
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If no LearnActivity is current, the link is not opened. NEW_TASK lets the viewer
                // start in its own task.
                LearnActivity.instance?.startActivity(intent)
            }
            24 -> {
                val t = target as BookDetailsDialog
                val course = t.bookDetails
                // bookDetails is read before dismiss and then posted to EventBus subscribers.
                t.dismiss()
                EventBus.getDefault().post(course)
            }
            25 -> {
                val t = target as BookFragment
                // Paging is reset before refresh so the reload starts from the first page.
                t.resetPaging()
                t.bookAdapter.refresh()
            }
            26 -> {
                val t = target as ViewScormActivity
                // Time is recorded before finish so it is captured while the activity is still
                // alive.
                t.recordTimeSpent();
                t.finish()
            }
            27 -> {
                val t = target as AllCourseDetailActivity
                t.finish()
            }
            28 -> {
                val t = target as CourseCompletionActivity
                AppState.courseCompleted = true
                // hasFeedback may be null, and null counts as no feedback. Both paths set
                // courseCompleted before finishing.
                if(t.hasFeedback == true) {
                    t.startActivity(Intent(t, CourseFeedbackActivity::class.java)
                        .putExtra("dispName", t.courseName)
                        .putExtra("hasFeedback", t.hasFeedback)
                        .putExtra("feedbackId", t.feedbackId)
                        .putExtra("hasFeedbackBeenSubmitted", t.hasFeedbackSubmitted)
                        .putExtra("courseID", t.courseId).putExtra("categoryName", t.categoryName)
                        .putExtra("levelName", t.levelName).putExtra("subcategory", t.subcategory))
                    t.finish()
                } else {
                    AppState.courseCompleted = true
                    t.finish()
                }
            }
            else -> {
                val t = target as EventsDetailsActivity
                val intent = Intent(t, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                intent.putExtra("fragment", "event")
                t.startActivity(intent)
                // HomeActivity reads these extras to open the browse fragment on events. This
                // screen is finished so back does not return to it.
                t.finish()
            }
        }
    }
}
