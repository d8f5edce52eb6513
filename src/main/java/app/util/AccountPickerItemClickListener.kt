/*
 * Turns a tap in an account list into an integer callback, then dismisses the dialog held by the
 * DialogHelper. The tapped row's email picks the code. A missing or empty email passes the row
 * position, and so does a different email. The email already selected passes 1000 instead.
 */
package app.util

import android.view.View
import android.widget.AdapterView
import com.syrenor.upskill.model.UpSkillUser
import java.util.ArrayList

class AccountPickerItemClickListener : AdapterView.OnItemClickListener {
    //MARK: Constructor
    constructor(
            accounts: ArrayList<UpSkillUser?>,
            listener: DialogHelper.AccountSelectionCallback,
            selectedEmail: String?,
            dialog: DialogHelper
    ) {
        this.accounts = accounts
        this.listener = listener
        this.selectedEmail = selectedEmail
        this.dialog = dialog
    }
    //MARK: Properties
    val accounts: ArrayList<UpSkillUser?>
    val listener: Function1<Int, Unit>
    val selectedEmail: String?
    val dialog: DialogHelper
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // An index outside the list throws here, and a null entry gives a null email that takes
        // the first branch.
        val email = accounts[position]?.email
        if(email == null || email.length == 0) {
            listener(position)
        } else if(email == this.selectedEmail) {
            //The already selected account was picked again.
            listener(1000)
        } else {
            //User selected a different account than the currently selected one.
            listener(position)
        }
        // Dismissal comes after the callback in every branch and is skipped when the helper holds
        // no dialog.
        dialog.dialog?.dismiss()
    }
}
