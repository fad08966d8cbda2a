/*
 * Wires the storage-space order screen in two steps. A Retrofit copy pointed at the main URL
 * yields the storage space endpoints client. The view model provider then receives that client
 * along with settings and the barcode scanner.
 */
package ch.galnono.syzapp.di.createorderstoragespace

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiCreateOrderStorageSpaceEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.createorderstoragespace.CreateOrderStorageSpaceViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class CreateOrderStorageSpaceModule {
    @ActivityScope
    @Provides
    fun provideCreateOrderStorageSpaceEndpontsApi(retrofit: Retrofit): SyzApiCreateOrderStorageSpaceEndpoints {
        // The copy keeps the injected Retrofit's configuration but takes SyzApplication.mainUrl as
        // its base. That URL is read when this scoped provider first runs in the subcomponent.
        val retrofitNewUrl = retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
        return retrofitNewUrl.create(SyzApiCreateOrderStorageSpaceEndpoints::class.java)
    }

    /**
     * Dagger matches the endpoints parameter on its type, the storage space endpoints.
     */
    @ActivityScope
    @Provides
    fun provideCreateOrderStorageSpaceViewModel(
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner,
        createOrderStorageSpaceEndpoints: SyzApiCreateOrderStorageSpaceEndpoints
    ): CreateOrderStorageSpaceViewModel {
        return CreateOrderStorageSpaceViewModel(appSettings, barcodeScanner, createOrderStorageSpaceEndpoints)
    }
}
