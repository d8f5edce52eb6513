/*
 * Unit-returning function descriptor; both property setter types in this package extend it.
 */
package app.reflect2

public interface SimpleFunction<V> : FunctionDescriptor<Unit>
