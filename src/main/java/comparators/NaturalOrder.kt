/*
 * Sorts comparable values in ascending order using their own compareTo. Reversing it returns
 * ReverseOrder.
 */
package comparators

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return ReverseOrder
    }

}
