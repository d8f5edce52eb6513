/*
 * Wraps one visibility string, which Gson writes and reads under the namespaced JSON key given by
 * SerializedName.
 */
package com.torletor.linkedin.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MediaVisibility(
    @Expose @SerializedName("com.linkedin.ugc.MemberNetworkVisibility") private var visibility: String,
) : Serializable
