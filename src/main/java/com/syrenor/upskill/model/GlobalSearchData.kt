package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

/**
 * The global-search summary (mobile/global-search?search=): the first matches of each kind, shown
 * on the "All" tab with a "view all" per section.
 */
data class GlobalSearchData(
    @SerializedName("topics") val topics: ArrayList<GlobalSearchTopicsData>?,
    @SerializedName("events") val events: ArrayList<GlobalEvents>?,
    @SerializedName("courses") val course: ArrayList<GlobalCourseData>?,
    @SerializedName("learning_paths") val learningPath: ArrayList<GlobalLearningPath>?,
    @SerializedName("snippets") val snippet: ArrayList<GlobalSnippetData>?,
    @SerializedName("books") val book: ArrayList<GlobalSearchBookData>?
)
