/*
 * Routes a view click to one of many handlers, chosen by the integer kind fixed at construction.
 * Each branch casts target to the type that branch expects, so one listener class serves
 * activities, fragments, view holders, lambdas and navigation directions. The (target, kind) pair
 * must match: a mismatch compiles and constructs fine but throws ClassCastException when the click
 * happens. Typical handlers finish or relaunch a screen, refresh a list, open a FilterDialog or
 * share an image, and any kind outside 0..28 falls to the else branch, which expects an
 * ImagePreviewSheet.
 */
package app.observers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.base.fragment.AchievementFragment
import app.base.fragment.CompletedFragment
import app.base.fragment.CurrentActivityHolder
import app.base.fragment.FilterDialog
import app.base.fragment.OnGoingFragment
import app.book.fragment.BookFragment
import app.book2.BookAdapter
import app.dispatch.AssignmentDetailFragment
import app.feed.search.ImagePreviewSheet
import app.feed.search.SearchFragment
import app.learningpath3.ArgumentDispatchLambda
import app.learningpath3.LearningPathCertificateFragment
import app.learningpath3.LearningPathFragment
import app.assignment.SecondaryMaterialAdapter.HlsPlayerViewHolder
import app.util.AppState
import app.util.CommonUtils
import app.util.shareImage
import com.google.android.material.datepicker.MaterialDatePicker
import com.syrenor.upskill.R
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.audio.PlayAudioActivity
import com.syrenor.upskill.view.book.activity.BookUnAvailableActivity
import com.syrenor.upskill.view.course.CourseFeedbackActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.course.FeedbackActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.mivalio.BrowseMivaLioDetailActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathUnAvailableActivity
import com.syrenor.upskill.view.login.InfinceLoginActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.ppt.ViewPptActivity
import com.syrenor.upskill.view.profile.AchievementsActivity
import com.syrenor.upskill.view.session.SessionDetailActivity
import com.syrenor.upskill.view.test.TestResultActivity
import userlist.LoadStateFooterFactory

