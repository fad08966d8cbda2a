/*
 * Holds one return line: rack space, article, amount, unit code, info.
 */
package ch.galnono.syzapp.view.returnproduct

data class ReturnProductData(
    val id: String,
    val rackSpaceId: String,
    val articleId: String,
    val amount: Float,
    val unitCode: String,
    val info: String
)
