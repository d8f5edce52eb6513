/*
 * Top-level Android helpers cover view visibility and fades, several custom-layout toasts, HTML
 * and span text formatting, and the login, permission and recent-search data kept through
 * PreferencesHelper. Most helpers are extension functions. Plain-parameter forms and the
 * CommonUtils object forward to them through the *Ext import aliases, so that calls inside the
 * object reach the top-level functions and not the object's own members of the same name.
 * showThrottledToast keeps its state in two file-level variables, and the object exposes them
 * read-only. The preference readers return useful results only after keys such as
 * user_permissions, linkedin_is_enabled and recent_list have been written, mostly by
 * storeLoginResponse and saveRecentSearch.
 */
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
import R.MultiRoleHelper as DebugLog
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
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.util.colorToHex as colorToHexExt
import app.util.fadeIn as fadeInExt
import app.util.fadeOut as fadeOutExt
import app.util.findActivity as findActivityExt
import app.util.formatCourseCounts as formatCourseCountsExt
import app.util.hide as hideExt
import app.util.highlightBoldText as highlightBoldTextExt
import app.util.htmlToText as htmlToTextExt
import app.util.isFlagged as isFlaggedExt
import app.util.parseApiError as parseApiErrorExt
import app.util.saveRecentSearch as saveRecentSearchExt
import app.util.setExpandableHtmlText as setExpandableHtmlTextExt
import app.util.show as showExt
import app.util.showCoordinatorToast as showCoordinatorToastExt
import app.util.showLockToast as showLockToastExt
import app.util.showSimpleToast as showSimpleToastExt
import app.util.showThrottledToast as showThrottledToastExt
import app.util.showToast as showToastExt

/**
 * The toast that showThrottledToast last put on screen. It is cancelled before the next one is
 * shown, so these toasts never stack.
 */
private var lastToast: Toast? = null
/**
 * Wall-clock milliseconds of that last show. Starting at 0 lets the first call pass, because
 * currentTimeMillis minus 0 is far above 2000.
 */
private var lastToastTime: Long = 0L

fun View.show() { visibility = View.VISIBLE }
/**
 * GONE also removes the view from layout, so siblings move into its space, unlike INVISIBLE.
 */
fun View.hide() { visibility = View.GONE }

/**
 * ViewCompat holds one insets listener per view, so this replaces any listener already set on the
 * view.
 */
fun setupWindowInsets(activity: Activity, view: View) =
    ViewCompat.setOnApplyWindowInsetsListener(view, UtilityDispatcher(4))

/**
 * Reads the whole body as JSON into ApiError. Any exception while reading or parsing yields null
 * instead of propagating. charStream consumes the body, so the same body cannot be parsed a second
 * time.
 */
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
    // A null parent means the root's layout params in custom_toast are ignored.
    val layout = inflater.inflate(R.layout.custom_toast, null)
    // The id is looked up by name at runtime, so custom_toast must contain a view named
    // txt_message that is a USTextView.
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
    // Splits on runs of commas and spaces: "kotlin, java" gives kotlin and java. A blank boldText
    // gives one empty token, which the check below skips.
    val boldWords = boldText.trim().toString().split("[, ]+".toRegex()).toTypedArray()
    // Spans are laid over the receiver's text, which itself stays unchanged.
    val spannableStringBuilder = SpannableString(this)
    for (boldWord in boldWords) {
        // An empty word would match at the same index forever
        if (boldWord.isEmpty()) continue
        // Quoting makes regex characters literal, so a word like c++ matches as typed.
        val quotedWord = Pattern.quote(boldWord.toString())
        val pattern = Pattern.compile(quotedWord, Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        val matcher = pattern.matcher(this)

        var start = -1
        // Only the first hit uses the regex (case-insensitive, Unicode-aware). Later hits use
        // indexOf with ignoreCase.
        if (matcher.find(0)) {
            start = matcher.start()
        }

        // The span length is the word's own length, so a match is assumed to be as long as the
        // word.
        val boldWordLength = boldWord.length

        while (start != -1) {
            spannableStringBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                start + boldWordLength,
                0
            )
            // A relative size of 1 leaves the text size as it is.
            spannableStringBuilder.setSpan(
                RelativeSizeSpan(1f),
                start,
                start + boldWordLength,
                0
            )
            // The search resumes after the current match, so overlapping hits are skipped. For
            // "aa" in "aaa", only indices 0 to 2 are bolded, and indexOf from 2 returns -1.
            start = indexOf(boldWord, start + boldWordLength, ignoreCase = true)
        }
    }

    return spannableStringBuilder
}

