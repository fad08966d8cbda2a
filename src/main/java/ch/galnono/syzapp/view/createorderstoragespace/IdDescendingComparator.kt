/*
 * Sorts storage-space entries by id, largest first; null ids come last.
 */
package ch.galnono.syzapp.view.createorderstoragespace

import kotlin.comparisons.compareValues

class IdDescendingComparator<T: CreateOrderStorageSpaceData?> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(b?.id, a?.id)
}
