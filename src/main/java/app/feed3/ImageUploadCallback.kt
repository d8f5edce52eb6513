package app.feed3

import app.data.Resource

/**
 * Handles the states of an image-snippet upload the way a submit is handled (FeedStateObserver
 * kind 0): loading dialog, then success toast, dismiss and ReloadData, or the error message.
 */
class ImageUploadCallback(private val fragment: MediaShareDialogFragment) : (Resource<Any?>) -> Unit {
    override fun invoke(resource: Resource<Any?>) {
        FeedStateObserver(fragment, 0).onChanged(resource)
    }
}
