/*
 * Supplier that forwards its two stored objects to one of three static graph helpers, picked by
 * the kind in c.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

// Shared supplier for several lambdas; c selects which target is invoked.
public final class b implements Supplier {
    public final int c;
    public final Object d;
    public final Object e;

    public b(int kind, Object first, Object second) {
        this.c = kind;
        this.d = first;
        this.e = second;
    }

    @Override
    public final Object get() {
        switch (this.c) {
            case 0: {
                return AbstractBaseGraph.b(this.d, this.e);
            }
            case 1: {
                return AbstractNetwork.c(this.d, this.e);
            }
            default:
        }
        // Kinds other than 0 and 1 reach here, and e must then be an AbstractNetwork or the cast
        // throws ClassCastException.
        return AbstractNetwork.a((AbstractNetwork)this.e, this.d);
    }

    /**
     * Fixes the kind at 2, so get() always takes the AbstractNetwork.a path with the arguments
     * swapped back.
     */
    public b(AbstractNetwork network, Object value) {
        this.c = 2;
        this.e = network;
        this.d = value;
    }
}
