/*
 * A status reply whose UnitCode and Amount are nullable, unlike the two status fields.
 */
package ch.galnono.syzapp.view.createorderstoragespace

data class CreateOrderStorageSpaceProductQuantityResponse(
        val Status: Boolean,
        val StatusMessage: String,
        val UnitCode: String?,
        val Amount: Double?
)
