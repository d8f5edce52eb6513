/*
 * Hands a stored string to a listener on click, and type picks how a null value is treated.
 */
package app.feed2

import android.view.View

class StringClickListener(
    private val listener: (String) -> Unit,
    private val value: String?,
    private val type: Int
) : View.OnClickListener {

    /**
     * Defaults type to 0, the mode that skips a null value.
     */
    constructor(value: String?, listener: (String) -> Unit) : this(listener, value, 0)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                value?.let { listener(it) }
            }
            // Types 1 and above throw on null.
            1 -> listener(value!!)
            else -> listener(value!!)
        }
    }
}
