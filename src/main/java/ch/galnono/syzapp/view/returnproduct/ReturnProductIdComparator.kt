/*
 * Orders ReturnProductData by id, highest first.
 */
package ch.galnono.syzapp.view.returnproduct

import java.util.Comparator

import kotlin.comparisons.compareValues

class ReturnProductIdComparator<T> : Comparator<T> {

    /**
     * Arguments are swapped: ids 1 and 3 compare as compareValues(3, 1), positive, so 3 sorts
     * first.
     */
    override fun compare(a: T, b: T): Int = compareValues((b as ReturnProductData).id, (a as ReturnProductData).id)

}
