package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import app.course.UtilityDispatcher
import app.logging.DebugLog
import app.network.NetworkObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrenor.upskill.R
import com.syrenor.upskill.model.ApiError
import com.syrenor.upskill.model.LoginResponse
import com.syrenor.upskill.view.custom.USTextView
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.ResponseBody

private var lastToast: Toast? = null
private var lastToastTime: Long = 0L

fun View.show() { visibility = View.VISIBLE }
fun View.hide() { visibility = View.GONE }

fun setupWindowInsets(activity: Activity, view: View) =
    ViewCompat.setOnApplyWindowInsetsListener(view, UtilityDispatcher(4))

fun ResponseBody?.parseApiError(): ApiError? {
    return try {
        val gson = Gson()
        val type = object : TypeToken<ApiError>() {}.type
        gson.fromJson<ApiError>(this?.charStream(), type)
    } catch (e: Exception) {
        null
    }
}
// Extension to Show Toast
fun Context.showSimpleToast(
    message: String?
) {

    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout = inflater.inflate(R.layout.custom_toast, null)
    val rid = layout.resources.getIdentifier(
        "txt_message",
        "id",
        this.packageName
    )
    val text = layout.findViewById<USTextView>(rid)
    text.text = message
    toast.view = layout
    toast.show()
}

// Highlight boldText in a String
fun String.highlightBoldText(boldText: String): SpannableString {
    val boldWords = boldText.trim().toString().split("[, ]+".toRegex()).toTypedArray()
    val spannableStringBuilder = SpannableString(this)
    for (boldWord in boldWords) {
        // An empty word would match at the same index forever
        if (boldWord.isEmpty()) continue
        val quotedWord = Pattern.quote(boldWord.toString())
        val pattern = Pattern.compile(quotedWord, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = pattern.matcher(this)

        var start = -1
        if (matcher.find(0)) {
            start = matcher.start()
        }

        val boldWordLength = boldWord.length

        while (start != -1) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + boldWordLength,
                0
            )
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1f),
                start,
                start + boldWordLength,
                0
            )
            start = indexOf(boldWord, start + boldWordLength)
        }
    }

    return spannableStringBuilder
}

// Color is In Hex Transforms integer as ColorRes
fun Context.colorToHex(@ColorRes colorRes: Int): String {
    return "#%06x".format(ContextCompat.getColor(this, colorRes) and 0xffffff)
}

// Takes String and converts Html to text
fun String.htmlToText() = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    ?.trim()

var lastMessage: String? = null

fun Context.showCoordinatorToast(
    message: String?,
) {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout = inflater.inflate(R.layout.toast_layout, null)
    val tvToast = layout.findViewById<CoordinatorLayout>(R.id.cl_toast_mv)
    tvToast.setBackgroundResource(R.drawable.toast_error_shape)
    val rid = layout.resources.getIdentifier(
        "txt_message",
        "id",
        this.packageName
    )
    val text = layout.findViewById<USTextView>(rid)
    text.text = message
    toast.view = layout
    toast.show()
}

fun Context.showLockToast(
    duration: Int,
    message: String?,
) {
    val toast = Toast(this)
    toast.duration = duration
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout: View = inflater.inflate(R.layout.lock_toast, null)
    val rid = layout.resources.getIdentifier(
        "txtMessage",
        "id",
        this.packageName
    )
    val rid1 = layout.resources.getIdentifier(
        "iv_lock_close",
        "id",
        this.packageName
    )
    val rid2 = layout.resources.getIdentifier(
        "lock_message_layout",
        "id",
        this.packageName
    )

    val text = layout.findViewById<USTextView>(rid)
    val image = layout.findViewById<ImageView>(rid1)
    val txtMain = layout.findViewById<ConstraintLayout>(rid2)

    txtMain.visibility = View.VISIBLE
    image.visibility = View.GONE

    text.text = message
    toast.view = layout
    toast.show()
}

fun Context.showToast(
    message: String?
) {
    if (message != null) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}


fun Context.showThrottledToast(message: String) {
    val currentTime = System.currentTimeMillis()

    if (currentTime - lastToastTime >= 2000) {
        lastToast?.cancel()

        val toast = Toast(this)
        toast.duration = Toast.LENGTH_SHORT

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)
        val tvToast = layout.findViewById<TextView>(R.id.txt_message)
        tvToast?.text = message

        toast.view = layout
        toast.show()

        // Updating the state
        lastToast = toast
        lastToastTime = currentTime
    }
}

