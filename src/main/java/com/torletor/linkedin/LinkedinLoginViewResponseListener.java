/*
 * Callback pair for the login view: a token on success, an error string on failure.
 */
package com.torletor.linkedin;

import com.torletor.linkedin.model.LinkedinToken;

public interface LinkedinLoginViewResponseListener {

    void linkedinDidLoggedIn(LinkedinToken linkedinToken);

    void linkedinLoginDidFail(String error);
}
