/*
 * Searches to-do courses by text and appends the encoded term to the URL as the search query
 * parameter.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.SearchCourseItem
import retrofit2.Response
import java.net.URLEncoder

suspend fun getTodoCourseSearch(dataSource: TodoRemoteDataSource, searchText: String): Response<ApiResponse<ArrayList<SearchCourseItem>>> {
    val api = dataSource.api
    // Form encoding keeps reserved characters out of the query, so "c++ & go" becomes
    // "c%2B%2B+%26+go".
    val encodedSearch = URLEncoder.encode(searchText, "UTF-8")
    val url = ApiConstants.baseUrl + "mobile/mytodo-course-list?search=" + encodedSearch
    return api.getTodoCourseSearch(url)
}
