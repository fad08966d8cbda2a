/*
 * Dagger subcomponent injecting ReceiptActivity from ReceiptModule, with ActivityScope objects
 * held per component instance.
 */
package ch.galnono.syzapp.di.receipt

import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.view.receipt.ReceiptActivity

import dagger.Subcomponent

@Subcomponent(modules = [
    (ReceiptModule::class)
])
@ActivityScope
interface ReceiptComponent {

    fun inject(receiptActivity: ReceiptActivity)

}
