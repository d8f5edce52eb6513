/*
 * Holds the API client through which the search request classes call.
 */
package app.globalsearch.paging

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class GsRemoteDataSource (
    val api: UpskillApi
) : BaseRemoteDataSource()
