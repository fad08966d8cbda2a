/*
 * One row of the rolling storage space list; the adapter shows every field except id.
 */
package ch.galnono.syzapp.view.rollingstoragespace

data class RollingStorageSpaceData(
        val id: String,
        val rackSpaceId: String,
        val articleId: String,
        val amount: Float,
        val unitCode: String,
        val info: String
)
