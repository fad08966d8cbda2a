/*
 * Builds a ContextWrapper whose resources resolve against the given language code. wrap sets the
 * locale on the resources' configuration. On API 24 and up it also sets the default LocaleList and
 * builds a new configuration context. On API 22 and 23 it only builds a configuration context.
 * Below 22 it updates the existing resources in place.
 */
package ch.galnono.syzapp.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LanguageContext(
        base: Context?
) : ContextWrapper(base) {
    companion object {
        // this method allows to override lang_code dynamically
        fun wrap(c: Context, lang_code: String): ContextWrapper {
            var context = c
            val sysLocale: Locale
            val config: Configuration
            val res = context.resources
            // update locale
            val newLocale = Locale(lang_code)
            config = res.configuration
            // check the version to have right implementation
            if (Build.VERSION.SDK_INT >= 24) {
                sysLocale = newLocale
                config.setLocale(sysLocale)
                val localeList = LocaleList(sysLocale)
                // This changes the process-wide default locale list, not only the returned
                // context.
                LocaleList.setDefault(localeList)
                config.setLocales(localeList)
                context = context.createConfigurationContext(config)
            } else {
                config.setLocale(newLocale)
                if (Build.VERSION.SDK_INT >= 22) {
                    context = context.createConfigurationContext(config)
                } else {
                    // Below API 22 no new context is made, so the returned wrapper wraps the
                    // original context with its resources changed in place.
                    res.updateConfiguration(config, res.displayMetrics)
                }
            }
            return ContextWrapper(context)
        }
    }
}
