/*
 * Carries only a status flag and message, with no data list.
 */
package ch.galnono.syzapp.view.receipt

data class ReceiptResponse(
    val Status: Boolean,
    val StatusMessage: String
)
