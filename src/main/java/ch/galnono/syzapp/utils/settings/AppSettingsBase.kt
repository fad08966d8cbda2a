/*
 * Settings contract whose only operation wipes every stored setting.
 */
package ch.galnono.syzapp.utils.settings

interface AppSettingsBase {
    fun clearSettings()
}
