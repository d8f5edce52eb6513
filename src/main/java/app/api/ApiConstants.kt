package app.api

import app.util.AppState
import app.util.PreferencesHelper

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
                "${baseUrl}mobile/todo?filters[status]=$status&search=$search"
            }

        } else {
            return if (search.isEmpty()) {
                "${baseUrl}mobile/todo?filters[status]=$status&filters[type][0]=$type"
            } else {
                "${baseUrl}mobile/todo?filters[status]=$status&filters[type][0]=$type&search=$search"
            }
        }
    }

    fun getCoursesUrl(): String {
        return baseUrl + "mobile/courses/"
    }

    fun getNotificationsUrl(): String {
        return baseUrl + "mobile/announcement/notifications"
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
                "https://lms-api.example/api/"
            ) + "/skilllake/skilllakeapi/api/"
        } else {
            "https://lms-api.example/api/"

        }

    }
}
