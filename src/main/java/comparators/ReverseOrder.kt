/*
 * Sorts in descending order by swapping the arguments to compareTo. Reversing it returns
 * NaturalOrder.
 */
package comparators

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any>> {

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalOrder
    }

}
