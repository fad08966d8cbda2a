/*
 * Request item; saveReturnProduct sends a list of these in one call.
 */
package ch.galnono.syzapp.view.returnproduct

data class ReturnProductPayload(
    val storagenumber: String,
    val productnumber: String,
    val amount: Float,
    val unitcode: String
)
