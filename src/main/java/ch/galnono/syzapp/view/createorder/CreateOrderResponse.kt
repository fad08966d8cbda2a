/*
 * Holds a boolean status and a status message as one value.
 */
package ch.galnono.syzapp.view.createorder

data class CreateOrderResponse (
    val Status: Boolean,
    val StatusMessage: String
)
