package app.feedback

/**
 * Holds which feedback entry is selected; -1 when none is. ClickDispatcher kind 17 resets it when
 * it hides the feedback layout.
 */
interface FeedbackHolder {
    var feedbackIndex: Int
}
