/*
 * Builds the mobile/mentee/attend-session URL with the given id placed in the
 * structure_secondary_id query parameter, then fetches it.
 */
package app.login.data

import app.api.ApiConstants

class GetQrDetailsContinuation(private val dataSource: AuthRemoteDataSource, private val structureSecondaryId: String) {
    suspend fun execute() = dataSource.dataSource.getQrDetails(ApiConstants.baseUrl + "mobile/mentee/attend-session?structure_secondary_id=$structureSecondaryId ")
}
