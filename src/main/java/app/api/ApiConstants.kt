package app.api

import app.util.AppState
import app.util.PreferencesHelper
import com.syrenor.upskill.BuildConfig
import java.net.URLEncoder

object ApiConstants {

    /**
     * Set in init, so it is ready once the object is first touched. Calling initBaseUrl again
     * re-reads preferences, but URLs built earlier keep the old base.
     */
    lateinit var baseUrl:String
    init {
        initBaseUrl()
    }

    fun getGenerateCodeUrl(): String {
        // Both bases end with "/", so paths are appended without a leading slash.
        return baseUrl + "mobile/generate-code"

    }

    fun getVerifyLoginUrl(): String {

        return baseUrl + "mobile/verify-login"
    }

    fun getBookPreviewUrl(bookId: String): String {
        return "$baseUrl" + "mobile/book/$bookId/preview"
    }

    fun getLearningSnippetsUrl(): String {
        return baseUrl + "mobile/learning-snippets"
    }

    fun getMarkSnippetHelpfulUrl(snippetId: String): String {
        return "$baseUrl" + "mobile/learning-snippets/$snippetId/mark-as-helpful"
    }

    fun getTodoUrl(): String {
        return baseUrl + "mobile/todo"
    }


    fun getTestAttemptsUrl(assessmentId: String): String {
        return "${baseUrl}mobile/tests/$assessmentId/attempts"
    }

    fun getLearningPathPreviewUrl(id: String): String {
        return "${baseUrl}mobile/learning-path/$id/preview"
    }

    fun getTagsUrl(id: String): String {
        return "${baseUrl}mobile/$id/tags"
    }

    fun getTodoFilterUrl(type: String, status: String, search: String): String {
        if (type == AppState.TYPE_ALL) {
            return if (search.isEmpty()) {
                "${baseUrl}mobile/todo?filters[status]=$status"
            } else {
                "${baseUrl}mobile/todo?filters[status]=$status&search=${URLEncoder.encode(search, "UTF-8")}"
            }

        } else {
            return if (search.isEmpty()) {
                "${baseUrl}mobile/todo?filters[status]=$status&filters[type][0]=$type"
            } else {
                "${baseUrl}mobile/todo?filters[status]=$status&filters[type][0]=$type&search=${URLEncoder.encode(search, "UTF-8")}"
            }
        }
    }

    fun getCoursesUrl(): String {
        return baseUrl + "mobile/courses/"
    }

    fun getNotificationsUrl(): String {
        return baseUrl + "mobile/announcement/notifications"
    }

    /** The current API base (see initBaseUrl); paths are appended without a leading slash. */
    val BASE_URL: String
        get() = baseUrl

    /** The current API base, for the "mobile/…" paths. */
    val MOBILE: String
        get() = baseUrl

    fun commonUrl(): String {
        return baseUrl
    }

    /** The course URL without the course id: callers append the id (GET mobile/courses/{id}). */
    fun baseUrl(): String {
        return getCoursesUrl()
    }

    fun coursePath(): String {
        return getCoursesUrl()
    }

    fun getCoursesBasePath(): String {
        return getCoursesUrl()
    }

    fun getCourseDetailsUrl(): String {
        return getCoursesUrl()
    }

    fun getLastCourseDetailsUrl(): String {
        return getCoursesUrl()
    }

    /** POST mobile/generate-code: sends the e-mail login code. */
    fun otpPath(): String {
        return getGenerateCodeUrl()
    }

    /** POST mobile/verify-login: trades the e-mail code for a login token. */
    fun getAuthToken(): String {
        return getVerifyLoginUrl()
    }

    /** POST mobile/learning-snippets: creates a snippet. */
    fun authToken(): String {
        return getLearningSnippetsUrl()
    }

    /** POST mobile/todo: adds a course or an activity to the to-dos, or assigns a course. */
    fun authHeader(): String {
        return getTodoUrl()
    }

    /** The to-do list of one type and status, with an optional search. */
    fun buildListUrl(type: String, status: String, search: String): String {
        return getTodoFilterUrl(type, status, search)
    }

    /** The caller's announcements (GET mobile/announcement/notifications). */
    fun getFeedPath(): String {
        return getNotificationsUrl()
    }

    fun feedAnnouncementPath(): String {
        return getNotificationsUrl()
    }

    /** Like or unlike a snippet (POST mobile/learning-snippets/{id}/mark-as-helpful). */
    fun snippetUrl(snippetId: String): String {
        return getMarkSnippetHelpfulUrl(snippetId)
    }

    fun likeUnlikeUrl(snippetId: String): String {
        return getMarkSnippetHelpfulUrl(snippetId)
    }

    fun getSnippetPath(snippetId: String): String {
        return getMarkSnippetHelpfulUrl(snippetId)
    }

    fun encodeSnippetId(snippetId: String?): String {
        return "$baseUrl" + "mobile/learning-snippets/$snippetId/mark-as-helpful"
    }

    /** A learning path's details (GET mobile/learning-path/{id}/preview). */
    fun learningPathPath(id: String): String {
        return getLearningPathPreviewUrl(id)
    }

    fun learningPathDetailsPath(id: String): String {
        return getLearningPathPreviewUrl(id)
    }

    fun getLearningPathDetailsUrl(id: String): String {
        return getLearningPathPreviewUrl(id)
    }

    fun getPath(id: String): String {
        return getLearningPathPreviewUrl(id)
    }

    fun bookPreviewPath(bookId: String): String {
        return getBookPreviewUrl(bookId)
    }

    /** The topic tags of one kind of content, e.g. "courses" (GET mobile/courses/tags). */
    fun getTopicsUrl(type: String): String {
        return getTagsUrl(type)
    }

    fun encodeTopicName(type: String?): String {
        return "${baseUrl}mobile/$type/tags"
    }

   fun initBaseUrl() {
        // Case-sensitive comparison. Missing preferences default to the stand-alone base.
        baseUrl = if (PreferencesHelper.getString(
                "login_type",
                "login_stand_alone"
            ).equals("login_infince", false)
        ) {
            PreferencesHelper.getString(
                "infince_base_url",
                BuildConfig.BASE_URL
            ) + "/skilllake/skilllakeapi/api/"
        } else {
            BuildConfig.BASE_URL

        }

    }
}
