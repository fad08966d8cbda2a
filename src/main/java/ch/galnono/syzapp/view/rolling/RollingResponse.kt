/*
 * Server reply to a rolling save, where Status picks a list update or an error dialog.
 */
package ch.galnono.syzapp.view.rolling

data class RollingResponse (val Status: Boolean,
                                 val StatusMessage: String,
                                 val UnitCode: String,
                                 val ProductName: String)
