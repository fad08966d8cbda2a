package ch.galnono.syzapp.view.receipt

/**
 * Implemented by components that want to get notified if a receiptOrder is completed
 */

interface OnReceiptFinishedListener {
    /**
     * informs the listener (or subscriber) that a receiptOrder is completed
     */
    fun notifyReceiptIsCompleted(orderId: Int)
}
