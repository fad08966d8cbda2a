package ch.galnono.syzapp.view.rolling

import kotlin.comparisons.compareValues

class RollingDataIdDescendingComparator<T : RollingData>: Comparator<T> {
    /**
     * Swapping the arguments sorts newest first; ids are Strings, so "10" sorts before "9"
     * lexicographically.
     */
    override fun compare(a: T, b: T): Int = compareValues(b.id, a.id)
}
