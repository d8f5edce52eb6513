/*
 * Handles two kinds of click on the profile sections: kind 0 opens ProfileAchievementActivity, and
 * any other kind opens LanguageDialogFragment with the activity's languages.
 */
package leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.hilt.entrypoints.LanguageDialogFragment
import app.util.CommonUtils
import com.syrenor.upskill.R
import com.syrenor.upskill.view.profile.fragment.ProfileAchievementActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity

class ProfileSectionClickListener(private val activity: ProfileActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 ->
                activity.startActivity(
                    Intent(
                        activity,
                        ProfileAchievementActivity::class.java
                    )
                )
            else ->
                if (activity.languages!=null&&activity.languages!!.size != 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("languageList", activity.languages)
                    val newFragment = LanguageDialogFragment()
                    newFragment.arguments = bundle
                    newFragment.show(activity.supportFragmentManager, newFragment.tag)
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.loading_languages))
                }
        }
    }

}
