/*
 * A single row of the adapter's list, with a Float amount and text fields.
 */
package ch.galnono.syzapp.view.createorderstoragespace

data class CreateOrderStorageSpaceData(
        val id: String,
        val rackSpaceId: String,
        val articleId: String,
        val amount: Float,
        val unitCode: String,
        val info: String
)
