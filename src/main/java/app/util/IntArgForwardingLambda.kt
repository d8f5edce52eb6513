/*
 * Adapts a Function1<Int, Unit> to take Any? by turning the argument into an Int before forwarding
 * it, and every mode forwards the same value.
 */
package app.util

import kotlin.jvm.internal.Lambda

class IntArgForwardingLambda : Lambda<Unit>, Function1<Any?, Unit> {
    //MARK: Constructor
    constructor(lambda: Lambda<*>, mode: Int) : super(1) {
        this.mode = mode
        this.listener = lambda as Function1<Int, Unit>
    }
    //MARK: Properties
    val mode: Int
    val listener : Function1<Int, Unit>
    override fun invoke(value: Any?) {
        // A null or non-Number value throws ClassCastException, and a Double of 2.9 forwards 2
        // because toInt truncates.
        val option = (value as Number).toInt()
        when(mode) {
            0 -> this.listener(option)
            1 -> this.listener(option)
            2 -> this.listener(option)
            3 -> this.listener(option)
            else -> this.listener(option)
        }
    }
}
