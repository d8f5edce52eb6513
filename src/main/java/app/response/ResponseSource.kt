package app.response

import app.listeners.JsonResponseListener

/**
 * The source handed to JsonResponseListener.handleResponse with a response: the screens take it
 * as the request's AuthRequiredListener (MyCourseDetailsActivity and EnrolledMivaLioDetailActivity
 * declare the parameter under that type), which is told when the call needs a new sign-in.
 */
typealias ResponseSource = JsonResponseListener.AuthRequiredListener
