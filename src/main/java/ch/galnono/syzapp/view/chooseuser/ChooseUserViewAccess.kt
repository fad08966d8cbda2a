/*
 * User-selection view callbacks for loading users, login errors, version or device problems, and
 * opening the main screen.
 */
package ch.galnono.syzapp.view.chooseuser

import ch.galnono.syzapp.view.base.BaseViewAccess

interface ChooseUserViewAccess: BaseViewAccess {
    fun getUsers()
    fun wrongPassword()
    fun versionProblemMessage()
    fun deviceProblemsMessage(statusMessage: String?)
    fun startMainActivity()
}
