/*
 * Dagger subcomponent in activity scope whose inject call fills ConnSettingsActivity's injected
 * members from ConnSettingsModule bindings.
 */
package ch.galnono.syzapp.di.connectionsettings

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.connectionsettings.ConnSettingsActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ConnSettingsModule::class])
interface ConnSettingsComponent {
    fun inject(connSettingsActivity: ConnSettingsActivity)
}
