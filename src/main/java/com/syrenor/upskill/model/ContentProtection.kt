/*
 * Two flags saying whether copy-paste and screenshots or screen recording are blocked.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

data class ContentProtection(
    @SerializedName("prevent_copy_paste")
    val preventCopyPaste: Boolean,
    @SerializedName("prevent_screenshot_screenrecord")
    val preventScreenshotScreenrecord: Boolean
)
