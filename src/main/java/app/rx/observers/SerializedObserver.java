package app.rx.observers;

import I1.p_2;

import V1.j_2;

/**
 * At most one thread calls downstream at a time. Callers that arrive during delivery queue their
 * events for the emitting thread.
 */
public final class SerializedObserver<T> implements p_2<T>, J1.b
{
    public final p_2<? super T> downstream;

    public J1.b upstream;

    /**
     * Events that arrive while another call is emitting; drained by the emitting call.
     */
    public V1.a_2<Object> queue;

    public volatile boolean done;

    public SerializedObserver(p_2<? super T> actual)
    {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(J1.b d)
    {
        if (L1.c.e(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose()
    {
        upstream.dispose();
    }

    @Override
    public void onNext(T t)
    {
        // Unlocked fast path. done is volatile and is checked again under the lock.
        if (done)
        {
            return;
        }

        // A null item cancels upstream and is reported as an error instead of being delivered.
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

            // Another thread is emitting, so the event is queued. That thread drains the queue
            // before it clears emitting.
            if (emitting)
            {
                V1.a_2<Object> q = queue;
                if (q == null)
                {
					q = new V1.a_2<>();
                    queue = q;
                }
                q.a(t);
                return;
            }
            emitting = true;
        }

        // Called outside the lock so other threads can queue events while downstream runs.
        downstream.onNext(t);

        emitLoop();
    }

    @Override
    public void onError(Throwable t)
    {
        // Errors after termination go to Y1.a_2.b and never reach downstream.
        if (done)
        {
            Y1.a_2.b(t);
            return;
        }

        boolean report;
        synchronized (this)
        {
            if (done)
            {
                report = true;
            }
            else
            {
                // done is set before the emitting check, so every later onNext or onComplete is
                // dropped.
                done = true;
                if (emitting)
                {
                    V1.a_2<Object> q = queue;
                    if (q == null)
                    {
                        queue = q = new V1.a_2<>();
                    }
                    q.a[0] = new j_2.b(t);
                    return;
                }
                report = false;
                emitting = true;
            }
        }

        if (report)
        {
			Y1.a_2.b(t);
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

            // While another call is emitting, completion is queued rather than delivered, and done
            // stays false.
            if (emitting)
            {
                V1.a_2<Object> q = queue;
                if (q == null)
                {
                    q = new V1.a_2<>();
                    queue = q;
                }
                q.a(j_2.COMPLETE);
                return;
            }
            // Both flags are set together so nothing reaches downstream after onComplete.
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
            V1.a_2<Object> q;
            synchronized (this)
            {
                q = queue;
                if (q == null)
                {
                    // emitting is cleared under the same lock the enqueuers check, so no queued
                    // event is left undrained.
                    emitting = false;
                    return;
                }
                // The queue is detached under the lock. Events arriving during delivery start a
                // fresh queue that the next pass picks up.
                queue = null;
            }

            // Each chunk holds four events; its fifth slot links to the next chunk.
            for (Object[] chunk = q.a; chunk != null; chunk = (Object[]) chunk[4])
            {
                for (int i = 0; i < 4; i++)
                {
                    Object event = chunk[i];
                    if (event == null || j_2.b(downstream, event))
                    {
                        break;
                    }
                }
            }
        }
    }

    /**
     * {@code true} while a call is delivering events downstream.
     */
    public boolean emitting;
}
