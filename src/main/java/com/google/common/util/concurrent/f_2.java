/*
 * Runnable that calls one of three static helpers on its stored target: kinds 0 and 1 go to
 * service delegates, and any other kind goes to JdkFutureAdapters.ListenableFutureAdapter.a.
 */
package com.google.common.util.concurrent;

// Shared runnable for several lambdas; c selects which target is invoked.
public final class f_2 implements Runnable {
    public final int c;
    public final Object d;

    public f_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        // Each branch casts d, so the target passed at construction must match the kind.
        switch (this.c) {
            case 0: {
                AbstractIdleService.DelegateService.b((AbstractIdleService.DelegateService)this.d);
                return;
            }
            case 1: {
                AbstractScheduledService.ServiceDelegate.c((AbstractScheduledService.ServiceDelegate)this.d);
                return;
            }
            default: {
                JdkFutureAdapters.ListenableFutureAdapter.a((JdkFutureAdapters.ListenableFutureAdapter)this.d);
                return;
            }
        }
    }
}