// Color is In Hex Transforms integer as ColorRes
fun Context.colorToHex(@ColorRes colorRes: Int): String {
    // getColor returns ARGB. Masking with 0xffffff drops the alpha, and %06x pads to six lowercase
    // digits. 0xFF00A0FF becomes "#00a0ff", and 0x80000001 becomes "#000001" with its transparency
    // lost.
    return "#%06x".format(ContextCompat.getColor(this, colorRes) and 0xffffff)
}

// Takes String and converts Html to text
fun String.htmlToText() = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    ?.trim()

// The extensions above in the form with the receiver passed first, as callers also use them
@JvmName("colorToHexOf")
fun colorToHex(context: Context, @ColorRes colorRes: Int): String = context.colorToHexExt(colorRes)

@JvmName("htmlToTextOf")
fun htmlToText(text: String) = text.htmlToTextExt()

@JvmName("showSimpleToastIn")
fun showSimpleToast(context: Context, message: String?) = context.showSimpleToastExt(message)

var lastMessage: String? = null

fun Context.showCoordinatorToast(
    message: String?,
) {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_LONG
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Shares toast_layout with showThrottledToast, but this toast gets the error background set
    // below.
    val layout = inflater.inflate(R.layout.toast_layout, null)
    val tvToast = layout.findViewById<CoordinatorLayout>(R.id.cl_toast_mv)
    // The error shape is applied on every call, replacing whatever background toast_layout gives
    // that view.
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

/**
 * duration goes straight to Toast, so callers pass Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
fun Context.showLockToast(
    duration: Int,
    message: String?,
) {
    val toast = Toast(this)
    toast.duration = duration
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val layout: View = inflater.inflate(R.layout.lock_toast, null)
    // This layout names its text view txtMessage, not txt_message as the other toasts do.
    val rid = layout.resources.getIdentifier(
        "txtMessage",
        "id",
        this.packageName
    )
    val lockIconId = layout.resources.getIdentifier(
        "iv_lock_close",
        "id",
        this.packageName
    )
    val messageLayoutId = layout.resources.getIdentifier(
        "lock_message_layout",
        "id",
        this.packageName
    )

    val text = layout.findViewById<USTextView>(rid)
    val image = layout.findViewById<ImageView>(lockIconId)
    val txtMain = layout.findViewById<ConstraintLayout>(messageLayoutId)

    // The message block is forced visible and the lock icon hidden, whatever lock_toast declares,
    // so only the text shows.
    txtMain.visibility = View.VISIBLE
    image.visibility = View.GONE

    text.text = message
    toast.view = layout
    toast.show()
}

fun Context.showToast(
    message: String?
) {
    // A null message shows nothing, while an empty string still shows an empty toast.
    if (message != null) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("showToastIn")
fun showToast(context: Context, message: String?) = context.showToastExt(message)


fun Context.showThrottledToast(message: String) {
    val currentTime = System.currentTimeMillis()

    // Calls within 2000 ms of the last shown toast are dropped, not queued. Shown at 10000: a call
    // at 11500 is ignored, while one at 12000 shows. The time is updated only when a toast is
    // shown, so dropped calls do not extend the wait.
    if (currentTime - lastToastTime >= 2000) {
        lastToast?.cancel()

        val toast = Toast(this)
        toast.duration = Toast.LENGTH_SHORT

        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.toast_layout, null)
        // The safe call lets the toast show without text if the view is absent.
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
    // Only an ActiveState whose connected is true gives true. Every other NetworkState2 gives
    // false.
    return (this as? NetworkObserver.NetworkState2.ActiveState)?.connected ?: false
}

/**
 * Unwraps ContextWrapper layers through baseContext until an AppCompatActivity turns up. A
 * ContextThemeWrapper around the activity is unwrapped in one step. The walk ends with null at the
 * first context that is not a wrapper, for example when the activity is not an AppCompatActivity.
 */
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
    // is_login is set first, then the profile fields.
    PreferencesHelper.putBoolean("is_login", true)
    // For login_infince the token is not written, so any access_token already stored stays.
    if (loginType != "login_infince") {
        PreferencesHelper.putString("access_token", data.token)
    }
    PreferencesHelper.putString("first_name", data.firstName)
    PreferencesHelper.putString("last_name", data.lastName)
    PreferencesHelper.putString("email", data.email)
    PreferencesHelper.putString("image", data.image)
    PreferencesHelper.putString("login_type", loginType)
    PreferencesHelper.putString("web_url", data.webURL)
    // A null loginMethod leaves the previously stored login_method in place.
    if (loginMethod != null) {
        PreferencesHelper.putString("login_method", loginMethod)
    }
    // hasPermission reads this key back and decodes it as a JSON string list.
    PreferencesHelper.putStringList("user_permissions", data.permissions)
    val credentials = data.linkedinCredentials

    PreferencesHelper.putString("linkedin_client_id", credentials?.clientId)
    PreferencesHelper.putString("linkedin_client_secret", credentials?.clientSecret)
    PreferencesHelper.putString("linkedin_redirect_uri", credentials?.redirectUri)
    // getLinkedinVisibility reads this flag.
    PreferencesHelper.putBoolean("linkedin_is_enabled", credentials?.isEnabled)
    PreferencesHelper.putString("selected_language_code", data.language)
    PreferencesHelper.putBoolean("course_time_tracking_enabled", data.courseTimeTrackingEnabled)

}



