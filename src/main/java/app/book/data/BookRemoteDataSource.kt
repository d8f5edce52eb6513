/*
 * Gives callers the API client to run inside the inherited safeApiCall.
 */
package app.book.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class BookRemoteDataSource(private val upSkillAPI: UpskillApi) : BaseRemoteDataSource() {
    val api: UpskillApi
        get() = upSkillAPI
}
