/*
 * Supplier that passes e and d to AbstractBaseGraph.c when the kind in c is 0, and to
 * AbstractNetwork.b for every other kind.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

// Shared supplier for several lambdas; c selects which target is invoked.
public final class c implements Supplier {
    public final int c;
    public final Object e;
    public final Object d;

    public c(int kind, Object first, Object second) {
        this.c = kind;
        this.e = first;
        this.d = second;
    }

    @Override
    public final Object get() {
        switch (this.c) {
            // Listed first but taken only for nonzero kinds; kind 0 falls out of the switch.
            default: {
                return AbstractNetwork.b((AbstractNetwork)this.e, this.d);
            }
            case 0:
        }
        return AbstractBaseGraph.c((AbstractBaseGraph)this.e, this.d);
    }
}
