package ch.galnono.syzapp.view.rolling

import kotlin.comparisons.compareValues

class ChangeRecycleViewComparator<T : RollingData>: Comparator<T> {
    /**
     * Swapping the arguments sorts newest first; the String ids are compared as numbers, so "10"
     * sorts before "9".
     */
    override fun compare(a: T, b: T): Int = compareValues(b.id.toInt(), a.id.toInt())
}
