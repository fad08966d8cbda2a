/*
 * Supplies the receipt screen: a receipt endpoints client built from the shared Retrofit, then a
 * ReceiptViewModel receiving settings, that client, database and scanner. Both providers are
 * ActivityScope, so one of each per component instance.
 */
package ch.galnono.syzapp.di.receipt

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiReceiptEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.receipt.ReceiptViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ReceiptModule {

    @Provides
    @ActivityScope
    fun provideReceiptEndpontsApi(retrofit: Retrofit): SyzApiReceiptEndpoints {
        // Retrofit's baseUrl here must have a path ending in a slash, otherwise building throws.
        return retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
            .create(SyzApiReceiptEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideReceiptViewModel(
        appSettings: AppSettings,
        receiptEndpoints: SyzApiReceiptEndpoints,
        appDatabase: AppDatabase,
        barcodeScanner: BarcodeScanner
    ): ReceiptViewModel {
        // Constructor argument order differs from the provider's parameter list only by choice.
        return ReceiptViewModel(appSettings, receiptEndpoints, appDatabase, barcodeScanner)
    }
}
