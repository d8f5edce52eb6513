/*
 * Flowable base that declares subscribeActual abstract, so each subclass must implement
 * subscription.
 */
package app.rx.sources;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

public abstract class FlowableBase<T> extends Flowable<T>  {

	public abstract void subscribeActual(Subscriber<? super T> subscriber);
}
