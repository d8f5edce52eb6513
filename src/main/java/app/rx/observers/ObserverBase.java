package app.rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class ObserverBase<T> implements Observer<T> {

	public Disposable upstream;

	@Override
	public final void onSubscribe(Disposable d) {
		// upstream is replaced only when DisposableHelper.validate accepts the new value against the current one.
		if (DisposableHelper.validate(this.upstream, d)) {
			this.upstream = d;
		}
	}
}
