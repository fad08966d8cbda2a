/*
 * Lookup result; when Status is true, UnitCode and ProductName are passed to the view.
 */
package ch.galnono.syzapp.view.returnproduct

data class UnitCodeResponse(
    val Status: Boolean,
    val StatusMessage: String,
    val UnitCode: String,
    val ProductName: String
)
