package ch.galnono.syzapp.view.outbound.outboundlistadapter

/*interface to handle onSelect complete icon action and complete the order */

interface OnOrderFinishedListener {
    /**
     * Receives the id of the tapped order; the adapter passes only the id, not the order.
     */
    fun notifyOrderIsCompleted(orderId: Int)
}