// Shared click listener: [kind] selects which handler runs against [target].
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is read only by kind 18 to find the NavController; every other branch
     * ignores it.
     */
    override fun onClick(view: View) {
        when (kind) {
            // The loading state is shown before the adapter refresh, so the indicator is up while
            // the list reloads; kinds 24 and 26 repeat this order.
            0 -> {
                val self = target as CourseListFragment
                self.showLoading()
                self.allCoursesAdapter.refresh()
            }
            // HomeActivity is relaunched with extras asking it to load the browse fragment and
            // marking a copy-link origin; finish() drops this screen so Back does not return to
            // it. Kinds 5 and 15 follow the same pattern with different extras.
            1 -> {
                val self = target as BrowseMivaLioDetailActivity
                val intent = Intent(self, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                intent.putExtra("fromCopyLink", true)
                self.startActivity(intent)
                self.finish()
            }
            2 -> {
                // Toggles the player's mute state and the matching icon
                val self = target as HlsPlayerViewHolder
                // Here isPlayerPrepared works as the mute flag: starting false, a click makes it
                // true, volume 0f and the audio-off icon. With a null player only the volume write
                // is skipped; the flag and icon still change.
                self.isPlayerPrepared = !(self.isPlayerPrepared)
                self.player?.volume = if (self.isPlayerPrepared) 0f else 1f
                self.binding.imageFirst.setImageResource(if (self.isPlayerPrepared) R.drawable.ic_audio_off else R.drawable.ic_audio_on)
            }
            // The cast checks only that target is a one-argument function, since generic types are
            // erased at runtime; it is always invoked with true.
            3 -> {
                (target as ((Boolean) -> Unit)).invoke(true)
            }
            4 -> {
                // If contentNavigationListener is null, the safe call skips evaluating the
                // argument, so secondaryId!! can only throw when a listener exists.
                val self = target as AssignmentDetailFragment
                self.contentNavigationListener?.showMessage(self.secondaryId!!)
            }
            5 -> {
                // Unlike kind 1, the extra "fragment" = "learning_path" tells HomeActivity which
                // browse section to open.
                val self = target as LearningPathUnAvailableActivity
                val intent = Intent(self, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                intent.putExtra("fragment", "learning_path")
                self.startActivity(intent)
                self.finish()
            }
            6 -> {
                (target as LoadStateFooterFactory).onRetry.invoke()
            }
            // Only closes the screen.
            7 -> {
                val self = target as AnnouncementsActivity
                self.finish()
            }
            8 -> {
                // The dialog learns its content from the "type" argument; kind 17 is identical
                // except for "booksTopic".
                val self = target as LearningPathFragment
                val bundle = Bundle()
                bundle.putString("type", "learningPathTopic")
                val filterDialog = FilterDialog()
                filterDialog.arguments = bundle
                filterDialog.show(self.requireActivity().supportFragmentManager, filterDialog.tag)
            }
            9 -> {
                // The no-data layout is hidden first. The document URI is prepared lazily, but
                // sharing proceeds right after, passing whatever documentUri holds at that moment.
                val self = target as LearningPathCertificateFragment
                self.binding.noDataBinding.contentLayout.visibility = View.GONE
                if (self.documentUri == null) {
                    self.prepareDocumentUri()
                }
                val learningPath = self.learningPath
                val certificateImageUrl = learningPath?.certificate?.certificateImageUrl
                // Sharing is skipped entirely when the learning path or its certificate image URL
                // is missing; ArgumentDispatchLambda(self, 0) is handed to shareImage as its
                // callback.
                if (certificateImageUrl != null) {
                    shareImage(self.requireActivity(), certificateImageUrl, self.documentUri, null, ArgumentDispatchLambda(self, 0))
                }
            }
            10 -> {
                // Restarts the OTP flow: the timer flag goes true, the error state is cleared,
                // entered digits are wiped and textTwo hidden. The !! throws if the binding chain
                // is null, while the neighbouring safe calls skip silently.
                val self = target as InfinceLoginActivity
                self.authViewModel.timerRunningState.value = true
                self.binding?.bodyBinding?.otpView?.setErrorState(false)
                self.binding?.bodyBinding!!.otpView.clearOtp()
                self.binding?.bodyBinding?.textTwo?.visibility = View.GONE
            }
            11 -> {
                // Sign-in is requested only while signInPending is true; otherwise the click just
                // logs an error and does nothing.
                val self = target as LoginActivity
                Log.d("MSAL", "Complete Button clicked")
                if (self.signInPending) {
                    Log.d("MSAL", "Checking for signed-in account or token...")
                    self.authViewModel.signIn(AppState.LoginProvider.MICROSOFT)
                } else {
                    Log.e("MSAL", "MSAL is not initialized yet.")
                }
            }
            12 -> {
                val self = target as ViewPptActivity
                CommonUtils.showToast(self, self.getString(R.string.download_failed_user_message))
            }
            13 -> {
                // The player is released and nulled before reportProgress and finish, so
                // reportProgress runs with player already null.
                val self = target as PlayAudioActivity
                self.player?.release()
                self.player = null
                self.reportProgress()
                self.finish()
            }
            14 -> {
                // Setting selectedPosition to -1 clears the highlighted row, and
                // notifyDataSetChanged rebinds all rows to show that.
                val self = target as AchievementsActivity
                self.adapter?.selectedPosition = -1
                self.adapter?.notifyDataSetChanged()
                self.binding?.includedLayout?.contentLayout?.visibility = View.GONE
                val name = self.achievementName
                if (name != null) {
                    // A URI cached in uriMap under achievementId is reused; on a miss,
                    // loadAchievementUri is started and this share goes out with a null URI.
                    // achievementId!! throws if the id is null, even after the lookup.
                    val uri: Uri? = if (self.uriMap.containsKey(self.achievementId)) {
                        self.uriMap.get(self.achievementId)
                    } else {
                        self.loadAchievementUri()
                        null
                    }
                    shareImage(self, self.achievementId!!, uri, name, ArgumentDispatchLambda(self, 1))
                }
            }
            15 -> {
                val self = target as BookUnAvailableActivity
                val intent = Intent(self, HomeActivity::class.java)
                intent.putExtra("loadBrowseFragment", true)
                self.startActivity(intent)
                self.finish()
            }
            16 -> {
                // Collapses the row: the right image is swapped for the left one and the item list
                // and content layout are hidden.
                val self = target as BookAdapter.BookViewHolder
                val viewBinding = self.binding
                viewBinding.rightImage.visibility = View.GONE
                viewBinding.leftImage.visibility = View.VISIBLE
                viewBinding.itemList.visibility = View.GONE
                viewBinding.contentLayout.visibility = View.GONE
            }
            17 -> {
                val self = target as BookFragment
                val bundle = Bundle()
                bundle.putString("type", "booksTopic")
                val filterDialog = FilterDialog()
                filterDialog.arguments = bundle
                filterDialog.show(self.requireActivity().supportFragmentManager, filterDialog.tag)
            }
            18 -> {
                // The controller is looked up from the clicked view, so that view must sit inside
                // a navigation host.
                Navigation.findNavController(view).navigate(target as NavDirections)
            }
            // The picker's own header-toggle action is private to the library, which runs it itself.
            19 -> {}
            20 -> {
                // Copies eight fields of this activity into extras for FeedbackActivity; this
                // activity stays open underneath.
                val self = target as CourseFeedbackActivity
                self.startActivity(Intent(self, FeedbackActivity::class.java).putExtra("hasFeedback", self.hasFeedback).putExtra("feedbackId", self.feedbackId).putExtra("hasFeedbackBeenSubmitted", self.hasFeedbackBeenSubmitted).putExtra("courseId", self.courseId).putExtra("courseCategory", self.categoryName).putExtra("courseLevel", self.levelName).putExtra("courseName", self.displayName).putExtra("subcategory", self.subcategory))
            }
            21 -> {
                val self = target as EventsDetailsActivity
                self.finish()
            }
            22 -> {
                // HomeActivity is started without finishing, so the session detail screen stays on
                // the back stack.
                val self = target as SessionDetailActivity
                self.startActivity(Intent(self, HomeActivity::class.java))
            }
            23 -> {
                // Same reset as kind 14 without the share step.
                val self = target as AchievementFragment
                self.adapter?.selectedPosition = -1
                self.adapter?.notifyDataSetChanged()
                self.binding?.toolbarInclude?.contentLayout?.visibility = View.GONE
            }
            24 -> {
                val self = target as CompletedFragment
                self.showLoading()
                self.adapter.refresh()
            }
            25 -> {
                // Nothing happens when tabController is null.
                val self = target as CurrentActivityHolder
                self.tabController?.showActive()
            }
            26 -> {
                // With the browse button shown, the shared cachedHolder on the companion is
                // reloaded, which is a no-op if none is cached; otherwise the local list reloads
                // with its loading state.
                val self = target as OnGoingFragment
                if (self.showBrowseButton) {
                    OnGoingFragment.cachedHolder?.reload()
                } else if (!self.showBrowseButton) {
                    self.showLoading()
                    self.adapter.refresh()
                }
            }
            // Closes the result screen.
            27 -> {
                (target as TestResultActivity).finish()
            }
            // Dismisses the search sheet.
            28 -> {
                (target as SearchFragment).dismiss()
            }
            else -> {
                (target as ImagePreviewSheet).dismiss()
            }
        }
    }
}
