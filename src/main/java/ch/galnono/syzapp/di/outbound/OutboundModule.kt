/*
 * Wires the outbound screen. An order endpoints client made from a Retrofit copy on the main URL
 * goes into the view model, together with settings, the database and the barcode scanner.
 */
package ch.galnono.syzapp.di.outbound

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.outbound.OutboundViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class OutboundModule {
    @ActivityScope
    @Provides
    fun provideOrderEndpontsApi(retrofit: Retrofit): SyzApiOrderEndpoints {
        // Only the base URL differs from the injected Retrofit. The copy is built once per
        // subcomponent because the provider is scoped.
        val retrofitNewUrl = retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
        return retrofitNewUrl.create(SyzApiOrderEndpoints::class.java)
    }

    @ActivityScope
    @Provides
    fun provideOutboundViewModel(
        appSettings: AppSettings,
        orderEndpoints: SyzApiOrderEndpoints,
        appDatabase: AppDatabase,
        barcodeScanner: BarcodeScanner
    ): OutboundViewModel {
        return OutboundViewModel(appSettings, orderEndpoints, appDatabase, barcodeScanner)
    }
}
