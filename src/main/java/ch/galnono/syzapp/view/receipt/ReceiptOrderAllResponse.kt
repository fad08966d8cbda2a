/*
 * Carries only a Status flag and a StatusMessage, with no further fields.
 */
package ch.galnono.syzapp.view.receipt

data class ReceiptOrderAllResponse(
        val Status: Boolean,
        val StatusMessage: String
)
