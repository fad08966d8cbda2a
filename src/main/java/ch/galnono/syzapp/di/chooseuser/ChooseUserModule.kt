/*
 * Provides the user endpoints and the choose-user view model for the login graph, one of each per
 * LoginComponent.
 */
package ch.galnono.syzapp.di.chooseuser

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.LoginScope
import ch.galnono.syzapp.network.endpoints.SyzApiUserEndpoints
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.chooseuser.ChooseUserViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ChooseUserModule {

    /**
     * newBuilder keeps the shared client and factories but sets the base URL read from
     * SyzApplication.mainUrl when this provider runs.
     */
    @LoginScope
    @Provides
    fun provideUserEndpointsApi(retrofit: Retrofit): SyzApiUserEndpoints = retrofit.newBuilder().baseUrl(SyzApplication.mainUrl).build().create(SyzApiUserEndpoints::class.java)

    /**
     * The view model gets the login-scoped endpoints plus the database and settings from the
     * parent graph.
     */
    @LoginScope
    @Provides
    fun provideViewModel(userEndpoints: SyzApiUserEndpoints, appDatabase: AppDatabase, appSettings: AppSettings): ChooseUserViewModel {
        return ChooseUserViewModel(userEndpoints, appDatabase, appSettings)
    }
 }
