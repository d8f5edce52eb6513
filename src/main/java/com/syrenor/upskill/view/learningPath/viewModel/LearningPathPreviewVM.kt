package com.syrenor.upskill.view.learningPath.viewModel

import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.learningpath.data.LearningPathRepository
import javax.inject.Inject

/**
 * Hilt injects the repository; this view model declares no fields or methods of its own.
 */
@HiltViewModel
class LearningPathPreviewVM @Inject constructor(
    private val repository: LearningPathRepository
) : BaseViewModel()
