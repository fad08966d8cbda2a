/*
 * Immutable holder pairing a Status flag and StatusMessage with UnitCode, Amount, product and
 * Lagerplatz fields.
 */
package ch.galnono.syzapp.view.rackspacetransfer

data class UnitCodeResponse(
        val Status: Boolean,
        val StatusMessage: String,
        val UnitCode: String,
        val Amount: Float,
        val ProductId: Number,
        val ProductName: String,
        val EanVon: String,
        val LagerplatzVon: Number,
        val LagerplatzZu: Number
)
