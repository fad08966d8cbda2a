/*
 * Gives the connection settings screen its view model. The view model is built from app settings,
 * the API endpoint and the database, which Dagger matches by type.
 */
package ch.galnono.syzapp.di.connectionsettings

import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.ApiEndpoint
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsViewModel

import dagger.Module
import dagger.Provides

@Module
class ConnSettingsModule {

    /**
     * Scoped, so there is one view model per subcomponent instance.
     */
    @ActivityScope
    @Provides
    fun provideConnSettingsViewModel(
        appSettings: AppSettings,
        apiEndpoint: ApiEndpoint,
        appDatabase: AppDatabase
    ): ConnSettingsViewModel {
        return ConnSettingsViewModel(appSettings, apiEndpoint, appDatabase)
    }
}
