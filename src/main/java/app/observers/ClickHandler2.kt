/*
 * Handles clicks with one View.OnClickListener whose action is chosen by the integer kind given at
 * construction. onClick casts the stored target to the type that kind expects and then does that
 * one action: closing or switching screens, refreshing paged lists, toggling media players,
 * posting EventBus events or starting network calls. The pairing of target and kind is checked
 * only at click time, where a target of the wrong type throws ClassCastException. Any kind outside
 * 0 to 28 falls to the else branch, which expects an EventsDetailsActivity.
 */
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
 * target is held as Any and gets its real type only inside the branch that kind selects.
 */
class ClickHandler2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = target as BrowseMivaLioDetailActivity
                activity.finish()
            }
            1 -> {
                val fragment = target as CourseDetailFragment
                // The listener gets true only when the "self_enroll_courses" permission is held.
                // Otherwise a toast is shown, but only while the fragment has a context; a
                // detached fragment gets no feedback at all.
                if (CommonUtils.hasPermission("self_enroll_courses")) {
                    fragment.listener.invoke(true)
                } else {
                    fragment.context?.let {
                        CommonUtils.showToast(it, fragment.getString(
                        R.string.permission_denied)
                        )
                    }
                }
            }
            2 -> {
                val activity = target as ViewImageActivity
                // Only an exact portrait value switches to landscape. Any other value, including
                // unspecified or sensor modes, becomes portrait, so the first tap from an
                // unspecified state goes to portrait.
                activity.requestedOrientation = if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
            3 -> {
                val fragment = target as JournalFragment
                // The flag is set before refresh() is called, so any code that reads firstLoad
                // during the reload already sees true.
                fragment.firstLoad = true
                fragment.journalAdapter.refresh()
            }
            4 -> {
                val fragment = target as JournalFragment2
                fragment.dismiss()
            }
            5 -> {
                val holder = target as SecondaryMaterialAdapter.HlsPlayerViewHolder
                val player = holder.player
                val binding = holder.binding
                // A null player counts as not playing. The else branch then skips play() through
                // the safe call but still switches the icon to the stop drawable.
                if (player?.isPlaying == true) {
                    player.pause()
                    binding.imageSecond.setImageResource(R.drawable.play2)
                } else {
                    player?.play()
                    binding.imageSecond.setImageResource(R.drawable.stop_icon1)
                }
            }
            6 -> {
                // The runtime cast checks only that target is a one-argument function. The Boolean
                // parameter type is erased, which is why the warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Boolean) -> Unit
                callback.invoke(true)
            }
            7 -> {
                val fragment = target as ContentFragment
                // The argument is evaluated only when navigationListener is non-null, so a null
                // secondaryId throws only if a listener is set.
                fragment.navigationListener?.showMessage(fragment.secondaryId!!)
            }
            8 -> {
                val fragment = target as SessionFragment
                // Same rule as the branch above: secondaryId!! is reached only when listener is
                // non-null.
                fragment.listener?.showMessage(fragment.secondaryId!!)
            }
            9 -> {
                val activity = target as LearningPathActivity
                activity.finish()
            }
            10 -> {
                val activity = target as LearningPathUnAvailableActivity
                activity.finish()
            }
            11 -> {
                val activity = target as AnnouncementsActivity
                // The listing screen is started before this activity finishes, so Back from the
                // listing does not return here.
                activity.startActivity(Intent(activity, AnnouncementsListingActivity::class.java))
                activity.finish()
            }
            12 -> {
                val fragment = target as LearningPathAboutFragment
                // Calls the API to un-enroll from the learning path and observes the result
                val viewModel = fragment.viewModel
                // The id is passed to the un-enroll action as a string. viewLifecycleOwner must be
                // read while the fragment has a view; the Fragment API throws if it is read before
                // onCreateView or after onDestroyView.
                val learningPathId = fragment.learningPathDetail.id.toString()
                callAPI { UnEnrollAction(viewModel.repository, learningPathId)() }
                    .observe(fragment.viewLifecycleOwner, FunctionObserverAdapter(ApiResultHandler(fragment)))
            }
            13 -> {
                val fragment = target as LearningPathFragment
                // Paging state is reset first, so the adapter's refresh starts from the reset
                // state and not from the last loaded position.
                fragment.resetPaging()
                fragment.learningPathAdapter.refresh()

            }
            14 -> {
                val fragment = target as LearningPathFragment2
                // Only the card is hidden; no data or paging state changes.
                fragment.binding.card.visibility = View.GONE
            }
            15 -> {
                val activity = target as LearningPathCompletionActivity
                activity.finish()
                // The event is posted after finish(). Posting through the default EventBus does
                // not depend on this activity, so other subscribers still receive
                // ReloadData(true).
                EventBus.getDefault().post(ReloadData(true))
            }
            16 -> {
                val activity = target as ForgetPasswordActivity
                activity.binding?.emailField?.text.toString().apply {
                    // Inside apply, this is the email string. When the binding or field is null,
                    // toString() gives the text "null", which fails the pattern and leads to the
                    // toast.
                    if (isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
                        // The messaging token is fetched asynchronously. Only a successful result
                        // calls updateForgetPassword with the token and the captured email; a
                        // failed fetch ends silently, with no toast.
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener {
                            if (!it.isSuccessful) return@OnCompleteListener
                            else activity.viewModel.updateForgetPassword(activity, it.result, this)
                        })
                        // This returns from onClick as soon as the listener is registered, before
                        // the token arrives.
                        return
                    } else {
                        CommonUtils.showToast(activity, activity.getString(R.string.enter_valid_email))
                    }
                }
            }
            17 -> {
                val activity = target as InfinceLoginActivity
                // sendOtp is called with true; what the flag selects is decided inside
                // InfinceLoginActivity.
                activity.sendOtp(true)
            }
            18 -> {
                val activity = target as LoginActivity
                // Starts the view model's login flow with the GMAIL login type.
                activity.authViewModel.login(AppState.LoginType.GMAIL)
            }
            19 -> {
                val activity = target as BookActivity
                EventBus.getDefault().post(BookPageChangedEvent())
                // notifyItemChanged returns Unit, so apply only sequences the block after it. A
                // return inside the block leaves onClick itself.
                activity.bookPagerAdapter.notifyItemChanged(activity.currentPage).apply {
                    // notifyItemChanged and the page-changed event happen before this check, so
                    // they still run on the last page. A null contentDetails, or a currentPage on
                    // or past its last page, stops here without advancing.
                    if (activity.contentDetails == null || activity.currentPage >= activity.contentDetails!!.size - 1) return
                    // Example: with 5 pages and currentPage 3, the check 3 >= 4 is false, so the
                    // page becomes 4. At 4 the check is true and the click stops before this line.
                    activity.currentPage += 1
                    // Turned at once: a deferred turn would run after the pager's layout for the
                    // changed item re-announced the old page, which resets currentPage.
                    DispatchRunnable(activity, 1).run()
                }
            }
            20 -> {
                val activity = target as BookUnAvailableActivity
                activity.finish()
            }
            21 -> {
                val holder = target as BookAdapter.BookViewHolder
                val binding = holder.binding
                // Swaps the left and right arrows and reveals the item list and content area.
                // Nothing in this branch hides them again.
                binding.leftImage.visibility = View.GONE
                binding.rightImage.visibility = View.VISIBLE
                binding.itemList.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
            }
            22 -> {
                val holder = target as app.book2.SecondaryMaterialAdapter.AudioPlayerViewHolder
                // isPrepared is flipped and then read as the mute state. Example: false becomes
                // true, so the volume is set to 0f and the icon changes to volume_ng; the next tap
                // restores 1f and the volume icon.
                holder.isPrepared = !holder.isPrepared
                val isMuted = holder.isPrepared
                // Apply the mute state to the player, if there is one
                val player = holder.player
                if (player != null) {
                    player.setVolume(if (isMuted) 0f else 1f)
                }
                // Toggle volume button icon
                val volumeButton: ImageView = holder.binding.imageFirst
                val volumeIcon = if (holder.isPrepared) R.drawable.volume_ng else R.drawable.volume
                volumeButton.setImageResource(volumeIcon)
            }
            23 -> {
                val url = target as String
                // target must be a URL string. Uri.parse does not validate it, so a malformed
                // value fails only when the activity is resolved.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Set flags for opening in the browser
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // FLAG_ACTIVITY_NEW_TASK is added above. When LearnActivity.instance is null, the
                // safe call skips startActivity and nothing opens.
                LearnActivity.instance?.startActivity(intent)
            }
            24 -> {
                val dialog = target as BookDetailsDialog
                // bookDetails is read before dismiss(), then posted as an event so subscribers
                // receive the selected book after the dialog closes.
                val bookDetails = dialog.bookDetails
                dialog.dismiss()
                EventBus.getDefault().post(bookDetails)
            }
            25 -> {
                val fragment = target as BookFragment
                fragment.resetPaging()
                fragment.bookAdapter.refresh()
            }
            26 -> {
                val activity = target as ViewScormActivity
                // Time spent is recorded before finish(), while the activity's state is still
                // available.
                activity.recordTimeSpent()
                activity.finish()
            }
            27 -> {
                val activity = target as AllCourseDetailActivity
                activity.finish()
            }
            28 -> {
                val activity = target as CourseCompletionActivity
                AppState.courseCompleted = true
                // A null hasFeedback counts as false. Both branches set courseCompleted and
                // finish. Only the feedback branch first opens CourseFeedbackActivity, passing the
                // course fields as extras.
                if(activity.hasFeedback == true) {
                    activity.startActivity(Intent(activity, CourseFeedbackActivity::class.java)
                        .putExtra("dispName", activity.courseName)
                        .putExtra("hasFeedback", activity.hasFeedback)
                        .putExtra("feedbackId", activity.feedbackId)
                        .putExtra("hasFeedbackBeenSubmitted", activity.hasFeedbackSubmitted)
                        .putExtra("courseID", activity.courseId).putExtra("categoryName", activity.categoryName)
                        .putExtra("levelName", activity.levelName).putExtra("subcategory", activity.subcategory))
                    activity.finish()
                } else {
                    AppState.courseCompleted = true
                    activity.finish()
                }
            }
            else -> {
                val activity = target as EventsDetailsActivity
                // HomeActivity reads these extras to open its browse fragment on the "event"
                // section. This activity then finishes, so Back does not return to the event
                // details.
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                intent.putExtra("fragment", "event")
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
