/*
 * Wraps an Observer so that onNext, onError and onComplete calls from several threads reach it one
 * at a time and in order. A call that finds no emission in progress sets emitting and delivers
 * directly. A call that finds one queues its event under the object's lock, and the emitting call
 * drains that queue in emitLoop. The done flag makes later onNext and onComplete calls return.
 * dispose and isDisposed delegate to the upstream Disposable received in onSubscribe.
 */
package app.rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedObserver<T> implements Observer<T>, Disposable
{
    public final Observer<? super T> downstream;

    public Disposable upstream;

    /**
     * Events that arrive while another call is emitting; drained by the emitting call.
     */
    public AppendOnlyLinkedArrayList<Object> queue;

    public volatile boolean done;

    public SerializedObserver(Observer<? super T> actual)
    {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable d)
    {
        // validate accepts only the first subscription, so downstream gets onSubscribe at most
        // once, with this wrapper as its Disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose()
    {
        // Requires onSubscribe to have run first, because upstream is null until then.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed()
    {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t)
    {
        // Cheap check without the lock, repeated inside it because another thread may terminate in
        // between.
        if (done)
        {
            return;
        }

        // A null value cancels the source and becomes a NullPointerException sent through onError.
        if (t == null)
        {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this)
        {
            if (done)
            {
                return;
            }

            // Another call is delivering, so the value is appended to a queue whose links hold 4
            // entries each; that call emits it later from emitLoop.
            if (emitting)
            {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null)
                {
					q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(t);
                return;
            }
            emitting = true;
        }

        // Delivered outside the lock, so downstream can block or reenter without holding it;
        // events that arrive meanwhile are queued.
        downstream.onNext(t);

        // Example: thread A delivers x while thread B's onNext(y) queues y; A's emitLoop then
        // delivers y and clears emitting once the queue is empty.
        emitLoop();
    }

    @Override
    public void onError(Throwable t)
    {
        // Errors after termination go to RxJavaPlugins.onError and never reach downstream.
        if (done)
        {
            RxJavaPlugins.onError(t);
            return;
        }

        boolean report;
        synchronized (this)
        {
            if (done)
            {
                // Another thread terminated between the two checks, so this error goes to
                // RxJavaPlugins.
                report = true;
            }
            else
            {
                done = true;
                // The emitting call owns delivery, so the error is put in the queue's first slot.
                // emitLoop meets it before any queued value and stops there, so values queued
                // earlier are not delivered.
                if (emitting)
                {
                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null)
                    {
                        queue = q = new AppendOnlyLinkedArrayList<>(4);
                    }
                    q.setFirst(NotificationLite.error(t));
                    return;
                }
                report = false;
                emitting = true;
            }
        }

        if (report)
        {
			RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete()
    {
        if (done)
        {
            return;
        }

        synchronized (this)
        {
            if (done)
            {
                return;
            }

            // While another call emits, completion is queued behind any pending values and
            // delivered by that call.
            if (emitting)
            {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null)
                {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            // done and emitting are both left set, so no later call delivers anything.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    /**
     * Emit the content of the queue.
     */
    private void emitLoop()
    {
        for (;;)
        {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this)
            {
                // The whole queue is taken and reset under the lock, so events arriving during
                // delivery start a fresh queue for the next pass.
                q = queue;
                if (q == null)
                {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Delivers the queued events in order; a terminal event ends the emission for good.
            if (q.accept(downstream))
            {
                // After a terminal event, emitting is left true, so no later call delivers
                // directly.
                return;
            }
        }
    }

    /**
     * {@code true} while a call is delivering events downstream.
     */
    public boolean emitting;
}
