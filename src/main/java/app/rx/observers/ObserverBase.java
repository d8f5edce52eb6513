package app.rx.observers;

import I1.p_2;

public abstract class ObserverBase<T> implements p_2<T> {

	public J1.b upstream;

	@Override
	public final void onSubscribe(J1.b d) {
		// upstream is replaced only when L1.c.e accepts the new value against the current one.
		if (L1.c.e(this.upstream, d)) {
			this.upstream = d;
		}
	}
}
