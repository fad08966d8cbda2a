/*
 * Dagger subcomponent, scoped to one activity, that injects the bindings of RollingModule into a
 * RollingActivity.
 */
package ch.galnono.syzapp.di.rolling

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.rolling.RollingActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [RollingModule::class])
interface RollingComponent {
    fun inject(rollingActivity: RollingActivity)
}
