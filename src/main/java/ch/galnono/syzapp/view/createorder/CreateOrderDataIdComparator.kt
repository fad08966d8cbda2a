/*
 * Sorts CreateOrderData by id in descending order, comparing the ids as strings.
 */
package ch.galnono.syzapp.view.createorder

import java.util.Comparator

class CreateOrderDataIdComparator <T>: Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as CreateOrderData).id, (a as CreateOrderData).id)
}
