/*
 * Declares the feature-start actions that MainActivity implements, each opening one screen.
 */
package ch.galnono.syzapp.view.main

/**
 * Access to Main-Activity
 */
interface MainViewAccess {

    fun startOutboundActivity()

    fun startCreateOrderActivity()

    fun startRollingActivity()

    fun startRackSpaceTransferActivity()

    fun startReceiptActivity()

    fun startReturnProductActivity()

}
