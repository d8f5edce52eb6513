package app.rx.sources;

import I1.k_2;

import K1.f_2;

/**
 * Subclasses supply the subscription logic through subscribeActual.
 */
public abstract class FlowableBase<T> extends k_2<T>  {

	public abstract void subscribeActual(f_2<? super J1.b> subscriber);
}
