/*
 * Orders RackSpaceTransferData by id, descending and string-wise, so "9" comes before "10"; any
 * other element type fails the cast.
 */
package ch.galnono.syzapp.view.rackspacetransfer

internal class RackSpaceTransferDescendingComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues(
                ((right as RackSpaceTransferData)).id,
                ((left as RackSpaceTransferData)).id
        )
    }
}
