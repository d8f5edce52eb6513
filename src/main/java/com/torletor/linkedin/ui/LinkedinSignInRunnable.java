/*
 * Runnable that calls LinkedinSignInActivity.runDeferredTask() each time it runs.
 */
package com.torletor.linkedin.ui;

public final class LinkedinSignInRunnable
implements Runnable {
    @Override
    public final void run() {
        LinkedinSignInActivity.runDeferredTask();
    }
}
