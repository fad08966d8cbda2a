/*
 * Wraps a status flag and message around a list of ReceiptOrderDetailResponse entries.
 */
package ch.galnono.syzapp.view.receipt

data class ReceiptOrderResponse(
    val Status: Boolean,
    val StatusMessage: String,
    val Data: List<ReceiptOrderDetailResponse>
)
