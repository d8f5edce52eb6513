/*
 * Dispatches clicks for many screens through one listener: action picks a branch, and target is
 * cast to the activity, fragment, view holder, helper or function that branch expects. Each branch
 * reads or writes that target's own fields, then opens a screen or dialog, refreshes a list, posts
 * an EventBus event or finishes the screen. Pairing action with the right target is a
 * precondition: a mismatch throws ClassCastException on the click, not at construction.
 */
package app.observers

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.AchievementFragment
import app.base.fragment.AllCoursesFragment
import app.base.fragment.CurrentActivityHolder
import app.base.fragment.DispatchLambda
import app.base.fragment.FilterDialog
import app.base.fragment.YetToStartFragment
import app.book.fragment.BookDetailsDialog
import app.book2.SecondaryMaterialAdapter
import app.course.adapter2.CourseAdapter
import app.dispatch.AssignmentDetailFragment
import app.dispatch.ContentFragment
import app.feed.search.SearchFragment
import app.hilt.entrypoints.AchievementsPostCallback
import app.test.fragment.CourseTestFragment
import app.util.CommonUtils
import app.util.DialogHelper
import app.util.shareImage
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ReloadData
import com.syrenor.upskill.model.data.ReloadCourse
import com.syrenor.upskill.view.announcements.activity.AnnouncementsActivity
import com.syrenor.upskill.view.announcements.activity.AnnouncementsListingActivity
import com.syrenor.upskill.view.book.activity.BookActivity
import com.syrenor.upskill.view.course.CourseCompletionActivity
import com.syrenor.upskill.view.course.CourseFeedbackActivity
import com.syrenor.upskill.view.course.EventsDetailsActivity
import com.syrenor.upskill.view.documents.ViewDocumentActivity
import com.syrenor.upskill.view.home.HomeActivity
import com.syrenor.upskill.view.image.ViewImageActivity
import com.syrenor.upskill.view.learningPath.activities.LearningPathDetailActivity
import com.syrenor.upskill.view.learningPath.viewModel.LearningPathCompletionActivity
import com.syrenor.upskill.view.login.ForgetPasswordActivity
import com.syrenor.upskill.view.login.LoginActivity
import com.syrenor.upskill.view.ppt.ViewPptActivity
import com.syrenor.upskill.view.profile.AchievementsActivity
import com.syrenor.upskill.view.profile.fragment.ProfileAchievementActivity
import com.syrenor.upskill.view.search.SearchActivity
import com.syrenor.upskill.view.session.SessionDetailActivity
import com.syrenor.upskill.view.test.TestResultActivity
import org.greenrobot.eventbus.EventBus

/**
 * Both values are fixed at construction, so each view gets an instance whose action never changes.
 */
