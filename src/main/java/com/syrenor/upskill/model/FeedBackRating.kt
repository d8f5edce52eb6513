package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * The rating scale of a "feedback_form_rating_scale" question.
 */
data class FeedBackRating(
    @SerializedName("rating_option") val ratingOption: ArrayList<RatingOptions>?
)
