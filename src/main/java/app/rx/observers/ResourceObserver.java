package app.rx.observers;

import I1.p_2;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver<T> implements p_2<T>, J1.b {

	/**
	 * Every access goes through L1.c on this atomic reference, never through a plain field.
	 */
	public final AtomicReference<J1.b> disposable = new AtomicReference<>();

	@Override
	public final void dispose() {
		L1.c.a(disposable);
	}

	@Override
	public void onNext(Object t) {
		onComplete();
	}

	@Override
	public final void onSubscribe(J1.b t) {
		
		L1.c.d(disposable, t);
	}
}
