package app.assignment

/**
 * The learning path content list's locked-item callback: called with true when a locked course or
 * activity is tapped (ActionClickListener's learning-path form).
 */
typealias LearningPathClickListener = (Boolean) -> Unit
