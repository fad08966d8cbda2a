/*
 * Holds one rolling inventory entry for a list row, with the amount stored as a float.
 */
package ch.galnono.syzapp.view.rolling

data class RollingData(val id: String,
                       val rackSpaceId: String,
                       val articleId: String,
                       val amount: Float,
                       val unitCode: String,
                       val info: String)
