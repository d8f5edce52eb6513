package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only description has a default (empty), so users, priority and dueDate must always be passed,
 * even as null.
 */
data class AssignTodoRequest (@SerializedName("users")
                         var users:ArrayList<Int>?,

                         @SerializedName("description")
                         var description:String = "",

                              @SerializedName("priority")
                              var priority:Int?,

                              @SerializedName("due_date")
                              var dueDate:String?
)
