/*
 * Dagger subcomponent in activity scope that injects OutboundActivity from OutboundModule
 * bindings.
 */
package ch.galnono.syzapp.di.outbound

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.outbound.OutboundActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [OutboundModule::class])
interface OutboundComponent {
    fun inject(outboundActivity: OutboundActivity)
}
