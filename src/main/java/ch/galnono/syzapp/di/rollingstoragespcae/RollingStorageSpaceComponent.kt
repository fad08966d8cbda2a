/*
 * Dagger subcomponent under ActivityScope that injects the endpoint client and view model of
 * RollingStorageSpaceModule into a RollingStorageSpaceActivity.
 */
package ch.galnono.syzapp.di.rollingstoragespcae

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [(RollingStorageSpaceModule::class)])
interface RollingStorageSpaceComponent {
    fun inject(rollingStorageSpaceActivity: RollingStorageSpaceActivity)
}
