/*
 * Flowable that carries a key, set once at construction and final.
 */
package app.rx.sources;

import io.reactivex.Flowable;

public abstract class KeyedFlowable<K, T> extends Flowable<T>
{
	public final K key;

	public KeyedFlowable(K key)
	{
		this.key = key;
	}
}
