package app.rx.sources;

import I1.k_2;

public abstract class KeyedFlowable<K, T> extends k_2<T>
{
	/**
	 * Set once in the constructor and never reassigned. Null is not rejected.
	 */
	public final K key;

	public KeyedFlowable(K key)
	{
		this.key = key;
	}
}
