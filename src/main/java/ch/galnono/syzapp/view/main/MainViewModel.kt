/*
 * Exposes user name, device id, app version and rack-space flag, each read again from AppSettings
 * on every access, for MainActivity's header and screen choice.
 */
package ch.galnono.syzapp.view.main

import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.base.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(private val appSettings: AppSettings) : BaseViewModel() {

    val loggedUserName: String
        get() = appSettings.loggedUserName()

    val deviceName: String
        get() = appSettings.appDeviceId()

    val version: String
        get() = appSettings.appVersion()

    val isRackSpace: Boolean
        get() = appSettings.isRackSpace()

}
