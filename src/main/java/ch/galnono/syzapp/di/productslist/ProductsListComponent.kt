/*
 * Dagger subcomponent that injects a ProductsListActivity from ProductsListModule; each instance
 * keeps its own ActivityScope objects.
 */
package ch.galnono.syzapp.di.productslist

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.productslist.ProductsListActivity

import dagger.Subcomponent

@Subcomponent(modules = [
    (ProductsListModule::class)
])
@ActivityScope
interface ProductsListComponent {

    fun inject(productsListActivity: ProductsListActivity)

}
