/*
 * Server reply to a unit-code lookup; callers read the remaining fields only when Status is true.
 */
package ch.galnono.syzapp.view.createorder

data class UnitCodeResponse(
        val Status: Boolean,
        val StatusMessage: String,
        val UnitCode: String,
        val ProductName: String
)
