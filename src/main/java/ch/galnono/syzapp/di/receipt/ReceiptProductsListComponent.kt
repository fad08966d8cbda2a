/*
 * Dagger subcomponent that injects a ReceiptProductsListActivity from ReceiptProductsListModule,
 * keeping one set of ActivityScope objects per instance.
 */
package ch.galnono.syzapp.di.receipt

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListActivity

import dagger.Subcomponent

@Subcomponent(modules = [
    (ReceiptProductsListModule::class)
])
@ActivityScope
interface ReceiptProductsListComponent {

    fun inject(receiptProductListActivity: ReceiptProductsListActivity)

}
