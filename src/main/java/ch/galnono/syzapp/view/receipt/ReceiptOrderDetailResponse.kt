/*
 * Holds one entry of ReceiptOrderResponse.Data; apart from the Int Produktnummer, every field,
 * DatumSoll and MengeErfasst included, is a non-null String.
 */
package ch.galnono.syzapp.view.receipt

data class ReceiptOrderDetailResponse(
    val Produktnummer: Int,
    val ProduktBezeichnung: String,
    val Projektnummer: String,
    val Referenz: String,
    val ParameterCode: String,
    val DatumSoll: String,
    val Sortierung: String,
    val Adressname: String,
    val AdressNummer: String,
    val MengeErfasst: String,
    val Einheit: String
)
