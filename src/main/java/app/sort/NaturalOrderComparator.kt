/*
 * Ascending comparator delegating to compareTo; reversing it gives ReverseOrderComparator, and
 * reversing that returns here.
 */
package app.sort

internal object NaturalOrderComparator : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    public override fun reversed(): Comparator<Comparable<Any?>> = ReverseOrderComparator
}
