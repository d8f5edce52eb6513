package app.util

import com.syrenor.upskill.model.SecondaryContent

/**
 * Process-wide UI state shared between screens (flags one screen sets for another to read on
 * resume, positions to restore) and the constants the screens switch on.
 *
 * Values: tab constants equal the tab positions their listeners select (the when-branches list
 * them in tab order). To-do types are the server's to-do item types as the adapters compare them
 * ("todo_course", "todo_event", "todo_snippet", "todo_learning_activity"; the two course-structure
 * kinds are "structure_secondary_session" and "structure_secondary_assignment"). Of the feed
 * types only "new_event_publish" and "new_announcement_publish" appear as literals in the code;
 * the others are named after the holder that shows them.
 */
object AppState {

    // ---- Login ----
    enum class LoginProvider { GOOGLE, MICROSOFT, AZURE, MSG91LOGIN }

    enum class LoginType { GMAIL }

    // ---- Flags set by one screen and read (then cleared) by another ----
    var refreshPending = false
    @set:JvmName("setRefreshNeededFlag")
    var refreshNeeded = false
    var refreshCourses = false
    var refreshOnResume = false
    var pendingRefresh = false
    var needsReload = false
    var isRefreshNeeded = false
    var shouldRefreshCourses = false
    var shouldRefreshStructure = false
    var coursesChanged = false
    @set:JvmName("setCourseCompletedFlag")
    var courseCompleted = false
    var courseFinished = false
    var contentCompleted = false
    var courseUpdated = false
    var courseEnrolled = false
    var courseFlag = false
    var isCourseCompleted = false
    var lastCourseCompleted = false
    var isTestCompleted = false
    var isEnrollmentChanged = false
    var isProfileDataFetched = false
    var profileUpdated = false
    var sessionExpired = false
    var finishRequested = false
    var resumeHandled = false
    var isReady = false

    // ---- Positions and selections kept across screens ----
    var selectedPosition = -1
    var selectedIndex = -1
    var selectedUnitIndex = -1
    var selectedTabIndex = -1
    var selectedTab = -1
    var clickedPosition = -1
    var currentGroupPosition = -1
    var lastResult = -1
    var selectedContent: SecondaryContent? = null
    var primaryId: String by ContentViewTracker::currentPrimaryId
    var secondaryId: String by ContentViewTracker::currentSecondaryId

    /** Tab the Home screen should switch to, set by openTab. */
    var requestedTab = -1

    fun openTab(tab: Int) {
        requestedTab = tab
    }

    // ---- Media positions handed back from the players ----
    var recentWatchedTime: String? = null
    var maxWatchedTime: String? = null
    var recentIndex = -1
    var lastWatchedSeconds: Int = 0
    var lastWatchedText: String? = null
    var savedPosition: Int = 0
    var currentSecond: String? = null
    var videoTime: String? = null

    // ---- To-do types (server item types) and to-do filter tabs ----
    const val TYPE_ALL = "all"
    const val COURSE = "todo_course"
    const val EVENT = "todo_event"
    const val SNIPPET = "todo_snippet"
    const val TODO = "todo_learning_activity"
    const val LEARNING_PATH = "structure_secondary_session"
    const val CHALLENGE = "structure_secondary_assignment"

    /** Type the to-do list starts with. */
    var tabType: String = TYPE_ALL

    const val TAB_TYPE_0 = TYPE_ALL
    const val TAB_TYPE_1 = COURSE
    const val TAB_TYPE_2 = TODO
    const val TAB_TYPE_3 = SNIPPET
    const val TAB_TYPE_4 = LEARNING_PATH
    const val TAB_TYPE_5 = EVENT
    const val TAB_TYPE_6 = CHALLENGE

    const val TAB_INDEX_1 = 1
    const val TAB_INDEX_2 = 2
    const val TAB_INDEX_3 = 3
    const val TAB_INDEX_4 = 4
    const val TAB_INDEX_5 = 5
    const val TAB_INDEX_6 = 6

    // ---- Other "type" arguments ----
    const val TYPE_LEARNING_PATH = "learning_path"
    const val TOPIC_LANDING_TYPE = "topic"

    // ---- Browse sub-tabs (tab 0 is all courses) ----
    const val CHILD_COURSE_LIST_FRAGMENT = 1
    const val CHILD_SNIPPETS_FRAGMENT = 2
    const val CHILD_EVENT_FRAGMENT = 3
    const val CHILD_LEARNE_FRAGMENT = 4
    const val CHILD_BOOKS_FRAGMENT = 5

    // ---- Topic landing tabs (tab 0 is the overview) ----
    const val snippetsTabPosition = 1
    const val eventsTabPosition = 2
    const val coursesTabPosition = 3
    const val learningPathTabPosition = 4
    const val booksTabPosition = 5
    const val TOPIC_TAB_ONE = 1
    const val TOPIC_TAB_TWO = 2
    const val TOPIC_TAB_THREE = 3
    const val TOPIC_TAB_FOUR = 4
    const val TOPIC_TAB_FIVE = 5

    /** Tab the overview's "view all" of courses selects. */
    const val SELECTED = coursesTabPosition

    // ---- Learning path detail tabs: course 0, about 1, certificate 2 ----
    const val TAB_ABOUT = 1
    const val TAB_CERTIFICATE = 2

    // ---- Global search tabs (0 is the summary) ----
    const val TAB_COURSE = 1
    const val TAB_EVENT = 2
    const val TAB_ONLINE_WORKSHOP = 3
    const val TAB_LEARNING_PATHS = 4
    const val TAB_BOOKS = 5
    const val TAB_DOUBTS = 6

    /** Saved-tab keys of GlobalSearchFragment; selectTab(k) selects tab k. */
    const val QUERY = 1
    const val EVENTS = 2
    const val LEARNING = 4
    const val BOOKS = 5
    const val PODCAST = 6

    /** Tabs the summary's "view all" links select (same positions as above). */
    const val SEARCH_COURSES = TAB_COURSE
    const val SEARCH_QUESTIONS = TAB_EVENT
    const val SEARCH_TOPICS = TAB_ONLINE_WORKSHOP
    const val SEARCH_PROGRAMS = TAB_LEARNING_PATHS
    const val SEARCH_DOCUMENTS = TAB_BOOKS
    const val SEARCH_SNIPPETS = TAB_DOUBTS

    // ---- Home feed item types ----
    const val FEED_EVENT = "new_event_publish"
    const val FEED_EVENT_ALT = "event_recommendation"
    const val FEED_MATERIAL = "new_snippet_publish"
    const val FEED_MATERIAL_SNIPPET = "snippet_recommendation"
    const val FEED_KNOWLEDGE_TAGS = "knowledge_tags"
    const val FEED_COURSE_ITEM = "new_course_publish"
    const val FEED_COURSE_ITEM_ALT = "course_publish"
    const val FEED_COURSE_CARD = "course_assigned"
    const val FEED_COURSE = "course_progress"
    const val FEED_COURSE_ALT = "course_end_date"
    const val FEED_JOB_DEPT = "course_recommendation"
    const val FEED_JOB_DEPT_ALT = "learning_recommendation"
    const val FEED_BADGE = "badge_earned"
    const val FEED_LEVEL_UP = "level_up"
    const val FEED_LEARNING_PATH = "new_learning_path_publish"
    const val FEED_LEARNING_PATH_ALT = "active_learning_path"
    const val FEED_LEARNING_PATH_UPCOMING = "upcoming_learning_path"
    const val FEED_BOOK = "new_book_publish"
    const val FEED_ANNOUNCEMENT = "new_announcement_publish"
}
