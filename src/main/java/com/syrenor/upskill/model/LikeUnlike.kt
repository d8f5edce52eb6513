package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST mobile/learning-snippets/{id}/mark-as-helpful: true marks the snippet helpful
 * (like), false takes the mark back (unlike).
 */
data class LikeUnlike(
    @SerializedName("is_helpful")
    val isHelpful: Boolean
)
