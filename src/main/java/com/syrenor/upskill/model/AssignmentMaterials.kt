/*
 * Java-Serializable material record whose four fields are all nullable and default to empty
 * strings.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * materialId and fileName map to snake_case JSON keys, while name and description use their own
 * names.
 */
data class AssignmentMaterials (@SerializedName("material_id")
                         val materialId: String? = "",

                         val name: String? = "",

                        @SerializedName("file_name")
                         val fileName:String? = "",

                              val description:String? = ""

):Serializable