/**
 * Keeps at most five recent searches as a JSON list, oldest first. With [a,b,c,d,e], saving f
 * drops a and gives [b,c,d,e,f].
 */
fun String.saveRecentSearch() {
    val gson = Gson()
    val prefs = PreferencesHelper.preferences
    val existingJson = prefs.getString("recent_list", null)
    val type = object : TypeToken<ArrayList<String>>() {}.type
    val recentList: ArrayList<String> = existingJson?.let {
        gson.fromJson<ArrayList<String>>(it, type)
    } ?: ArrayList()
    // Eviction happens only for a new term. Saving c into [b,c,d,e,f] appends a second c. The set
    // below removes it, so c keeps its old place instead of moving to the end.
    if (recentList.size >= 5 && !recentList.contains(this)) {
        recentList.removeAt(0)
    }
    recentList.add(this.toString())
    // mutableSetOf keeps insertion order, so deduplication keeps each term's first position.
    val uniqueSet = mutableSetOf<String>()
    uniqueSet.addAll(recentList)
    val finalList = ArrayList(uniqueSet.toList())
    val newJson = gson.toJson(finalList)
    // The core-ktx edit block applies asynchronously by default.
    prefs.edit {
        newJson?.let { putString("recent_list", it) }
    }
    DebugLog.logDebugConcat("saveSearchKeyWord: ", Gson().toJson(finalList), "Search key")
}

fun hasMentorPermission(): Boolean {
    val gson = Gson()
    // An unset key reads as "", which Gson parses to null, so the result is false.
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
    // Nothing stored means access to everything. A stored "[]" denies every permission, and ["a"]
    // allows only "a".
    return if (data == null) {
        true // If permission is null, grant access
    } else {
        data.isNotEmpty() && data.contains(permissionName)
    }
}

/**
 * Joins the parts: (3,1) gives "3 label_courses & 1 label_path_s", and (0,2) gives "2 label_path".
 * Null, zero or negative counts add nothing, so (null,null) gives "".
 */
fun Context.formatCourseCounts(courseCount: Int?, activityCount: Int?): String {
    val result = StringBuilder()

    courseCount?.let {
        when {
            it > 1 -> result.append("${it} ${getString(R.string.label_courses)}")
            it == 1 -> result.append("${it} ${getString(R.string.label_course)}")
        }
        // The separator needs both counts at least 1, so it never dangles.
        if (it >= 1 && activityCount != null && activityCount >= 1) {
            result.append(" & ")
        }
    }

    activityCount?.let {
        when {
            it > 1 -> result.append("${it} ${getString(R.string.label_path)}")
            it == 1 -> result.append("${it} ${getString(R.string.label_path_s)}")
        }
    }

    return result.toString()
}

