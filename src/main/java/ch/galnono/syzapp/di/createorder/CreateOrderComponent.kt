/*
 * Dagger subcomponent in activity scope that injects CreateOrderActivity using the bindings of
 * CreateOrderModule.
 */
package ch.galnono.syzapp.di.createorder

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.createorder.CreateOrderActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [CreateOrderModule::class])
interface CreateOrderComponent {
    fun inject(createOrderActivity: CreateOrderActivity)
}
