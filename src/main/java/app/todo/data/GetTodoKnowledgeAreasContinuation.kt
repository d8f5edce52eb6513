/*
 * Fetches the knowledge-area tags from a fixed endpoint under the base URL, and the call takes no
 * parameters.
 */
package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.KnowledgeAreaTags
import retrofit2.Response

suspend fun getTodoKnowledgeAreas(dataSource: TodoRemoteDataSource): Response<ApiResponse<ArrayList<KnowledgeAreaTags>>> {
    val api = dataSource.api
    val url = ApiConstants.baseUrl + "mobile/user/knowledge-area-listing"
    return api.getTodoKnowledgeAreas(url)
}
