/*
 * The server's reply to a save: whether it succeeded, plus a status message.
 */
package ch.galnono.syzapp.view.rackspacetransfer

data class RackSpaceTransferResponse(
        val Status: Boolean,
        val StatusMessage: String)
