/*
 * LiveData observer that maps a Boolean to view visibility (mode 0) or to password masking on a
 * USEditText (any other mode).
 */
package app.util

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.syrenor.upskill.view.custom.USEditText

class ViewStateObserver(val view: View, val mode: Int) : Observer<Boolean?> {

    override fun onChanged(data: Boolean?) {

        // A null value throws here, so the LiveData must only hold true or false.
        val visibility = data!!

        when (mode) {

            0 -> {
                view.visibility = if (visibility) View.VISIBLE else View.GONE
            }

            else -> {
                (view as USEditText).transformationMethod =
                    if (visibility) PasswordTransformationMethod() else null
            }

        }

    }

}
