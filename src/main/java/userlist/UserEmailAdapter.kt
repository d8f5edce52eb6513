/*
 * Supplies rows for a list of accounts, inflating one of two layouts per row depending on whether
 * the row's e-mail matches the e-mail stored in preferences, ignoring case. The matching row shows
 * the stored profile image and the action views. Every other row shows only its e-mail, centered,
 * with the picture hidden. The hideActions flag, fixed at construction, decides whether the action
 * views are shown on the matching row.
 */
package userlist

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.util.PreferencesHelper
import app.util.loadCircle
import com.syrenor.upskill.R
import com.syrenor.upskill.model.UpSkillUser
import com.syrenor.upskill.view.custom.USTextView
import de.hdodenhof.circleimageview.CircleImageView

class UserEmailAdapter(
    val context: Context,
    val users: ArrayList<UpSkillUser?>,
    private val hideActions: Boolean
) : BaseAdapter() {

    override fun getCount() = users.size

    /**
     * getItem returns the position number, not the UpSkillUser at that position.
     */
    override fun getItem(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // The stored e-mail is read on every getView call, so a change to it shows the next time
        // rows are drawn.
        val mentorObject = PreferencesHelper.getString("email", "")
        val view: View
        // The signed-in user's row gets the full layout; other accounts show only their e-mail
        if(mentorObject.equals(users[position]?.email,true)){
            view = LayoutInflater.from(context).inflate(R.layout.adapter_main_user, parent, false)
            val textView: USTextView = view.findViewById(R.id.tv_title)
            textView.text = users[position]?.email
            val imgProfilePic : CircleImageView = view.findViewById(R.id.profileImage)
            // The picture comes from the image stored in preferences, not from the UpSkillUser
            // entry.
            val image = PreferencesHelper.getString("image", "")
            imgProfilePic.loadCircle(image)
            val txtAction : USTextView = view.findViewById(R.id.action)
            if (this.hideActions) txtAction.visibility = View.GONE
            val txtCount : USTextView = view.findViewById(R.id.menuActions)
            // menuActions is visible only when actions are allowed and the list holds more than
            // one account. For example, a single account or hideActions set to true hides it.
            if (hideActions || users.size <= 1) txtCount.visibility = View.GONE
            else txtCount.visibility = View.VISIBLE
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.adapter_user_email, parent, false)
            var txtEmail = view.findViewById<USTextView>(R.id.tv_email)
            var imgProfilePic : CircleImageView = view.findViewById(R.id.profilePic)
            txtEmail.text = users[position]?.email
            imgProfilePic.visibility = View.GONE
            // CENTER already includes horizontal centering, so the e-mail ends up centered both
            // vertically and horizontally.
            txtEmail.gravity = Gravity.CENTER or Gravity.CENTER_HORIZONTAL
        }
        return view
    }
}
