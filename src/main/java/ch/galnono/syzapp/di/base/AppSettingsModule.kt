package ch.galnono.syzapp.di.base

import android.content.SharedPreferences

import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.utils.settings.AppSettingsBase

import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Wraps the provided SharedPreferences in AppSettings, published under the AppSettingsBase type.
 */
@Module
class AppSettingsModule {

    @Provides
    @Reusable
    fun provideAppSetings(sharedPreferences: SharedPreferences): AppSettingsBase = AppSettings(sharedPreferences)


}
