/*
 * Pairs an Amount and a DetailID, typed as any Number, with serial-number strings.
 */
package ch.galnono.syzapp.view.receipt

data class SaveReceiptPayload(
    val Amount: Float,
    val DetailID: Number,
    val SerialNumbers: List<String>
)