fun NetworkObserver.NetworkState2.isFlagged(): Boolean {
    return (this as? NetworkObserver.NetworkState2.ActiveState)?.connected ?: false
}

fun View.findActivity(): AppCompatActivity? {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }

        context = context.baseContext
    }
    return null
}

fun storeLoginResponse(data: LoginResponse, loginType: String, loginMethod: String? = null) {
    PreferencesHelper.putBoolean("is_login", true)
    if (loginType != "login_infince") {
        PreferencesHelper.putString("access_token", data.token)
    }
    PreferencesHelper.putString("first_name", data.firstName)
    PreferencesHelper.putString("last_name", data.lastName)
    PreferencesHelper.putString("email", data.email)
    PreferencesHelper.putString("image", data.image)
    PreferencesHelper.putString("login_type", loginType)
    PreferencesHelper.putString("web_url", data.webURL)
    if (loginMethod != null) {
        PreferencesHelper.putString("login_method", loginMethod)
    }
    PreferencesHelper.putStringList("user_permissions", data.permissions)
    val ds = data.linkedinCredentials

    PreferencesHelper.putString("linkedin_client_id", ds?.clientId)
    PreferencesHelper.putString("linkedin_client_secret", ds?.clientSecret)
    PreferencesHelper.putString("linkedin_redirect_uri", ds?.redirectUri)
    PreferencesHelper.putBoolean("linkedin_is_enabled", ds?.isEnabled)
    PreferencesHelper.putString("selected_language_code", data.language)
    PreferencesHelper.putBoolean("linkedin_is_enabled", data.courseTimeTrackingEnabled)

}



fun String.saveRecentSearch() {
    val gson = Gson()
    val prefs = PreferencesHelper.preferences
    val existingJson = prefs.getString("recent_list", null)
    val type = object : TypeToken<ArrayList<String>>() {}.type
    val recentList: ArrayList<String> = existingJson?.let {
        gson.fromJson<ArrayList<String>>(it, type)
    } ?: ArrayList()
    if (recentList.size >= 5) {
        recentList.removeAt(0)
    }
    recentList.add(this.toString())
    val uniqueSet = mutableSetOf<String>()
    uniqueSet.addAll(recentList)
    val finalList = ArrayList(uniqueSet.toList())
    val newJson = gson.toJson(finalList)
    prefs.edit {
        newJson?.let { putString("recent_list", it) }
    }
    DebugLog.logDebugConcat("saveSearchKeyWord: ", Gson().toJson(finalList), "Search key")
}

fun hasMentorPermission(): Boolean {
    val gson = Gson()
    val json = PreferencesHelper.getString("menu_permissions", "")
    val type = object : TypeToken<ArrayList<String>>() {}.type
    val data: ArrayList<String>? = gson.fromJson(json, type)
    return data != null && data.isNotEmpty() && data.contains("mentor")
}

fun hasPermission(permissionName: String): Boolean {
    val gson = Gson()
    val json = app.util.PreferencesHelper.getString("user_permissions", "")
    val type = object : TypeToken<ArrayList<String>>() {}.type
    val data: ArrayList<String>? = gson.fromJson(json, type)
    Log.d("FileUtils", "hasPermission: $data")
    return if (data == null) {
        true // If permission is null, grant access
    } else {
        data.isNotEmpty() && data.contains(permissionName)
    }
}

fun Context.formatCourseCounts(count1: Int?, count2: Int?): String {
    val result = StringBuilder()

    count1?.let {
        when {
            it > 1 -> result.append("${it} ${getString(R.string.label_courses)}")
            it == 1 -> result.append("${it} ${getString(R.string.label_course)}")
        }
        if (it >= 1 && count2 != null && count2 >= 1) {
            result.append(" & ")
        }
    }

    count2?.let {
        when {
            it > 1 -> result.append("${it} ${getString(R.string.label_path)}")
            it == 1 -> result.append("${it} ${getString(R.string.label_path_s)}")
        }
    }

    return result.toString()
}

fun getLinkedinVisibility(): Int {
    val preferences = PreferencesHelper.preferences
    return if (!preferences.getBoolean("linkedin_is_enabled", false)
    ) {
        View.GONE
    } else {
        View.VISIBLE
    }
}


