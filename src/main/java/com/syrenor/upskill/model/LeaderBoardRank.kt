package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The caller's own leaderboard entry: who they are, their credit score, and their rank in their
 * own group and in the parent (organization) group. Passed to LeaderBoardActivity as an extra.
 */
data class LeaderBoardRank(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image_url_small")
    val imageUrlSmall: String? = null,
    @SerializedName("credit_score")
    val creditScore: String? = null,
    @SerializedName("group")
    val group: OrganizationGroup? = null,
    @SerializedName("organization_group")
    val organizationGroup: OrganizationGroup? = null
) : Serializable
