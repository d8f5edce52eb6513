/*
 * Holds the UpskillApi instance that the feed's request classes call.
 */
package app.feed.data

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class FeedRemoteDataSource (
   val api: UpskillApi
):BaseRemoteDataSource()
