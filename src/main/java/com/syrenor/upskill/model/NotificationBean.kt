/*
 * Carries a notification's payload as Gson reads it from JSON; every field is a nullable String,
 * so a key missing from the payload leaves that field null. Implementing Serializable lets an
 * instance be stored or passed wherever Java serialization is required.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationBean(

		@field:SerializedName("notification_type")
	val notificationType: String?,

		@field:SerializedName("course_id")
	val courseId: String?,

		@field:SerializedName("course_name")
	val courseName: String?,

		@field:SerializedName("domain")
	val domain: String?,

		@field:SerializedName("title")
	val title: String?,

		@field:SerializedName("announcement_id")
	val announcementId: String?,

		@field:SerializedName("todo_id")
	val activityId: String?,

		@field:SerializedName("learning_path_id")
	val learningPathId: String?,

		@field:SerializedName("event_id")
	val eventIdPush: String?,

		@field:SerializedName("nudge_course_reminder")
	val nudgeCourseReminder: String?,

		@field:SerializedName("nudge_learning_path_reminder")
val nudgeLearningPathReminder: String?
) : Serializable {
	override fun toString(): String {
		return "NotificationBean(notificationType=$notificationType, courseId=$courseId, courseName=$courseName, domain=$domain, title=$title, announcementId=$announcementId, activityId=$activityId, learningPathId=$learningPathId, eventIdPush=$eventIdPush, nudgeCourseReminder=$nudgeCourseReminder, nudgeLearningPathReminder=$nudgeLearningPathReminder)"
	}
}
