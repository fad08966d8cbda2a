/*
 * Dagger subcomponent in activity scope whose inject call fills ProductSerialNumberActivity from
 * ProductSerialNumberModule bindings.
 */
package ch.galnono.syzapp.di.productserialnumber

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ProductSerialNumberModule::class])
interface ProductSerialNumberComponent {
    fun inject(productSerialNumberActivity: ProductSerialNumberActivity)
}
