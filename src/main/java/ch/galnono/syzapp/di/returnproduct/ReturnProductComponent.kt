/*
 * Dagger subcomponent that injects a ReturnProductActivity using ReturnProductModule, scoping its
 * objects to each component instance.
 */
package ch.galnono.syzapp.di.returnproduct

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.returnproduct.ReturnProductActivity

import dagger.Subcomponent

@Subcomponent(modules = [
    (ReturnProductModule::class)
])
@ActivityScope
interface ReturnProductComponent {

    fun inject(returnProductActivity: ReturnProductActivity)

}
