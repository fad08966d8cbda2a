/*
 * Builds the receipt product-list screen's dependencies: a receipt endpoints client derived from
 * the injected Retrofit, then ReceiptProductsListViewModel with that client, database, settings
 * and scanner. It binds the same SyzApiReceiptEndpoints type as ReceiptModule, which works only
 * while the two modules sit in separate subcomponents.
 */
package ch.galnono.syzapp.di.receipt

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.receipt.productlist.ReceiptProductsListViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ReceiptProductsListModule {

    @Provides
    @ActivityScope
    fun provideReceiptEndpontsApi(retrofit: Retrofit): SyzApiReceiptEndpoints {
        // Installing this and ReceiptModule in one component would give Dagger a duplicate
        // SyzApiReceiptEndpoints binding.
        return retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
            .create(SyzApiReceiptEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideReceiptProductsListViewModel(
        receiptOrderEndpoints: SyzApiReceiptEndpoints,
        appDatabase: AppDatabase,
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner
    ): ReceiptProductsListViewModel {
        // Arguments are passed in the ViewModel constructor's order, not resolved by name.
        return ReceiptProductsListViewModel(receiptOrderEndpoints, appDatabase, appSettings, barcodeScanner)
    }
}
