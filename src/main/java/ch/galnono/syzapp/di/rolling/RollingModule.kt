/*
 * Supplies the rolling screen's dependencies to RollingComponent. It builds a Retrofit endpoint
 * client aimed at SyzApplication.mainUrl, then a RollingViewModel from that client plus the app
 * settings and the barcode scanner. Both bindings are ActivityScope, so each component instance
 * creates them once and shares them.
 */
package ch.galnono.syzapp.di.rolling

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiRollingEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.rolling.RollingViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RollingModule {

    @Provides
    @ActivityScope
    fun provideRollingEndpontsApi(retrofit: Retrofit): SyzApiRollingEndpoints {
        // newBuilder starts from a copy of the shared Retrofit's setup and leaves that Retrofit
        // unchanged. mainUrl is read only when this provider first runs, so a later change reaches
        // only a new component.
        return retrofit.newBuilder().baseUrl(SyzApplication.mainUrl).build().create(SyzApiRollingEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideRollingViewModel(appSettings: AppSettings,
                                barcodeScanner: BarcodeScanner,
                                rollingEndpoints: SyzApiRollingEndpoints): RollingViewModel {
        return RollingViewModel(appSettings, barcodeScanner, rollingEndpoints)
    }
}
