/*
 * Runnable that runs one fixed action on its stored target, chosen by the kind given at
 * construction: kinds 0 to 3 call service-delegate and executor helpers, and any other kind treats
 * the target as a ScheduledFuture for Futures.b.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

// Shared runnable for several lambdas; c selects which target is invoked.
public final class c implements Runnable {
    public final int c;
    public final Object d;

    /**
     * Target comes before kind here; each branch casts d, so the target's type must match the kind
     * or run() throws ClassCastException.
     */
    public c(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0: {
                AbstractExecutionThreadService$1.b((AbstractExecutionThreadService$1)this.d);
                return;
            }
            case 1: {
                AbstractIdleService.DelegateService.a((AbstractIdleService.DelegateService)this.d);
                return;
            }
            case 2: {
                AbstractScheduledService.ServiceDelegate.b((AbstractScheduledService.ServiceDelegate)this.d);
                return;
            }
            case 3: {
                WrappingExecutorService.a((Callable)this.d);
                return;
            }
            default: {
                Futures.b((ScheduledFuture)this.d);
                return;
            }
        }
    }
}
