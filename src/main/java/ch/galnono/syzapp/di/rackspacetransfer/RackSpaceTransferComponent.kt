/*
 * Dagger subcomponent that fills a RackSpaceTransferActivity's injected fields using the bindings
 * declared in RackSpaceTransferModule.
 */
package ch.galnono.syzapp.di.rackspacetransfer

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferActivity

import dagger.Subcomponent

@Subcomponent(modules = [
    (RackSpaceTransferModule::class)
])
@ActivityScope
interface RackSpaceTransferComponent {

    fun inject(rackSpaceTransferActivity: RackSpaceTransferActivity)

}
