package kotlin.jvm.internal

import java.io.Serializable

/** Base class of compiled lambdas; holds the number of parameters they take. */
abstract class Lambda<R>(override val arity: Int) : FunctionBase<R>, Serializable {
  override fun toString(): String = D_2.a(this)
}
