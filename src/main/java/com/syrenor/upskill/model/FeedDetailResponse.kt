/*
 * Holds the detail of one feed post as Gson decodes it from JSON, with each property bound to its
 * JSON key by SerializedName. One flat class covers many post kinds: events, badges, courses,
 * recommendations, knowledge area level changes, learning paths and books. Fields that do not
 * apply to a given post stay null. Serializable lets the whole object travel through Java
 * serialization.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several keys map to names that differ from them. For example, "name" fills eventName,
 * "type_label" fills badgeType, and "start_date"/"end_date" fill ilcStartTime/ilcEndTime, separate
 * from startTime/endTime. Not every parameter has a default, so there is no no-argument
 * constructor. Gson then allocates the object without calling the constructor, which means Kotlin
 * defaults such as "" are skipped. A missing key therefore leaves null even in non-null types like
 * badgeType or knowledgeAreaTags, and it leaves 0 or false in likeCount and
 * isCurrentUserLikedPost. Serializing an instance whose materials list has elements also needs
 * Material to be Serializable.
 */
data class FeedDetailResponse(
    @SerializedName("id")
    var id: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("created_user_name")
    var createdUsername: String?,
    @SerializedName("created_user_image_url")
    var createdUserImageUrl: String?,
    @SerializedName(value = "knowledge_area_tags")
    var knowledgeAreaTags: ArrayList<String?>,
    @SerializedName(value = "learning_objective_tags")
    var learningObjectiveTags: ArrayList<String?>,
    @SerializedName("tags")
    var tags: ArrayList<String?>?,
    @SerializedName("materials")
    val materials: List<Material?>? = null,
    @SerializedName("event_id")
    var eventId: String?,
    @SerializedName("name")
    var eventName: String?,
    @SerializedName("image_url")
    var eventImage: String?,
    @SerializedName("date")
    var date: String?,
    @SerializedName("start_time")
    var startTime: String? = "",
    @SerializedName("end_time")
    var endTime: String?,
    @SerializedName("is_current_user_liked_the_post")
    var isCurrentUserLikedPost: Boolean,
    @SerializedName("learning_journal_id")
    var journalId: String?,
    @SerializedName("likes_count")
    var likeCount: Int,
    @SerializedName("badge_id")
    var badgeId: String?,
    @SerializedName("type_label")
    var badgeType: String = "",
    @SerializedName("type_name")
    var badgeTypeName: String?,
    @SerializedName("course_id")
    var courseId: String?,
    @SerializedName("course_type")
    var courseType: String?,
    @SerializedName("course_name")
    var courseName: String?,
    @SerializedName("course_category")
    var courseCategory: String?,
    @SerializedName("start_date")
    val ilcStartTime: String? = "",
    @SerializedName("end_date")
    val ilcEndTime: String? = "",
    @SerializedName("instructors")
    var instructors: ArrayList<String>?,
    @SerializedName("location")
    var location: String? = "",
    @SerializedName("due_date")
    var dueDate: String?,
    @SerializedName("is_mandatory")
    var isMandatory: Boolean?,
    @SerializedName("recommendation_subtype")
    var subType: String?,
    @SerializedName("recommendation_type")
    var reccomType: String?,
    @SerializedName("prev_knowledge_area_level_name")
    var prevLevelName: String?,
    @SerializedName("new_knowledge_area_level_name")
    var newLevelName: String?,
    @SerializedName("knowledge_area_name")
    var knowledgeAreaName: String?,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("credit_score")
    var creditScore: String? = "",
    @SerializedName("learningActivityCount")
    var learningActivityCount: Int ?,
    @SerializedName("courseCount")
    var courseCount: Int?,
    @SerializedName("learning_path_id")
    var learningPathId: Int?,
    @SerializedName("learning_path_name")
    var learningPathName: String?,
    @SerializedName("access_right")
    var accessRight:String?,
    @SerializedName("learning_path_description")
    var learningPathDescription: String?,
    @SerializedName("learning_path_level")
    var learningPathLevel: String?,
    @SerializedName("learning_path_category")
    var learningPathCategory : String?,
    @SerializedName("learning_path_subcategory")
    var learningPathSubcategory: String?,
    @SerializedName("book_id")
    var bookId: String?,
    @SerializedName("book_name")
    var bookName: String?,
    @SerializedName("book_level")
    var bookLevel: String?,
    @SerializedName("book_category")
    var bookCategory: String?,
        ) : Serializable
