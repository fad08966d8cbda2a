/*
 * A bare Status flag with its StatusMessage and no further data.
 */
package ch.galnono.syzapp.view.createorderstoragespace

data class CreateOrderStorageSpaceResponse(
        val Status: Boolean,
        val StatusMessage: String
)
