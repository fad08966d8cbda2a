/*
 * One row's values: an amount of an article, in a unit, moved between two rack spaces.
 */
package ch.galnono.syzapp.view.rackspacetransfer

data class RackSpaceTransferData(
        val id: String,
        val rackSpaceFromId: String,
        val rackSpaceToId: String,
        val articleId: String,
        val amount: Float,
        val unitCode: String,
        val info: String)
