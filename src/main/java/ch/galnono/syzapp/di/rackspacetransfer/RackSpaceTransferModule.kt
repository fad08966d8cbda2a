/*
 * Wires the rack-space-transfer screen: a transfer endpoints client is created from the injected
 * Retrofit, then passed with settings and scanner into RackSpaceTransferViewModel. Unlike the
 * products-list module, no database is requested. Both providers are ActivityScope, so repeated
 * requests inside one component reuse the same objects.
 */
package ch.galnono.syzapp.di.rackspacetransfer

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiRackSpaceTransferEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.rackspacetransfer.RackSpaceTransferViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RackSpaceTransferModule {

    @Provides
    @ActivityScope
    fun provideRackSpaceTransferEndpontsApi(retrofit: Retrofit): SyzApiRackSpaceTransferEndpoints {
        // The copy keeps the shared client's setup; mainUrl is read once per component, when this
        // binding is first needed.
        return retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
            .create(SyzApiRackSpaceTransferEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideRackSpaceTransferViewModel(
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner,
        rackSpaceTransferEndpoints: SyzApiRackSpaceTransferEndpoints
    ): RackSpaceTransferViewModel {
        // The provider parameters arrive in a different order from the constructor arguments,
        // which is fine for Dagger but must follow the constructor here.
        return RackSpaceTransferViewModel(appSettings, barcodeScanner, rackSpaceTransferEndpoints)
    }
}
