package app.rx.observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserver<T> implements Observer<T>, Disposable {

	/**
	 * Every access goes through DisposableHelper on this atomic reference, never through a plain field.
	 */
	public final AtomicReference<Disposable> disposable = new AtomicReference<>();

	@Override
	public final void dispose() {
		DisposableHelper.dispose(disposable);
	}

	@Override
	public void onNext(T t) {
	}

	@Override
	public final void onSubscribe(Disposable t) {
		
		DisposableHelper.setOnce(disposable, t);
	}
}
