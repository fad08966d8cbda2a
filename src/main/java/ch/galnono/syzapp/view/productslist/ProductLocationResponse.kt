package ch.galnono.syzapp.view.productslist

/*
*  Model for product location request response
* */


data class ProductLocationResponse(
        val Found: Boolean,
        val Lagerfach: String,
        val ProductName: String,
        val UnitCode: String,
        val SNRPflicht: Boolean
)
