/*
 * Callback pair for a profile fetch: a LinkedInUser on success, an error string on failure.
 */
package com.torletor.linkedin;

import com.torletor.linkedin.model.LinkedInUser;

public interface LinkedinGetProfileListener {

    void linkedinProfileFailed(String error);

    void linkedinProfileSuccess(LinkedInUser linkedInUser);
}