fun getLinkedinVisibility(): Int {
    val preferences = PreferencesHelper.preferences
    // An unset flag reads as false and gives GONE.
    return if (!preferences.getBoolean("linkedin_is_enabled", false)
    ) {
        View.GONE
    } else {
        View.VISIBLE
    }
}


/**
 * Exact, case-sensitive equality, the same result as list.contains(text).
 */
fun containsString(text: String, list: List<String>): Boolean {
    for (data in list) {
        if (data == text) {
            return true
        }
    }
    return false
}

fun isTooShort(minLength: Int, searchQuery: String?): Boolean {
    // Null or empty is too short even for minLength 0. Length counts UTF-16 chars.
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

    // Checked in order, so the first flag equal to 1 wins even if later ones are set. The else
    // branch is reached only with a negative count, for example in-progress -1 and yet-to-start 0,
    // which gives 1.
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
    // Both self-closing br spellings become <br>. A tab after each <li> spaces the item text.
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

    // The whole phrase is searched, not split into words. Both sides are lowercased with the
    // default locale so the match ignores case.
    val searchWordsLower = searchWordsString.lowercase(Locale.getDefault())
    val sequence = spannableStringBuilder.toString().lowercase(Locale.getDefault())

    // An empty search would match at the same index forever
    if (searchWordsLower.isEmpty()) return spannableStringBuilder

    // Matches do not overlap: "ab" in "Abcab" bolds 0 to 2, then the search from 2 finds 3 to 5.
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
    // A null input becomes "", giving empty text.
    val processed = input
        ?.replace("</br>", "<br>")
        ?.replace("<br/>", "<br>")
        ?.replace("<li>", "<li>\t") ?: ""
    val html = Html.fromHtml(processed, Html.FROM_HTML_MODE_COMPACT)!!
    text = html.trim()
    // LinkMovementMethod makes the links in the HTML clickable.
    movementMethod = LinkMovementMethod.getInstance()
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // At 4 or more lines the view is clamped to 4 and the toggle shown. With 1 to 3 lines
            // the toggle keeps its current visibility. At 0 lines (not laid out yet, or empty) the
            // listener stays registered and runs again on the next layout pass.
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
    // The click listener gets the full Spanned, untrimmed, to restore when expanding.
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

/**
 * Scans the whole set without stopping early; the result equals set.contains(value).
 */
fun containsInt(value: Int, set: Set<Int>): Boolean {
    var found = false
    for (i in set) {
        if (i == value) {
            found = true
        }
    }

    return found
}

fun boldLeading(count: Int, string: String): SpannableStringBuilder {
    val spannable = SpannableStringBuilder(string)
    // Bolds the first count chars: (3, "120 courses") bolds "120". count must lie within 0 to
    // length, or setSpan throws.
    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}


fun View.fadeIn(duration: Long, listener: (Animator) -> Unit) {
    // Only alpha changes; a GONE view stays hidden, so callers make it visible first. setListener
    // replaces any listener from an earlier fade on this view's animator.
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
    // At alpha 0 the view still takes layout space and receives touches until a caller hides it,
    // for example in listener.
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

/**
 * Runnables posted here run on the main thread, whichever thread posts them.
 */
var mainHandler: Handler = Handler(Looper.getMainLooper())

/**
 * Group 1 of each pattern captures the id. "watch?v=abc&t=5" gives "abc" from the first pattern.
 * The last pattern allows zero characters and so matches any input, which makes it useful only as
 * a final fallback.
 */
val YOUTUBE_ID_PATTERNS: Array<String> = arrayOf<String>(
    "\\?vi?=([^&]*)",
    "watch\\?.*v=([^&]*)",
    "(?:embed|vi?)/([^/?]*)",
    "^([A-Za-z0-9\\-]*)"
)

/**
 * The helpers of this file under the object callers reach them by: CommonUtils.showToast(context,
 * message) and the like, and, for imports of app.util.CommonUtils.show and the like, the
 * extension forms. It forwards to the functions above and holds the few members no file had.
 */
object CommonUtils {

    /** Text of the snippet being composed, turned into HTML step by step by the share dialog. */
    var htmlText: String? = null

    /** Time of the last accepted click, for callers that drop double taps. */
    var lastClickTime: Long = 0L

    /** The last throttled toast, if any. */
    val toast: Toast?
        get() = app.util.lastToast

    // Same value as toast.
    val lastToast: Toast?
        get() = app.util.lastToast

    val youtubeIdPatterns: Array<String>
        get() = YOUTUBE_ID_PATTERNS

    // ---- Views ----
    fun View.show() = showExt()

    // Member extensions resolve only where CommonUtils is a receiver, for example inside
    // with(CommonUtils). They forward through the Ext aliases because an unqualified hide() here
    // would resolve to this member and recurse.
    fun View.hide() = hideExt()

    // The member extension View.show() and show(view) would both compile to show(View) in this
    // object, hence the distinct JVM name.
    @JvmName("showView")
    fun show(view: View) = view.showExt()

    @JvmName("hideView")
    fun hide(view: View) = view.hideExt()

    // Same as hide: GONE.
    fun gone(view: View) = view.hideExt()

    fun fadeIn(view: View, duration: Long, listener: (Animator) -> Unit) = view.fadeInExt(duration, listener)

    fun fadeOut(view: View, duration: Long, listener: (Animator) -> Unit) = view.fadeOutExt(duration, listener)

    fun findActivity(view: View): AppCompatActivity? = view.findActivityExt()

    /** Pads view by the system bars; a layout without that view is left as it is. */
    fun setupWindowInsets(activity: Activity, view: View?) {
        // A null view is skipped.
        if (view != null) app.util.setupWindowInsets(activity, view)
    }

    /** Pads the root view by the system bars, as setupWindowInsets does. */
    fun adjustRootView(activity: Activity, view: View?) = setupWindowInsets(activity, view)

    /** Hides the soft keyboard when any view but a text field inside view is touched. */
    fun setupUI(activity: Activity, view: View) {
        // Every view except an EditText gets a touch listener, replacing any it had. Returning
        // false leaves the touch unconsumed, so clicks and scrolls still work.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // If nothing has focus, there is no window token to hide the keyboard from, and
                // nothing happens.
                activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
                false
            }
        }
        // Recurses into children, so call it on the root to cover the whole tree.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupUI(activity, view.getChildAt(i))
            }
        }
    }

    fun USTextView.setExpandableHtmlText(
        input: String?,
        btnToggle: USTextView?,
        onReadMoreLess: (showingReadLess: Boolean) -> Unit
    ) = setExpandableHtmlTextExt(input, btnToggle, onReadMoreLess)

    // The JVM name keeps this apart from the member extension, which compiles to the same
    // parameters.
    @JvmName("setExpandableHtmlTextOf")
    fun setExpandableHtmlText(
        textView: USTextView,
        input: String?,
        btnToggle: USTextView?,
        onReadMoreLess: (showingReadLess: Boolean) -> Unit
    ) = textView.setExpandableHtmlTextExt(input, btnToggle, onReadMoreLess)

    // ---- Toasts ----
    fun Context.showToast(message: String?) = showToastExt(message)

    // Same reason for the JVM name as showView.
    @JvmName("showToastIn")
    fun showToast(context: Context, message: String?) = context.showToastExt(message)

    fun Context.showSimpleToast(message: String?) = showSimpleToastExt(message)

    @JvmName("showSimpleToastIn")
    fun showSimpleToast(context: Context, message: String?) = context.showSimpleToastExt(message)

    // duration goes to Toast unchanged.
    fun showLockToast(context: Context, duration: Int, toastMsg: String?) =
        context.showLockToastExt(duration, toastMsg)

    fun showCoordinatorToast(context: Context, message: String?) = context.showCoordinatorToastExt(message)

    fun showThrottledToast(context: Context, message: String) = context.showThrottledToastExt(message)

    /** Error message: the toast with the error background. */
    fun showError(context: Context, message: String?) = context.showCoordinatorToastExt(message)

    /** Confirmation message: the app's custom toast. */
    fun showSuccess(context: Context, message: String?) = context.showSimpleToastExt(message)

    /** Plain information message. */
    fun showInfo(context: Context, message: String?) = context.showToastExt(message)

    /** Tells the user a download is under way. */
    fun showProgress(context: Context) = context.showToastExt(context.getString(R.string.is_downloading))

    // ---- Text ----
    fun colorToHex(context: Context, @ColorRes colorRes: Int): String = context.colorToHexExt(colorRes)

    /** The colour as "#rrggbb", as WebTextBuilder takes it (colorToHex). */
    fun getColor(context: Context, @ColorRes colorRes: Int): String = context.colorToHexExt(colorRes)

    // Same result as colorToHex and getColor.
    fun getColorCompat(context: Context, @ColorRes colorRes: Int): String = context.colorToHexExt(colorRes)

    fun highlightBoldText(text: String, boldText: String): SpannableString = text.highlightBoldTextExt(boldText)

    fun highlightSearchWords(searchWordsString: String, description: String): SpannableStringBuilder =
        app.util.highlightSearchWords(searchWordsString, description)

    // buildSpannable below gives the same result.
    fun boldLeading(count: Int, string: String): SpannableStringBuilder = app.util.boldLeading(count, string)

    fun buildSpannable(count: Int, string: String): SpannableStringBuilder = app.util.boldLeading(count, string)

    // A null html returns null without parsing.
    fun parseHtml(html: String?): CharSequence? = html?.htmlToTextExt()

    fun formatCourseCounts(context: Context, courseCount: Int?, activityCount: Int?): String =
        context.formatCourseCountsExt(courseCount, activityCount)

    fun isShortText(minLength: Int, text: String?): Boolean = isTooShort(minLength, text)

    fun containsString(text: String, list: List<String>): Boolean = app.util.containsString(text, list)

    // Same check as containsString.
    fun isInList(text: String, list: List<String>): Boolean = app.util.containsString(text, list)

    fun containsInt(value: Int, set: Set<Int>): Boolean = app.util.containsInt(value, set)

    fun parseApiError(body: ResponseBody?): ApiError? = body.parseApiErrorExt()

    // ---- Session, permissions and preferences ----
    fun storeLoginResponse(data: LoginResponse, loginType: String, loginMethod: String? = null) =
        app.util.storeLoginResponse(data, loginType, loginMethod)

    // Same five-entry, oldest-first rules as the extension.
    fun saveRecentSearch(search: String) = search.saveRecentSearchExt()

    fun hasPermission(permissionName: String): Boolean = app.util.hasPermission(permissionName)

    fun hasMentorPermission(): Boolean = app.util.hasMentorPermission()

    fun getFragmentToShow(): Int = app.util.getFragmentToShow()

    fun getLinkedinVisibility(): Int = app.util.getLinkedinVisibility()

    /** Keeps a freshly fetched FCM token as the device token the logins send. */
    fun getTabs(token: String?, previous: String?) {
        // previous comes from the caller; nothing is read from preferences for the comparison, so
        // an unchanged token skips the write.
        if (token != null && token != previous) {
            PreferencesHelper.putString("deviceToken", token)
        }
    }

    // ---- Network state ----
    fun isFlagged(state: NetworkObserver.NetworkState2): Boolean = state.isFlaggedExt()

    // All four network helpers give the same answer as isFlagged.
    fun isFlagged2(state: NetworkObserver.NetworkState2): Boolean = state.isFlaggedExt()

    fun isConnected(state: NetworkObserver.NetworkState2): Boolean = state.isFlaggedExt()

    fun handleNetworkState(state: NetworkObserver.NetworkState2): Boolean = state.isFlaggedExt()

    // ---- Files and sharing ----
    /** Root of the shared storage that DownloadManager saves the public downloads under. */
    @Suppress("DEPRECATION")
    fun getRootDirPath(context: Context): String = Environment.getExternalStorageDirectory().absolutePath

    /** Opens LinkedIn's share page for the certificate image. */
    fun shareCertificateLinkedIn(context: Context, certificateId: String?, certificateImageUrl: String?) {
        // The image URL is percent-encoded so that its own ? and & stay inside the url parameter
        // instead of splitting the outer query.
        val url = "https://www.linkedin.com/sharing/share-offsite/?url=" + Uri.encode(certificateImageUrl)
        // ACTION_VIEW hands the link to whichever app handles web links.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
