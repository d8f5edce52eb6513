/*
 * Exposes the UpskillApi client on top of BaseRemoteDataSource for learning path requests.
 */
package app.learningpath.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class LearningPathRemoteDataSource(
    val api: UpskillApi
) :
    BaseRemoteDataSource()
