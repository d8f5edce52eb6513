/*
 * Gives the announcement request classes a shared UpskillApi client.
 */
package app.announcements

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class AnnouncementRemoteDataSource (val upSkillAPI: UpskillApi): BaseRemoteDataSource()
