/*
 * Declares the Retrofit service for the app's mobile backend. Each suspend method maps one HTTP
 * verb and target to a typed reply wrapped as Response<ApiResponse<T>>, so callers read the status
 * code and body themselves instead of catching HTTP errors; a network failure still throws. Most
 * methods take the whole target as an @Url string resolved against the client's base URL, so
 * callers assemble ids into the path. A few hold a fixed relative path or splice an encoded @Path.
 * Query lists expand to one repeated parameter per element, and null arguments drop their
 * parameter.
 */
package app.api

import android.net.Uri
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.syrenor.upskill.BuildConfig
import com.syrenor.upskill.model.ADLoginModel
import com.syrenor.upskill.model.Achievement
import com.syrenor.upskill.model.AddActivityModel
import com.syrenor.upskill.model.AddCourseModel
import com.syrenor.upskill.model.AllAnnouncementResponse
import com.syrenor.upskill.model.AnnouncementDetail
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.AssignTodoCourse
import com.syrenor.upskill.model.AssignTodoRequest
import com.syrenor.upskill.model.AssignedResponse
import com.syrenor.upskill.model.AttemptsResponse
import com.syrenor.upskill.model.BookResponse
import com.syrenor.upskill.model.BooksDetailsData
import com.syrenor.upskill.model.BrowseBook
import com.syrenor.upskill.model.BrowseLearningPathResponse
import com.syrenor.upskill.model.CompletedResponse
import com.syrenor.upskill.model.CompletionResponse
import com.syrenor.upskill.model.CourseCategoryResponse
import com.syrenor.upskill.model.CourseDetailResponse
import com.syrenor.upskill.model.CourseResponse
import com.syrenor.upskill.model.CourseSecondaryResponse
import com.syrenor.upskill.model.Event
import com.syrenor.upskill.model.EventResponse
import com.syrenor.upskill.model.ExpertiseTag
import com.syrenor.upskill.model.FeedBackAnswerRequest
import com.syrenor.upskill.model.FeedResponse
import com.syrenor.upskill.model.FeedbackForm
import com.syrenor.upskill.model.FilterItem
import com.syrenor.upskill.model.FilterTags
import com.syrenor.upskill.model.ForgetInput
import com.syrenor.upskill.model.GlobalSearchBookResult
import com.syrenor.upskill.model.GlobalSearchData
import com.syrenor.upskill.model.GlobalSearchEventResult
import com.syrenor.upskill.model.GlobalSearchSnippetResult
import com.syrenor.upskill.model.GlobalSearchTopicsData
import com.syrenor.upskill.model.GoogleSigninModel
import com.syrenor.upskill.model.GroupsList
import com.syrenor.upskill.model.InstructorLeadCourseResponse
import com.syrenor.upskill.model.JournalResponse
import com.syrenor.upskill.model.JournalTodos
import com.syrenor.upskill.model.KnowledgeAreaTags
import com.syrenor.upskill.model.Language
import com.syrenor.upskill.model.LanguageUpdate
import com.syrenor.upskill.model.LastUpdatedCourse
import com.syrenor.upskill.model.LeaderBoardRank
import com.syrenor.upskill.model.LeaderBoardResponse
import com.syrenor.upskill.model.LearningPathActivityResult
import com.syrenor.upskill.model.LearningPathDetailsModel
import com.syrenor.upskill.model.LearningPathMarkAsDone
import com.syrenor.upskill.model.LikeUnlike
import com.syrenor.upskill.model.LoginModel
import com.syrenor.upskill.model.LoginResponse
import com.syrenor.upskill.model.LogoutResponse
import com.syrenor.upskill.model.MarkAsDone
import com.syrenor.upskill.model.RecentBadge
import com.syrenor.upskill.model.RefreshToken
import com.syrenor.upskill.model.ReportSnippet
import com.syrenor.upskill.model.Result
import com.syrenor.upskill.model.SearchCourseItem
import com.syrenor.upskill.model.Section
import com.syrenor.upskill.model.SendOtpRequest
import com.syrenor.upskill.model.SendOtpResponse
import com.syrenor.upskill.model.SnippetData
import com.syrenor.upskill.model.SnippetResponse
import com.syrenor.upskill.model.SubmitTest
import com.syrenor.upskill.model.TestContinueResponse
import com.syrenor.upskill.model.TestSubmitResponse
import com.syrenor.upskill.model.TodoDetails
import com.syrenor.upskill.model.TodoResponse
import com.syrenor.upskill.model.EvneBex
import com.syrenor.upskill.model.UpdateResponse
import com.syrenor.upskill.model.UserAchievement
import com.syrenor.upskill.model.UserCourseResponse
import com.syrenor.upskill.model.UserPermissions
import com.syrenor.upskill.model.UserProfile
import com.syrenor.upskill.model.UsersList
import com.syrenor.upskill.model.UsersListResponse
import com.syrenor.upskill.model.VerifyOtpCode
import com.syrenor.upskill.model.VideoTitle
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface UpskillApi {

    /**
     * The path is fixed, so the request always goes to the base URL plus mobile/login, and the
     * LoginModel is written as the request body by the configured converter.
     */
    @POST("mobile/login")
    suspend fun processLogin(@Body login: LoginModel): Response<ApiResponse<LoginResponse>>

    /**
     * The static Accept header is added to this one request on top of whatever the client sends.
     * The reply uses the same LoginResponse type as the password and directory logins.
     */
    @Headers("Accept: application/json")
    @POST("mobile/google/authenticate")
    suspend fun processgoogleSignin(@Body signin: GoogleSigninModel): Response<ApiResponse<LoginResponse>>

    /**
     * The reply has the same LoginResponse type as the password and Google calls, so one handler
     * can process all three.
     */
    @POST("mobile/azure/authorize")
    suspend fun processadLogin(@Body login: ADLoginModel): Response<ApiResponse<LoginResponse>>

    /**
     * The reply is an ApiResponse carrying a String rather than a model type.
     */
    @Headers("Accept: application/json")
    @POST("mobile/forgot-password")
    suspend fun forgotPassword(
        @Body email: ForgetInput
    ): Response<ApiResponse<String>>

    //Log out api call
    @POST
    suspend fun logOut(@Url url: String): Response<ApiResponse<LogoutResponse>>

    //Get Profile Info
    @GET
    suspend fun getProfile(@Url url: String): Response<ApiResponse<UserProfile>>

    //Update Profile Info
    @PATCH
    suspend fun updateProfile(
        @Url url: String,
        @Body jsonObject: JsonObject
    ): Response<ApiResponse<Boolean>>

    //Get User Permissions
    @GET
    suspend fun getUserPermissions(@Url url: String): Response<ApiResponse<UserPermissions>>

    // Language Update
    @PATCH
    suspend fun languageUpdate(
        @Url url: String,
        @Body languageUpdate: LanguageUpdate
    ): Response<ApiResponse<Boolean>>

    // Get languages
    @GET
    suspend fun getLanguages(@Url url: String): Response<ApiResponse<ArrayList<Language>>>

    // get training assigned list
    @GET
    suspend fun getTodoList(
        @Url url: String
    ): Response<ApiResponse<TodoResponse>>

    // get course category
    @GET
    suspend fun getCourseCategory(
        @Url url: String,
        @Query("options[]") option: List<String>
    ): Response<ApiResponse<CourseCategoryResponse>>

    /**
     * The options[] list becomes one query parameter per element. For example, ["a","b"] gives
     * options[]=a&options[]=b, and an empty list adds nothing.
     */
    @GET
    suspend fun getGroups(
        @Url url: String,
        @Query("options[]") option: List<String>
    ): Response<ApiResponse<GroupsList>>

    // get assigned session details
    @GET
    suspend fun getTodoDetails(
        @Url url: String
    ): Response<ApiResponse<TodoDetails>>

    // get courses list
    @GET
    suspend fun getCourses(
        @Url url: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("status") status: String
    ): Response<ApiResponse<CourseResponse>>

    /**
     * A null search string or null filter list is left out of the query, so the same call serves
     * plain paging and filtered search. Each list element becomes its own filters[...][]
     * parameter; for example, categories [2,5] send filters[category][]=2&filters[category][]=5.
     */
    @GET
    suspend fun getCourseSearch(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: String,
        @Query("search") search: String?,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?,
        @Query("filters[tags][]") filterTags: List<String>?
    ): Response<ApiResponse<CourseResponse>>

    // get user groups
    @GET
    suspend fun getUsersList(
        @Url url: String
    ): Response<ApiResponse<UsersListResponse>>

    // submit assignment
    @Multipart
    @POST
    suspend fun submitAssignment(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>,
        @Part(
            "note"
        ) note: RequestBody,
        @Part(
            "declaration"
        ) declaration: RequestBody
    ): Response<ApiResponse<JsonObject>>

    /**
     * With encoded = true, fullUrl is placed into the path without percent-encoding, so its
     * slashes stay path separators. The two time values are also sent unencoded, so callers must
     * pass query-safe text, and a null time drops that parameter.
     */
    @POST("{fullUrl}")
    suspend fun updateVideoPosition(
        @Path("fullUrl", encoded = true) fullUrl: String,
        @Query("recent_watched_time", encoded = true) recentWatchedTime: String?,
        @Query("max_watched_time", encoded = true) maxWatchedTime: String?
    ): Response<ApiResponse<Boolean>>

    /**
     * The URL alone picks the event, and the caller builds it with the id inside.
     */
    @GET
    suspend fun eventDetails(@Url url: String): Response<ApiResponse<Event>>

    /**
     * Type and tag filters are separate repeated parameters. Passing null for either omits it, and
     * an empty list likewise sends no filter.
     */
    @GET
    suspend fun getEvent(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") search: String?,
        @Query("filters[type][]") filterType: List<String>?,
        @Query("filters[tags][]") filterTags: List<String>?
    ): Response<ApiResponse<EventResponse>>

    //TODoActivity

    @GET
    suspend fun getTodoCourseSearch(@Url url: String): Response<ApiResponse<ArrayList<SearchCourseItem>>>

    /**
     * The AddActivityModel body goes out as a PATCH. The reply only reports success as a Boolean,
     * so callers must refetch to see the updated activity.
     */
    @PATCH
    suspend fun updateTodoActivity(
        @Url url: String,
        @Body body: AddActivityModel
    ): Response<ApiResponse<Boolean>>

    //TODoCourse

    @GET
    suspend fun getTodoAllSearch(@Url url: String): Response<ApiResponse<ArrayList<SearchCourseItem>>>

    /**
     * The reply has the same CourseDetailResponse type as getCourseDetails and getCourse, so one
     * detail screen model can serve all three.
     */
    @GET
    suspend fun getTodoCourseDetails(@Url url: String): Response<ApiResponse<CourseDetailResponse>>

    /**
     * This uses the same paging and filter parameters as getCourseSearch but has no status
     * parameter. The reply is parsed as InstructorLeadCourseResponse.
     */
    @GET
    suspend fun getInstructorLedCourse(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") search: String?,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?,
        @Query("filters[tags][]") filterTags: List<String>?
    ): Response<ApiResponse<InstructorLeadCourseResponse>>

    @GET
    suspend fun getJournalTodos(
        @Url url: String
    ): Response<ApiResponse<ArrayList<JournalTodos>>>

    /**
     * The reply items have the FilterItem type, so they can feed a filter chooser directly.
     */
    @GET
    suspend fun getPostedUser(@Url url: String): Response<ApiResponse<ArrayList<FilterItem>>>

    @GET
    suspend fun getAssignedUserList(@Url requestUrl: String): Response<ApiResponse<ArrayList<UsersList>>>


    /**
     * A null search sends no search parameter. The reply is a plain list of tag strings.
     */
    @GET
    suspend fun tags(
        @Url url: String,
        @Query("search") search: String?
    ): Response<ApiResponse<ArrayList<String>>>

    /**
     * Files travel as multipart parts, while description, tags and group ids travel in the query
     * string, not the multipart body. Each list element repeats its key; for example, groups [3,7]
     * give restricted_group[]=3&restricted_group[]=7.
     */
    @Multipart
    @POST
    suspend fun addImageSnippet(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>,
        @Query("description") title: String?,
        @Query("tags[]") tags: List<String>?,
        @Query("restricted_group[]") groupIds: List<Int>?
    ): Response<ApiResponse<ExpertiseTag>>

    @POST
    suspend fun addNoMediaSnippet(
        @Url url: String,
        @Query("description") title: String?,
        @Query("tags[]") tags: List<String>?,
        @Query("restricted_group[]") groupIds: List<Int>?
    ): Response<ApiResponse<ExpertiseTag>>

    /**
     * This is the same as addNoMediaSnippet plus content_video_url. The video is referenced by URL
     * in the query, not uploaded.
     */
    @POST
    suspend fun addVideoSnippet(
        @Url url: String,
        @Query("description") title: String?,
        @Query("content_video_url") contentVideoUrl: String?,
        @Query("tags[]") tags: List<String>?,
        @Query("restricted_group[]") groupIds: List<Int>?
    ): Response<ApiResponse<ExpertiseTag>>

    //Todo
    @DELETE
    suspend fun deleteTodo(@Url url: String): Response<ApiResponse<Result>>

    /**
     * Pages are selected with page and pageSize, and both are always sent because they are
     * non-null Ints.
     */
    @GET
    suspend fun courseJournal(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<JournalResponse>>

    /**
     * The argument named eventId is used as the full request URL, so the caller must build a URL
     * that contains the event id. The AssignTodoRequest goes as the body.
     */
    @POST
    suspend fun assignEvent(
        @Url eventId: String,
        @Body request: AssignTodoRequest
    ): Response<ApiResponse<Boolean>>

    /**
     * As in assignEvent, the argument named snippetId is the whole request URL, and the
     * AssignTodoRequest goes as the body.
     */
    @POST
    suspend fun assignSnippet(
        @Url snippetId: String,
        @Body request: AssignTodoRequest
    ): Response<ApiResponse<Boolean>>

    /**
     * The argument named authHeader is used as the request URL, not as a header. The reply is an
     * untyped Gson JsonArray that callers must parse themselves.
     */
    @POST
    suspend fun addCourse(
        @Url authHeader: String,
        @Body model: AddCourseModel
    ): Response<ApiResponse<JsonArray>>

    /**
     * The argument named authHeader is the request URL here as well. The reply is again a raw
     * JsonArray.
     */
    @POST
    suspend fun assignCourse(
        @Url authHeader: String,
        @Body request: AssignTodoCourse
    ): Response<ApiResponse<JsonArray>>

    /**
     * Every field goes in the query string of a POST with an empty body, and null scalars drop
     * their parameter. Null entries inside relatedKa are skipped; for example, [4, null, 9] sends
     * related_ka[]=4&related_ka[]=9.
     */
    @POST
    suspend fun addActivity(
        @Url authHeader: String,
        @Query("title") title: String?,
        @Query("priority") priority: Int?,
        @Query("is_mandatory") isMandatory: Int?,
        @Query("type") type: String?,
        @Query("description") description: String?,
        @Query("due_date") dueDate: String?,
        @Query("related_ka[]") relatedKa: List<Int?>
    ): Response<ApiResponse<JsonArray>>

    /**
     * This reuses AddCourseModel, the same body type that addCourse posts, but sends it as a PATCH
     * to the caller-built URL.
     */
    @PATCH
    suspend fun updateTodoCourse(
        @Url url: String,
        @Body course: AddCourseModel
    ): Response<ApiResponse<Boolean>>

    /**
     * The JsonObject body is sent as built by the caller. The reply is CompletionResponse, the
     * same type completeMaterial returns.
     */
    @POST
    suspend fun visitCourse(
        @Url url: String,
        @Body body: JsonObject
    ): Response<ApiResponse<CompletionResponse>>

    //GEtUserAchievements
    @GET
    suspend fun getUserAchievements(@Url url: String): Response<ApiResponse<UserAchievement>>

    /**
     * The certificate and badge calls share the ArrayList<Achievement> reply type and differ only
     * in the URL the caller passes.
     */
    @GET
    suspend fun getCertificates(@Url url: String): Response<ApiResponse<ArrayList<Achievement>>>

    /**
     * The request target is the URL the caller passes.
     */
    @GET
    suspend fun getBadges(@Url url: String): Response<ApiResponse<ArrayList<Achievement>>>

    /**
     * This is the URL-taking overload. The no-argument getLastVisitedCourse below sends a GET to
     * the fixed path mobile/last-visited-course instead.
     */
    @GET
    suspend fun getLastVisitedCourse(@Url url: String): Response<ApiResponse<LastUpdatedCourse>>

    /**
     * Both ids are non-null Strings, so primary_id and secondary_id are always present in the
     * query.
     */
    @GET
    suspend fun getLastCourseDetails(
        @Url url: String,
        @Query("primary_id") primaryId: String,
        @Query("secondary_id") secondaryId: String,
    ): Response<ApiResponse<CourseDetailResponse>>

    //Snippet
    @GET
    suspend fun getTopicSnippet(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filters[created_by][]") created_by: List<Int>?
    ): Response<ApiResponse<SnippetResponse>>

    /**
     * The reply is a plain list with no paging.
     */
    @GET
    suspend fun getRecentAchievements(@Url url: String): Response<ApiResponse<ArrayList<RecentBadge>>>

    /**
     * The search value is non-null, so a search parameter is always sent, even an empty one.
     */
    @GET
    suspend fun getGlobalSearchList(
        @Url url: String,
        @Query("search") search: String
    ): Response<ApiResponse<GlobalSearchData>>

    //Global Search
    @GET
    suspend fun getGsBookData(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<GlobalSearchBookResult>>

    /**
     * Course pages parse into GlobalSearchBookResult, the same type as book pages, so the book and
     * course tabs can share paging code.
     */
    @GET
    suspend fun getGsCourseData(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<GlobalSearchBookResult>>

    /**
     * Learning-path pages also parse into GlobalSearchBookResult.
     */
    @GET
    suspend fun getGsLearningPathData(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<GlobalSearchBookResult>>

    /**
     * Events have their own reply type, GlobalSearchEventResult, unlike the book, course and
     * learning-path pages.
     */
    @GET
    suspend fun getGsEventData(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<GlobalSearchEventResult>>

    /**
     * Snippets have their own reply type, GlobalSearchSnippetResult.
     */
    @GET
    suspend fun getGsSnippetData(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<ApiResponse<GlobalSearchSnippetResult>>

    /**
     * Topics come as one list without page parameters.
     */
    @GET
    suspend fun getGsTopicsData(
        @Url url: String
    ): Response<ApiResponse<ArrayList<GlobalSearchTopicsData>>>

    /**
     * The LikeUnlike body goes as a POST, and the reply reports only a Boolean.
     */
    @POST
    suspend fun likeUnlikeSnippet(
        @Url url: String,
        @Body like: LikeUnlike
    ): Response<ApiResponse<Boolean>>

    //get leader board list
    @GET
    suspend fun getLeaderBoard(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("timeline") timeLine: String?,
    ): Response<ApiResponse<LeaderBoardResponse>>

    //get leader board rank
    @GET
    suspend fun getLeaderBoardRank(@Url url: String): Response<ApiResponse<LeaderBoardRank>>

    //Get Courses Data fro topic landing

    @GET
    suspend fun getTopicCourse(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?
    ): Response<ApiResponse<CourseResponse>>

    /**
     * The verb, query and reply match getLastCourseDetails; only the URL passed by the caller
     * differs.
     */
    @GET
    suspend fun getCourseDetails(
        @Url url: String,
        @Query("primary_id") primaryId: String,
        @Query("secondary_id") secondaryId: String,
    ): Response<ApiResponse<CourseDetailResponse>>

    /**
     * The is_mandatory list is non-null and must be supplied, although an empty list adds no
     * parameter. Null entries in the type list are skipped, and a null type list omits the filter.
     */
    @GET
    suspend fun getTopicEvent(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filters[type][]") type: List<String?>?,
        @Query("filters[is_mandatory][]") is_mandatory: List<Int>
    ): Response<ApiResponse<EventResponse>>

    //Book Landing
    @GET
    suspend fun getBook(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") search: String?,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?,
        @Query("filters[topic][]") filterTags: List<String>?
    ): Response<ApiResponse<BrowseBook>>

    /**
     * The reply is a Kotlin List rather than the ArrayList used by most other calls.
     */
    @GET
    suspend fun getTopic(
        @Url url: String
    ): Response<ApiResponse<List<FilterTags>>>

    //Subscribe Topic
    @GET
    suspend fun subscribeTopic(
        @Url url: String
    ): Response<ApiResponse<String>>


    //Topic Book
    @GET
    suspend fun getTopicBook(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?
    ): Response<ApiResponse<BookResponse>>


    //Topic Learning path
    @GET
    suspend fun getEvneBexList(@Url url: String): Response<ApiResponse<EvneBex>>

    @GET
    suspend fun todoDetail(@Url url: String): Response<ApiResponse<TodoDetails>>

    /**
     * Null entries inside filterCategory are skipped when the query is built, and a null list
     * drops the category filter.
     */
    @GET
    suspend fun getLearningPath(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") search: String?,
        @Query("filters[category][]") filterCategory: List<Int?>?,
        @Query("filters[level][]") filterLevel: List<Int>?,
        @Query("filters[topic][]") filterTags: List<String>?
    ): Response<ApiResponse<BrowseLearningPathResponse>>

    /**
     * This is like getLearningPath but without a search parameter.
     */
    @GET
    suspend fun getLandingLearningPath(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?,
    ): Response<ApiResponse<BrowseLearningPathResponse>>

    /**
     * The created_by and tags filters repeat per element, and null lists omit them.
     */
    @GET
    suspend fun getSnippet(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") search: String?,
        @Query("filters[created_by][]") filterCreateby: List<Int>?,
        @Query("filters[tags][]") filterTags: List<String>?
    ): Response<ApiResponse<SnippetResponse>>

    /**
     * The URL alone selects the snippet.
     */
    @GET
    suspend fun snippetDetail(
        @Url url: String
    ): Response<ApiResponse<SnippetData>>

    /**
     * The URL alone selects the video, and the reply is a VideoTitle.
     */
    @GET
    suspend fun getVideoTitle(
        @Url url: String
    ): Response<ApiResponse<VideoTitle>>

    /**
     * Here page and pageSize are nullable, so either can be left out of the query, unlike getBook.
     */
    @GET
    suspend fun getBookSearch(
        @Url url: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("search") search: String?,
        @Query("filters[category][]") filterCategory: List<Int>?,
        @Query("filters[level][]") filterLevel: List<Int>?,
        @Query("filters[topic][]") filterTags: List<String>?
    ): Response<ApiResponse<BookResponse>>

    /**
     * The URL alone selects the book.
     */
    @GET
    suspend fun getBookPreview(
        @Url url: String
    ): Response<ApiResponse<BooksDetailsData>>


    /**
     * The reply lists KnowledgeAreaTags with no paging.
     */
    @GET
    suspend fun getTodoKnowledgeAreas(
        @Url url: String
    ): Response<ApiResponse<ArrayList<KnowledgeAreaTags>>>


    //Markasdone
    @PATCH
    suspend fun markAsDone(
        @Url url: String,
        @Body todoDetailRequest: MarkAsDone
    ): Response<ApiResponse<LearningPathActivityResult>>

    @GET
    suspend fun getAssignedList(
        @Url requestUrl: String
    ): Response<ApiResponse<AssignedResponse>>

    /**
     * The priority and assignedBy lists must be passed, but their null entries are skipped. An
     * empty list sends no filter; for example, [null] adds nothing.
     */
    @GET
    suspend fun getCompletedList(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("search") search: String?,
        @Query("filters[priority][]") priority: List<Int?>,
        @Query("filters[assigned_by][]") assignedBy: List<Int?>
    ): Response<ApiResponse<CompletedResponse>>

    /**
     * The request has a fixed path, no parameters and no body, so Retrofit sends an empty POST
     * body. The reply carries the refresh result as RefreshToken.
     */
    @Headers("Accept: application/json")
    @POST("mobile/refresh-token")
    suspend fun refreshToken(): Response<ApiResponse<RefreshToken>>

    @PATCH("{fullUrl}")
    suspend fun enrollCourse(
        @Path("fullUrl", encoded = true) fullUrl: String,
    ): Response<ApiResponse<Boolean>>

    /**
     * This mirrors enrollCourse with the same empty PATCH body and encoded path; only the URL the
     * caller passes differs.
     */
    @PATCH("{fullUrl}")
    suspend fun unEnrollCourse(
        @Path("fullUrl", encoded = true) fullUrl: String,
    ): Response<ApiResponse<Boolean>>

    /**
     * Enrolling into a learning path is a GET that returns a String.
     */
    @GET
    suspend fun learningPathEnroll(
        @Url url: String,
    ): Response<ApiResponse<String>>

    @GET
    suspend fun getTodoFilterList(
        @Url url: String,
        @Query("filters[priority][]") pirority: List<Int?>,
        @Query("filters[assigned_by][]") assignedBy: List<Int?>
    ): Response<ApiResponse<TodoResponse>>

    //Sign Up Flow Apis
    @PATCH
    suspend fun register(
        @Url url: String,
    ): Response<ApiResponse<Boolean>>

    /**
     * The caller supplies version_code and platform. The no-argument overload below builds both
     * into its path at compile time.
     */
    @GET
    suspend fun checkForUpdate(
        @Url url: String,
        @Query("version_code") version_code: Int,
        @Query("platform") platform: String,
    ): Response<ApiResponse<UpdateResponse>>

    @POST
    suspend fun unRegister(
        @Url url: String,
    ): Response<ApiResponse<Boolean>>


    //Feedback Api's
    @GET("{fullUrl}")
    suspend fun getFeedback(
        @Path("fullUrl", encoded = true) fullUrl: String,
        @Query("page") page: String
    ): Response<ApiResponse<FeedbackForm>>

    /**
     * The URL alone picks the announcement.
     */
    @GET
    suspend fun getAnnouncementPreview(
        @Url url: String,
    ): Response<ApiResponse<AnnouncementDetail>>

    /**
     * The feed is paged by page and pageSize, and both are always sent.
     */
    @GET
    suspend fun getFeed(
        @Url url: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<ApiResponse<FeedResponse>>

    /**
     * The encoded path keeps any slashes and query text in fullUrl as given.
     */
    @GET("{fullUrl}")
    suspend fun getCourse(
        @Path("fullUrl", encoded = true) fullUrl: String
    ): Response<ApiResponse<CourseDetailResponse>>

    /**
     * This submitTest overload posts an empty body and gets a String. The SubmitTest-body overload
     * below returns a TestSubmitResponse.
     */
    @POST
    suspend fun submitTest(
        @Url url: String
    ): Response<ApiResponse<String>>

    /**
     * fullUrl goes into the path unencoded, and the FeedBackAnswerRequest is the body.
     */
    @POST("{fullUrl}")
    suspend fun submitFeedback(
        @Path(
            "fullUrl", encoded = true
        ) fullUrl: String, @Body feedbackAnswerRequest: FeedBackAnswerRequest
    ): Response<ApiResponse<String>>

    /**
     * This is picked over the one-argument submitTest whenever a SubmitTest body is passed.
     */
    @POST
    suspend fun submitTest(
        @Url url: String, @Body submitTest: SubmitTest
    ): Response<ApiResponse<TestSubmitResponse>>

    //Tacking For Mt
    @POST
    suspend fun completeMaterial(
        @Url url: String, @Body requestBody: JsonObject
    ): Response<ApiResponse<CompletionResponse>>

    /**
     * fullUrl is spliced into the path unencoded, and the JsonObject body is passed through as
     * given.
     */
    @POST("{fullUrl}")
    suspend fun shareToLinkedIn(
        @Path(
            "fullUrl", encoded = true
        ) fullUrl: String, @Body requestBody: JsonObject?
    ): Response<ApiResponse<JsonObject>>

    @POST
    fun uploadMedia(@Url uri: Uri, @Body requestBody: RequestBody): Call<Void>

    /**
     * The encoded path keeps fullUrl intact, and the reply is parsed as CourseSecondaryResponse.
     */
    @GET("{fullUrl}")
    suspend fun getCoursePrimary(
        @Path("fullUrl", encoded = true) fullUrl: String
    ): Response<ApiResponse<CourseSecondaryResponse>>

    /**
     * The URL alone selects whose attempts are returned.
     */
    @GET
    suspend fun getAttempts(
        @Url url: String
    ): Response<ApiResponse<AttemptsResponse>>

    /**
     * Starting a test is a GET whose reply is a String.
     */
    @GET
    suspend fun attendTest(
        @Url url: String
    ): Response<ApiResponse<String>>

    /**
     * The reply is a TestContinueResponse.
     */
    @GET
    suspend fun continueAttempt(
        @Url url: String
    ): Response<ApiResponse<TestContinueResponse>>

    /**
     * The JsonObject body is sent as built by the caller, and the reply holds an Int.
     */
    @POST
    suspend fun trackedTime(
        @Url url: String, @Body body: JsonObject
    ): Response<ApiResponse<Int>>

    /**
     * The query key is userId[userId][], repeated per element, and null entries are skipped.
     */
    @GET
    suspend fun validateCourseUser(
        @Url url: String, @Query("userId[userId][]") pirority: List<Int?>
    ): Response<ApiResponse<UserCourseResponse>>

    /**
     * There is no body, so Retrofit sends an empty PATCH body. The no-argument overload below
     * targets the fixed path mobile/user/nudge-tracker.
     */
    @PATCH
    suspend fun nudgeEmail(
        @Url url: String,
    ): Response<ApiResponse<Boolean>>


    @GET
    suspend fun getLearningPathActivityDetails(
        @Url url: String
    ): Response<ApiResponse<TodoDetails>>

    //LearningPath Details
    @GET
    suspend fun learningPathDetails(
        @Url url: String,
    ): Response<ApiResponse<LearningPathDetailsModel>>

    //Mark As Done
    @PATCH
    suspend fun learningPathMarkAsDone(
        @Url url: String,
        @Body todoDetailRequest: LearningPathMarkAsDone
    ): Response<ApiResponse<LearningPathActivityResult>>

    /**
     * There is no body, so this PATCH goes out with an empty body, and its reply is a String.
     */
    @PATCH
    suspend fun learningPathUnEnroll(
        @Url url: String,
    ): Response<ApiResponse<String>>

    //Announcements Enpoints
    @GET
    suspend fun ListingAnnouncemetAll(
        @Url url: String,
        @Query("pageSize") pageSize: Int?,
        @Query("page") page: Int?,
    ): Response<ApiResponse<AllAnnouncementResponse>>

    /**
     * The status argument is sent under the query name type. Each null among status, pageSize and
     * page drops that parameter.
     */
    @GET
    suspend fun ListingAnnouncemetUnread(
        @Url url: String,
        @Query("type") status: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("page") page: Int?
    ): Response<ApiResponse<AllAnnouncementResponse>>

    /**
     * There are no paging parameters, and the reply type is the same AllAnnouncementResponse as
     * the listing calls.
     */
    @GET
    suspend fun getFeedAnnouncement(
        @Url url: String,
    ): Response<ApiResponse<AllAnnouncementResponse>>

    /**
     * The JsonObject body is sent as built by the caller, and the reply is a LoginResponse like
     * the other login calls.
     */
    @POST
    suspend fun infinceLogin(
        @Url url: String,
        @Body requestBody: JsonObject
    ): Response<ApiResponse<LoginResponse>>

    /**
     * There is no body, so this POST sends an empty body, and the reply is parsed as a Section.
     */
    @POST
    suspend fun getQrDetails(
        @Url url: String,
    ): Response<ApiResponse<Section>>

    //Snippet Report
    @POST
    suspend fun reportSnippet(
        @Url url: String,
        @Body report: ReportSnippet
    ): Response<ApiResponse<Boolean>>

    /**
     * The SendOtpRequest body goes to the URL the caller builds.
     */
    @POST
    suspend fun sendOtp(
        @Url url: String,
        @Body requestBody: SendOtpRequest
    ): Response<ApiResponse<SendOtpResponse>>

    /**
     * A verified code returns a LoginResponse, so this step completes a login in the same form as
     * the password login.
     */
    @POST
    suspend fun verifyOtp(
        @Url url: String,
        @Body requestBody: VerifyOtpCode
    ): Response<ApiResponse<LoginResponse>>

    // Fixed-path forms used by the login requests (app/login/data); each has the verb, path and
    // body of its URL-taking sibling above.

    @POST("mobile/login")
    suspend fun authenticate(@Body login: LoginModel): Response<ApiResponse<LoginResponse>>

    /**
     * This carries the same static Accept header as processgoogleSignin.
     */
    @Headers("Accept: application/json")
    @POST("mobile/google/authenticate")
    suspend fun authenticateWithGoogle(@Body signin: GoogleSigninModel): Response<ApiResponse<LoginResponse>>

    /**
     * The path is fixed, and the ADLoginModel is the body.
     */
    @POST("mobile/azure/authorize")
    suspend fun adAuthenticate(@Body login: ADLoginModel): Response<ApiResponse<LoginResponse>>

    /**
     * Same call as infinceLogin: the account's validate-token URL and the device payload.
     */
    @POST
    suspend fun authenticateWithInfince(
        @Url url: String,
        @Body requestBody: JsonObject
    ): Response<ApiResponse<LoginResponse>>

    /**
     * Sends the e-mail login code, as sendOtp does at ApiConstants.otpPath().
     */
    @POST("mobile/generate-code")
    suspend fun forgotOtpEmail(@Body requestBody: SendOtpRequest): Response<ApiResponse<SendOtpResponse>>

    /**
     * This sendOtp overload is chosen by its ForgetInput parameter. It posts to
     * mobile/forgot-password and returns a String, while the URL-taking sendOtp above posts a
     * SendOtpRequest.
     */
    @Headers("Accept: application/json")
    @POST("mobile/forgot-password")
    suspend fun sendOtp(@Body email: ForgetInput): Response<ApiResponse<String>>

    /**
     * BuildConfig.VERSION_CODE is a compile-time constant, so the version and the android platform
     * are fixed into the query when the app is built. Callers pass nothing.
     */
    @GET("mobile/app-info?version_code=${BuildConfig.VERSION_CODE}&platform=android")
    suspend fun checkForUpdate(): Response<ApiResponse<UpdateResponse>>

    /**
     * This is the fixed-path overload of the URL-taking getLastVisitedCourse above.
     */
    @GET("mobile/last-visited-course")
    suspend fun getLastVisitedCourse(): Response<ApiResponse<LastUpdatedCourse>>

    /**
     * There is no body, so Retrofit sends an empty PATCH body to the fixed path.
     */
    @PATCH("mobile/user/nudge-tracker")
    suspend fun nudgeEmail(): Response<ApiResponse<Boolean>>

    /**
     * Without encoded, the id is percent-encoded, so a slash inside it is escaped rather than
     * adding a path segment.
     */
    @GET("mobile/learning-path/{id}/preview")
    suspend fun getLearningPathDetails(
        @Path("id") learningPathId: String
    ): Response<ApiResponse<LearningPathDetailsModel>>

    /**
     * The session-attendance QR: the same POST as getQrDetails, with the structure secondary id.
     */
    @POST("mobile/mentee/attend-session")
    suspend fun getQrCourse(
        @Query("structure_secondary_id") structureSecondaryId: String
    ): Response<ApiResponse<Section>>

}
