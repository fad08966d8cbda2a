/*
 * Save result; the view model resets the screen or shows an error, depending on Status.
 */
package ch.galnono.syzapp.view.returnproduct

data class ReturnProductResponse(
    val Status: Boolean,
    val StatusMessage: String
)
