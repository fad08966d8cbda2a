/*
 * Provides the rolling-storage-space screen's dependencies. It derives a
 * SyzApiRollingStorageSpaceEndpoints client from the injected Retrofit, and Dagger then passes
 * that client, the settings and the barcode scanner into RollingStorageSpaceViewModel. Both
 * bindings are ActivityScope, so one component yields one shared client and one view model.
 */
package ch.galnono.syzapp.di.rollingstoragespcae

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiRollingStorageSpaceEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.rollingstoragespace.RollingStorageSpaceViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RollingStorageSpaceModule {

    @Provides
    @ActivityScope
    fun provideRollingStorageSpaceEndpontsApi(retrofit: Retrofit) : SyzApiRollingStorageSpaceEndpoints {
        // The base URL comes from SyzApplication.mainUrl when this provider first runs. The
        // injected Retrofit keeps its own base URL, because newBuilder works on a copy.
        return retrofit.newBuilder().baseUrl(SyzApplication.mainUrl).build().create(SyzApiRollingStorageSpaceEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideRollingStorageSpaceViewModel(appSettings: AppSettings,
                                            barcodeScanner: BarcodeScanner,
                                            rollingStorageSpaceEndpoints: SyzApiRollingStorageSpaceEndpoints) : RollingStorageSpaceViewModel {
        return RollingStorageSpaceViewModel(appSettings, barcodeScanner, rollingStorageSpaceEndpoints)
    }

}
