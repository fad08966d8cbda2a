/*
 * Provides the main screen's view model, which needs only the app settings. It is created once per
 * main subcomponent instance because the provider is scoped.
 */
package ch.galnono.syzapp.di.main

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.main.MainViewModel

import dagger.Module
import dagger.Provides

@Module
class MainModule {

    @ActivityScope
    @Provides
    fun provideMainViewModel(appSettings: AppSettings): MainViewModel {
        return MainViewModel(appSettings)
    }
}
