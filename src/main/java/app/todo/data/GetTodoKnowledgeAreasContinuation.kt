package app.todo.data

import app.api.ApiConstants
import com.syrenor.upskill.model.ApiResponse
import com.syrenor.upskill.model.KnowledgeAreaTags
import retrofit2.Response

suspend fun getTodoKnowledgeAreas(dataSource: TodoRemoteDataSource): Response<ApiResponse<ArrayList<KnowledgeAreaTags>>> {
    val api = dataSource.api
    val a2 = ApiConstants.baseUrl
    // Fixed endpoint that takes no user, company or filter arguments.
    val s = ApiConstants.baseUrl + "mobile/user/knowledge-area-listing"
    return api.getTodoKnowledgeAreas(s)
}
