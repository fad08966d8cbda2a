/*
 * Callbacks the connection settings view model uses to drive its screen: button blocking, save
 * results, connection problems and version problems.
 */
package ch.galnono.syzapp.view.connectionsettings

import ch.galnono.syzapp.view.base.BaseViewAccess

interface ConnSettingsViewAccess: BaseViewAccess {
    fun blockBtn(block: Boolean)
    fun settingSavedSuccessfully()
    fun apiSavedFailure()

    fun connectionProblemsSnackBar(status: Number)

    fun versionProblemMessage()
}
