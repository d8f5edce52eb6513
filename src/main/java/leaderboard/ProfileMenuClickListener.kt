/*
 * Handles three kinds of click from the profile menu, chosen by kind. Kind 0 asks the user to
 * confirm log out through DialogHelper, with a ProfileStateHandler as the action. Kind 1 opens
 * LeaderBoardActivity for previousGroup with type my_group. Any other kind opens EditProfile, but
 * only when the edit_profile_own permission is held.
 */
package leaderboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.CommonUtils
import app.util.DialogHelper
import com.syrenor.upskill.R
import com.syrenor.upskill.view.profile.EditProfile
import com.syrenor.upskill.view.profile.update.LeaderBoardActivity
import com.syrenor.upskill.view.profile.update.ProfileActivity

class ProfileMenuClickListener(
    private val activity: ProfileActivity,
    private val kind: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // mContext is shared on DialogHelper and must be set before the dialog is built,
                // since the title, message and button texts are all read from it.
                DialogHelper.mContext = activity
                val dialogHelper = DialogHelper()
                val action = ProfileStateHandler(activity, 1)
                dialogHelper.showAlertDialog(
                    true, true,
                    DialogHelper.mContext.getString(R.string.alert),
                    DialogHelper.mContext.getString(R.string.log_out_ques),
                    DialogHelper.mContext.getString(R.string.log_out),
                    action
                )
            }

            1 -> {
                val intent = Intent(activity, LeaderBoardActivity::class.java)
                intent.putExtra("type", "my_group")
                intent.putExtra("leaderBoard", activity.previousGroup)
                // previousGroup and leaderBoardRank are filled only by a leaderboard success with
                // data.
                intent.putExtra("leaderBoardRank", activity.leaderBoardRank)
                activity.startActivity(intent)

            }

            else ->

                if (CommonUtils.hasPermission("edit_profile_own")) {
                    // The view model's profile goes into a Bundle under "user" as a Serializable;
                    // without the permission, a toast is shown instead.
                    val intent = Intent(activity.applicationContext, EditProfile::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("user", activity.viewModel.profile)
                    activity.startActivity(intent.putExtras(bundle))
                } else {
                    CommonUtils.showToast(activity, activity.getString(R.string.alertLongEditMsg))
                }
        }
    }


}
