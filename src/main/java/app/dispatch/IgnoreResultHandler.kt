package app.dispatch

import app.data.Resource

/**
 * Use as an observer when a request's outcome needs no handling.
 */
class IgnoreResultHandler : (Resource<*>?) -> Unit {
    // The result of the request is intentionally ignored.
    override fun invoke(resource: Resource<*>?) {
    }

}
