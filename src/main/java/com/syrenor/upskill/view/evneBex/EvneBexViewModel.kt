/*
 * Holds the injected repositories for the tag landing screen. The activity reads topicRepository
 * from it, and the remote data source is taken by the constructor but not kept.
 */
package com.syrenor.upskill.view.evneBex

import base.BaseViewModel
import app.course.data.CourseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import evnebex.EvneBexRemoteDataSource
import evnebex.EvneBexRepository

@HiltViewModel
class EvneBexViewModel @Inject constructor(
    remoteDataSource: EvneBexRemoteDataSource,
    val topicRepository: EvneBexRepository,
    val courseRepository: CourseRepository
) : BaseViewModel() {

}
