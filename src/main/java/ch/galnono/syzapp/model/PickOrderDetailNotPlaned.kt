package ch.galnono.syzapp.model

/** simple model class for not planed pick order detail
 */
data class PickOrderDetailNotPlaned(val result: Boolean, val id: Int)
