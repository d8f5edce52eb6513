/*
 * Holds the state for collecting values: an item list, a waiter list, a cancelled flag and a
 * one-count latch. It defines no behavior of its own.
 */
package app.rx.observers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public abstract class CollectingSubscriber<T, U extends CollectingSubscriber<T, U>> implements Disposable {

    public final ArrayList items = new ArrayList();
    public final ArrayList waiters = new ArrayList();
    public boolean cancelled;
    /**
     * With a count of 1, a single countDown releases every thread waiting on it.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
	
}
