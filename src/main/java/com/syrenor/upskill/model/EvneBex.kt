/*
 * Describes the JSON shape of a topic's content listing, which Gson fills through the
 * SerializedName key on each constructor parameter.
 */
package com.syrenor.upskill.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each content kind arrives as a count and a list under separate keys, and nothing here keeps a
 * count equal to its list's size; only id and the lists can be reassigned after parsing.
 */
class EvneBex(
        @SerializedName("id") var id: String?,
        @SerializedName("tag") val tag: String,
        @SerializedName("is_subscribed") val isSubscribed: Boolean?,
        @SerializedName("course_count") val courseCount: Int,
        @SerializedName("courses") var courses: ArrayList<Course>,

        @SerializedName("event_count") val eventCount: Int,
        @SerializedName("events") var events: ArrayList<TopicEvent>,

        @SerializedName("snippet_count") val snippetCount: Int,
        @SerializedName("snippets") var snippets: ArrayList<TopicSnippet>,

        @SerializedName("learning_path_count") val lpCount: Int,
        @SerializedName("learning_paths") var learningPaths: ArrayList<TopicLearningPath>,

        @SerializedName("books_count") val booksCount: Int,
        @SerializedName("books") var  books: ArrayList<BrowseBook>)
