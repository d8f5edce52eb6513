/*
 * Runnable holding an owner object, an index and a second object, which either calls
 * AggregateFuture.b with the index and a ListenableFuture or calls Futures.a with an
 * InCompletionOrderState, an ImmutableList and the index; each constructor fixes the kind, so the
 * path never changes after construction.
 */
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableList;

// Shared runnable for two lambdas; c selects which target is invoked.
public final class g_2 implements Runnable {
    public final int c;
    public final Object e;
    public final int d;
    public final Object f;

    public g_2(AggregateFuture aggregateFuture, int index, ListenableFuture listenableFuture) {
        this.c = 0;
        this.e = aggregateFuture;
        this.d = index;
        this.f = listenableFuture;
    }

    @Override
    public final void run() {
        switch (this.c) {
            // Reached only with kind 1 from the second constructor; kind 0 drops out of the switch
            // to the AggregateFuture call below.
            default: {
                ImmutableList immutableList = (ImmutableList)this.f;
                int index = this.d;
                Futures.a((Futures.InCompletionOrderState)this.e, immutableList, index);
                return;
            }
            case 0: 
        }
        int index = this.d;
        ListenableFuture listenableFuture = (ListenableFuture)this.f;
        AggregateFuture.b((AggregateFuture)this.e, index, listenableFuture);
    }

    public g_2(Futures.InCompletionOrderState state, ImmutableList immutableList, int index) {
        this.c = 1;
        this.e = state;
        this.f = immutableList;
        this.d = index;
    }
}
