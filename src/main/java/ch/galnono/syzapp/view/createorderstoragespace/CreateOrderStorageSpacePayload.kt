/*
 * Storage number, product number, amount and unit code of one entry.
 */
package ch.galnono.syzapp.view.createorderstoragespace

data class CreateOrderStorageSpacePayload(
        val storagenumber: String,
        val productnumber: String,
        val amount: Float,
        val unitcode: String
)
