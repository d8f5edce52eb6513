/*
 * Callbacks for a post attempt: success, failure with a message, or authentication required.
 */
package com.torletor.linkedin;

public interface LinkedinPostResponseListener {

    void authRequired();

    void linkedinPostFailed(String error);

    void linkedinPostSuccess();
}