fun containsString(text: String, list: List<String>): Boolean {
    for (data in list) {
        if (data == text) {
            return true
        }
    }
    return false
}

fun isTooShort(minLength: Int, searchQuery: String?): Boolean {
    if (searchQuery.isNullOrEmpty()) return true
    return searchQuery.length < minLength
}


fun getFragmentToShow(): Int {
    val prefs = PreferencesHelper

    val showBrowse = prefs.getInt(0, "show_browse_courses")
    val showJournal = prefs.getInt(0, "show_journal")
    val showHome = prefs.getInt(0, "show_home")
    val coursesInProgress = prefs.getInt(1, "courses_in_progress")
    val coursesYetToStart = prefs.getInt(0, "courses_yet_to_start")

    val pos = when {
        showBrowse == 1 -> 9
        showJournal == 1 -> 10
        showHome == 1 -> 0
        coursesInProgress > 0 -> 1
        coursesYetToStart > 0 -> 2
        coursesYetToStart == 0 && coursesInProgress == 0 -> 8
        else -> {
            Log.d("fragmentshow", "getFragmentToShow: else")
            1
        }
    }

    return pos
}


fun highlightSearchWords(
    searchWordsString: String,
    description: String
): SpannableStringBuilder {
    val processedHtml = description
        .replace(
            "</br>",
            "<br>"
        )
        .replace(
            "<br/>",
            "<br>"
        )
        .replace(
            "<li>",
            "<li>\t"
        )

    val htmlSpanned = Html.fromHtml(processedHtml, Html.FROM_HTML_MODE_COMPACT)
    val spannableStringBuilder = SpannableStringBuilder(htmlSpanned)

    val searchWordsLower = searchWordsString.lowercase(Locale.getDefault())
    val sequence = spannableStringBuilder.toString().lowercase(Locale.getDefault())

    // An empty search would match at the same index forever
    if (searchWordsLower.isEmpty()) return spannableStringBuilder

    var startIndex = sequence.indexOf(searchWordsLower)
    while (startIndex != -1) {
        val endIndex = startIndex + searchWordsString.length

        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            0
        )

        val newSequence = spannableStringBuilder.toString().lowercase()
        startIndex = newSequence.indexOf(searchWordsLower, endIndex)
    }

    return spannableStringBuilder
}

fun USTextView.setExpandableHtmlText(
    input: String?,
    btnToggle: USTextView?,
    onReadMoreLess: (showingReadLess: Boolean) -> Unit
) {
    val processed = input
        ?.replace("</br>", "<br>")
        ?.replace("<br/>", "<br>")
        ?.replace("<li>", "<li>\t")
    val html = Html.fromHtml(processed, Html.FROM_HTML_MODE_COMPACT)!!
    text = html.trim()
    movementMethod = LinkMovementMethod.getInstance()
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (this@setExpandableHtmlText.lineCount >= 4) {
                btnToggle?.visibility = View.VISIBLE
                this@setExpandableHtmlText.maxLines = 4
                this@setExpandableHtmlText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } else if (this@setExpandableHtmlText.lineCount >= 1) {
                this@setExpandableHtmlText.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } else {
                btnToggle?.visibility = View.GONE
                this@setExpandableHtmlText.maxLines = Int.MAX_VALUE
            }
        }
    })
    btnToggle?.setOnClickListener(
        ReadMoreClickListener(
            btnToggle,
            this@setExpandableHtmlText,
            this@setExpandableHtmlText,
            html,
            onReadMoreLess
        )
    )
}

fun containsInt(value: Int, set: Set<Int>): Boolean {
    var check = false
    for (i in set) {
        if (i == value) {
            check = true
        }
    }

    return check
}

fun boldLeading(count: Int, string: String): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(string)
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}


fun View.fadeIn(duration: Long, listener: (Animator) -> Unit) {
    animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                listener(animator)
            }
        })
}

fun View.fadeOut(duration: Long, listener: (Animator) -> Unit) {
    animate()
        .alpha(0f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                super.onAnimationEnd(animator)
                listener(animator)
            }
        })
}

var mainHandler: Handler = Handler(Looper.getMainLooper())

val YOUTUBE_ID_PATTERNS: Array<String> = arrayOf<String>(
    "\\?vi?=([^&]*)",
    "watch\\?.*v=([^&]*)",
    "(?:embed|vi?)/([^/?]*)",
    "^([A-Za-z0-9\\-]*)"
)