class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // action selects which owner's click behaviour runs; any unknown value is the search screen
        when (action) {
            22 -> { val self=target as SessionDetailActivity; self.startActivity(Intent(self, HomeActivity::class.java)) }
            14 -> { val self=target as BookActivity
                 // The dialog gets the book details only through its arguments bundle, under the
                 // key "bookData".
                 val bundle = Bundle(); bundle.putSerializable("bookData", self.booksDetails)
                val bottomSheet = BookDetailsDialog(); bottomSheet.arguments = bundle; bottomSheet.show(self.supportFragmentManager, "bottomSheet")
            }
            13 -> { val self=target as AchievementsActivity
                // Clearing the selection and redrawing every row removes any highlight before
                // sharing; with no adapter this is skipped.
                self.adapter?.let { it.selectedPosition = RecyclerView.NO_POSITION; it.notifyDataSetChanged() }
                self.binding?.includedLayout?.contentLayout?.visibility= View.GONE
                self.linkedinShareHelper?.share(self.achievementId,AchievementsPostCallback(self)) }
            23 -> { val self=target as AchievementFragment
                self.adapter?.let { it.selectedPosition = RecyclerView.NO_POSITION; it.notifyDataSetChanged() }
                self.binding?.toolbarInclude?.contentLayout?.visibility= View.GONE;
                // With a null courseType nothing below runs. A cached Uri for shareUrl is reused.
                // On a miss, downloadImage is started and imageUri is set to null, so this share
                // call gets null for the image. A later tap can pass a Uri once uriMap holds
                // shareUrl.
                self.courseType?.let {
                    self.imageUri = if (self.uriMap.containsKey(self.shareUrl)) self.uriMap[self.shareUrl] else {
                        self.downloadImage(); null
                    }
                    shareImage(self.requireActivity(), it, self.imageUri, self.shareUrl, DispatchLambda(self, 0))
                }
            }
            // Both refresh branches do the fragment's own step first, then call refresh on its
            // adapter.
            26 -> { val self=target as YetToStartFragment; self.showLoading(); self.adapter.refresh() }
            24 -> { val self=target as AllCoursesFragment; self.reloadCourses(); self.allCoursesAdapter.refresh() }
            21 -> { val self=target as CourseAdapter.CourseSimpleViewHolder
                self.itemView.context.apply { CommonUtils.showToast(this, getString(R.string.coming_soon_this_feature_s_in_development)) }}
            18 -> { val self=target as CourseFeedbackActivity
                // Posted before finish, so any subscriber registered at that moment gets
                // ReloadCourse(true); branch 6 does the same with ReloadData(true).
                EventBus.getDefault().post(ReloadCourse(true));
                self.finish() }
            20 -> { val self=target as SearchActivity; self.finish() }
            7 -> { val self=target as AnnouncementsActivity; self.finish() }
            8 -> { val self=target as AnnouncementsListingActivity; self.finish() }
            6 -> { val self=target as LearningPathDetailActivity;EventBus.getDefault().post(ReloadData(true)); self.finish() }
            9 -> { val self=target as LearningPathCompletionActivity
                // Opens the certificate in ViewDocumentActivity as a downloadable pdf; branch 17
                // sends the same seven extra keys.
                self.startActivity(Intent(self, ViewDocumentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", self.url)
                        .putExtra("certificateImageUrl",self.certificateImageUrl)
                    .putExtra("dispName", self.displayName).putExtra("is_downloadable", true).putExtra("isCertificate",true)
                    .putExtra("extension", "pdf").putExtra("certificateID", self.certificateId)) }
            25 -> { val self=target as CurrentActivityHolder
                self.tabController?.showIdle() }
            0 -> { val self=target as CourseListFragment
                val bundle=Bundle()
                bundle.putString("type","ilCourses")
                val filterDialog = FilterDialog()
                filterDialog.arguments = bundle
                // The dialog receives type "ilCourses" and is shown on the activity's fragment
                // manager rather than the fragment's, with its own tag as the transaction tag.
                filterDialog.show(
                    self.requireActivity().supportFragmentManager,
                    filterDialog.tag
                )
            }
            17 -> { val self=target as CourseCompletionActivity
                // Certificate fields are read with ?., so a null certificate sends a null url,
                // image url and id.
                self.startActivity(Intent(self, ViewDocumentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("url", self.certificate?.certificateDownloadUrl)
                    .putExtra("dispName", self.courseName).putExtra("isCertificate", true)
                    .putExtra("is_downloadable", true).putExtra("certificateImageUrl",self.certificate?.certificateImageUrl)
                    .putExtra("extension", "pdf").putExtra("certificateID", self.certificate?.certificateId)) }
            16 -> { val self=target as ProfileAchievementActivity; self.finish() }
            // Goes through back handling instead of finish, so any back override in this activity
            // runs.
            27 -> { val self=target as TestResultActivity; self.onBackPressed() }
            4 -> { val self=target as AssignmentDetailFragment
                val status = self.binding?.statusText?.text
                // The label text is the toggle state. If it reads view_less, the content
                // collapses; otherwise it expands. A null binding gives the string "null", which
                // never matches, so the expand branch runs.
                if (status.toString() == self.getString(R.string.view_less)) {
                    self.binding?.statusText?.text = self.getString(R.string.view_more)
                    // Collapse rule: a description over 100 characters always gets the compact
                    // height. Otherwise, no materials wraps content, two or more materials are
                    // compact, and one material wraps only if isShortText(30, ...) accepts its
                    // description. Example: a 40-character description with two materials ends
                    // compact.
                    val assignmentDescription=self.assignment?.description?:""
                    if(assignmentDescription.length>100){
                        self.setCompactHeight()
                    }else if(self.assignment?.materials.isNullOrEmpty()){
                        self.wrapContentHeight()
                    }else if(self.assignment?.materials!!.size>1){
                        self.setCompactHeight()
                    }else {
                        val descriptionlength=self.assignment?.materials?.get(0)?.description
                        if(CommonUtils.isShortText(30, descriptionlength)){
                            self.wrapContentHeight()
                        }else{
                            self.setCompactHeight()
                        }
                    }
                } else {
                    self.binding?.statusText?.text = self.getString(R.string.view_less)
                    val layoutParams = self.binding?.contentLayout?.getLayoutParams()
                    // Expanding puts WRAP_CONTENT back by reassigning the layout params, which
                    // makes the view lay out again.
                    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    self.binding?.contentLayout?.setLayoutParams(layoutParams)
                }
            }
            5 -> { val self=target as ContentFragment
                self.binding?.footerBinding?.layoutProgressLoader?.visibility = View.GONE }
            15 -> { val self=target as SecondaryMaterialAdapter.AudioPlayerViewHolder;
                // A playing player is paused and shows the play icon. Otherwise, including when
                // the player is null, the pause icon is shown, and play is called only if a player
                // exists.
                if(self.player!=null && self.player!!.isPlaying){
                    self.player?.pause()
                   self.binding.imageSecond.setImageResource( R.drawable.play_vector)
                }else{
                self.player?.play()
                self.binding.imageSecond.setImageResource(  R.drawable.pause_vector)
            } }
            10 -> { val self=target as ForgetPasswordActivity
                self.finish() }
            11 -> { val self=target as LoginActivity
                self.flag = !self.flag
                self.flag.let {
                    self.binding?.apply {
                        // flag true means the password is visible, so the transformation is
                        // removed and ic_eye is shown; false restores PasswordTransformationMethod
                        // and ic_eye_off.
                        inputField?.transformationMethod = if(!self.flag)PasswordTransformationMethod() else null
                        if(self.flag)
                            logoView?.setImageDrawable(ContextCompat.getDrawable(self, R.drawable.ic_eye))
                        else
                            logoView?.setImageDrawable(ContextCompat.getDrawable(self, R.drawable.ic_eye_off))
                    }
                    // Always posts true, whichever way the toggle went, so observers learn only
                    // that it changed.
                    self.authViewModel.passwordVisibilityChanged.postValue(true)
                }
            }
            2 -> { val self=target as DialogHelper
                self.dialog?.dismiss() }
            19 -> { val self=target as EventsDetailsActivity; self.finish() }
            28 -> { val self=target as CourseTestFragment
                // With no listener, the call and its secondaryId!! are both skipped; with a
                // listener, a null secondaryId throws.
                self.listener?.showMessage(self.secondaryId!!) }
            // Elapsed time is recorded before finish, while the activity is still running; branch
            // 12 reports it the same way.
            1 -> { val self=target as ViewImageActivity;self.recordElapsedTime(); self.finish() }
            12 -> { val self=target as ViewPptActivity; self.reportElapsedTime(); self.finish() }
            // Here target is a one-argument function, and a click calls it with true.
            3 -> { (target as (Boolean) -> Unit).invoke(true) }
            else -> { val self=target as SearchFragment
                // The query is read and written back to the field; with no binding, searchText
                // becomes the string "null".
                self.searchText = self.binding?.editText?.text.toString()
                self.binding?.editText?.setText(self.searchText)
                val pattern = "^https:\\/\\/vimeo\\.com\\/(\\d+)$".toPattern()
                if (self.searchText?.let { pattern.matcher(it).matches() } == true)
                    self.searchFeed(self.searchText)
                else {
                    val youtubePattern =
                        "(youtu.*be.*)\\/(watch\\?v=|embed\\/|v|shorts|)(.*?((?=[&#?])|\$))".toPattern()
                    // Text matching the YouTube pattern is not searched; only the container
                    // background changes. Everything else, plain words included, is searched.
                    if (self.searchText?.let { youtubePattern.matcher(it).matches() } == true){
                        self.binding?.container?.setBackgroundResource(R.drawable.settings_background)
                    }else{
                        self.searchFeed(self.searchText)
                    }
                }
            }
        }
    }
}
