/*
 * Gson-mapped course assignment holding a course id, due date, type, two mandatory flags and the
 * ids of users it is assigned to.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Kotlin names differ from the JSON keys here (id is course_id, users is assign_to), and only id,
 * dueDate and users can be reassigned.
 */
data class AssignTodoCourse (@SerializedName("course_id")
                             var id:String?,

                             @SerializedName("due_date")
                             var dueDate:String?,

                             @SerializedName("type")
                             val type:String?,

                             @SerializedName("is_mandatory")
                             val isMandatory:Boolean?,

                             @SerializedName("is_deadline_mandatory")
                             val isDeadLineMandatory:Boolean?,

                             @SerializedName("assign_to")
                             var users:ArrayList<Int>?
)
