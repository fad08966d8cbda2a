/*
 * Wires the return-product screen: a return endpoints client created from the shared Retrofit,
 * then ReturnProductViewModel with settings, scanner and that client. No database is requested
 * here. Both providers are ActivityScope, giving one instance each per component.
 */
package ch.galnono.syzapp.di.returnproduct

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiReturnProductEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.returnproduct.ReturnProductViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ReturnProductModule {

    @Provides
    @ActivityScope
    fun provideReturnProductEndpointsApi(retrofit: Retrofit): SyzApiReturnProductEndpoints {
        // Copies the injected Retrofit's setup and sets mainUrl as base, whose path must end in a
        // slash.
        return retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
            .create(SyzApiReturnProductEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideReturnProductViewModel(
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner,
        returnProductEndpoints: SyzApiReturnProductEndpoints
    ): ReturnProductViewModel {
        // Argument order must follow the ViewModel constructor.
        return ReturnProductViewModel(appSettings, barcodeScanner, returnProductEndpoints)
    }
}
