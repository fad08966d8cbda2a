/*
 * Holds one serial number's id and the name shown in its row.
 */
package ch.galnono.syzapp.view.productslist.productpick.productSerialNumber

data class SerialNumberData(
    val id : String,
    val name : String
)
