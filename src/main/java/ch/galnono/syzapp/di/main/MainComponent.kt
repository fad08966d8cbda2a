/*
 * Dagger subcomponent in activity scope that injects MainActivity from MainModule bindings.
 */
package ch.galnono.syzapp.di.main

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.main.MainActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [MainModule::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
