/*
 * Descending comparator that swaps compareTo's operands; reversing it returns
 * NaturalOrderComparator.
 */
package app.sort

internal object ReverseOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    public override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrderComparator
}
