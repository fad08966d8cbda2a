/*
 * Wires the create-order screen in two steps. The first provider turns the injected Retrofit into
 * a create-order endpoints client on the main URL. The second hands that client, with settings and
 * the barcode scanner, to the view model.
 */
package ch.galnono.syzapp.di.createorder

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.createorder.CreateOrderViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CreateOrderModule {
    @ActivityScope
    @Provides
    fun provideCreateOrderEndpontsApi(retrofit: Retrofit): SyzApiCreateOrderEndpoints {
        // newBuilder copies the injected Retrofit and changes only the base URL, leaving the
        // shared instance untouched.
        val retrofitNewUrl = retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
        return retrofitNewUrl.create(SyzApiCreateOrderEndpoints::class.java)
    }

    @ActivityScope
    @Provides
    fun provideCreateOrderViewModel(
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner,
        createOrderEndpoints: SyzApiCreateOrderEndpoints
    ): CreateOrderViewModel {
        return CreateOrderViewModel(appSettings, barcodeScanner, createOrderEndpoints)
    }
}
