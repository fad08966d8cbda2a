/*
 * Dagger subcomponent in activity scope whose inject call fills the injected members of
 * CreateOrderStorageSpaceActivity from CreateOrderStorageSpaceModule bindings.
 */
package ch.galnono.syzapp.di.createorderstoragespace

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [CreateOrderStorageSpaceModule::class])
interface CreateOrderStorageSpaceComponent {
    fun inject(createOrderStorageSpaceActivity: CreateOrderStorageSpaceActivity)
}
