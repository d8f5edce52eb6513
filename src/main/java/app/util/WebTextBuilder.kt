/*
 * Mutable builder collecting CSS fragments, content and font options into WebTextParams.
 */
package app.util

import com.syrenor.upskill.model.WebTextParams

class WebTextBuilder {

    @JvmField
    var backgroundColor: String? = null
    @JvmField
    var textColor: String? = null
    @JvmField
    var content: String? = null
    @JvmField
    var fontFamily: String = "Poppins-Regular.ttf"
    @JvmField
    var bold: Boolean = false

    fun build(): WebTextParams {

        // Only rejected when all three values are missing
        if ((backgroundColor.isNullOrEmpty() && textColor.isNullOrEmpty() && content.isNullOrEmpty())) {
            throw IllegalArgumentException("background color, text color and content can't be null")
        }

        // Both colour fields must be non-null here, since they are asserted; content is trimmed
        // and may be null.
        return WebTextParams(
            backgroundColor!!,
            textColor!!,
            content?.trim(),
            fontFamily,
            bold
        )

    }

    /**
     * Setter for the text color
     */
    fun setTextColor(s: String?) {
        // E.g. "#fff" is stored as "color: #fff;".
        textColor = "color: $s;"
    }


    /**
     * Setter for the background color
     */
    fun setBackgroundColor(color: String?) {
        backgroundColor = "background-color: $color;"
    }
}
