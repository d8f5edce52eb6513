/*
 * Wraps the UpskillApi client that the evnebex request functions call through.
 */
package evnebex

import app.api.BaseRemoteDataSource
import app.api.UpskillApi

class EvneBexRemoteDataSource(val upSkillAPI: UpskillApi):BaseRemoteDataSource()
