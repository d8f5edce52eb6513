package com.torletor.linkedin.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The post body of a UGC post. Gson writes the dotted name as one literal JSON key.
 */
data class SpecificContent(
    @Expose @SerializedName("com.linkedin.ugc.ShareContent") var shareContent: ShareContent,
) : Serializable
