/*
 * Holds a user's profile as parsed by Gson from JSON, with @SerializedName mapping snake_case keys
 * onto Kotlin fields, including renames such as belongs_to_group onto department. Because it is
 * Serializable, the whole profile, nested lists included, can be passed on as a single object.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson builds the object
 * through it, so a key absent from the JSON keeps its default, while an explicit null still
 * replaces credit_score or kekaEnabled.
 */
data class UserProfile
    (
    val id : String? = null,
    val name: String? = null,
    val email: String? = null,
    @SerializedName("image_url")
    val imageUrl :String? = null,
    val description:String? = null,
    @SerializedName("belongs_to_group")
    val department:ArrayList<UserDepartment>? = null,
    @SerializedName("team")
    val team: ArrayList<UserTeam>? = null,
    @SerializedName("job_title")
    val jobTitle:ArrayList<UserJob>? = null,
    @SerializedName("reporting_manager")
    val reportingManager:ArrayList<ReportingManager>? = null,
    @SerializedName("mentors")
    val mentors : ArrayList<Mentors>? = null,
    @SerializedName("expertise_tags")
    val expertiseTags:ArrayList<ExpertiseTag>? = null,
    @SerializedName("expertise_tags_all")
    val expertiseTagsAll:ArrayList<ExpertiseTag>? = null,
    @SerializedName("credit_score")
    var credit_score:String? = "",
    @SerializedName("keka_enabled")
    var kekaEnabled:Boolean? = false

) :Serializable
