/*
 * Wraps one page of snippets: its page number and the list.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

class SnippetResponse(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var data: ArrayList<SnippetData>
) {

}
