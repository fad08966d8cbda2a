/*
 * Wires the product serial number screen. It reuses the create-order endpoints type, building its
 * own scoped client from a Retrofit copy on the main URL. That client goes, with settings and the
 * barcode scanner, to the view model.
 */
package ch.galnono.syzapp.di.productserialnumber

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.productslist.productpick.productSerialNumber.ProductSerialNumberViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ProductSerialNumberModule {
    @ActivityScope
    @Provides
    fun provideCreateOrderEndpontsApi(retrofit: Retrofit): SyzApiCreateOrderEndpoints {
        // This client is separate from the create-order subcomponent's client, since each
        // subcomponent instance builds and keeps its own.
        val retrofitNewUrl = retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
        return retrofitNewUrl.create(SyzApiCreateOrderEndpoints::class.java)
    }

    @ActivityScope
    @Provides
    fun provideProductSerialNumberModule(
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner,
        createOrderEndpoints: SyzApiCreateOrderEndpoints
    ): ProductSerialNumberViewModel {
        return ProductSerialNumberViewModel(appSettings, barcodeScanner, createOrderEndpoints)
    }
}
