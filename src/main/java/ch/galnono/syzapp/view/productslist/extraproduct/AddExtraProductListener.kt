/*
 * Callback a host implements to receive an added extra product with its serial numbers, product
 * location requests and the end of the session.
 */
package ch.galnono.syzapp.view.productslist.extraproduct

interface AddExtraProductListener {
    fun notifyAboutNewProduct(storage: String, productCode: String, itemCount: Float, productName: String, unitCode: String, snrPflicht: Boolean, serialNumbers: ArrayList<String>)
    fun getProductLocation(productNumber: String)
    fun extraDialogSessionEnded()
}
