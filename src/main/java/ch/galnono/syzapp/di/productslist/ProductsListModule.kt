/*
 * Builds the products-list screen's dependencies: an order endpoints client derived from the
 * shared Retrofit, which is then handed to a ProductsListViewModel together with database,
 * settings and scanner. Both bindings are ActivityScope, so each component instance creates at
 * most one of each.
 */
package ch.galnono.syzapp.di.productslist

import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.scope.ActivityScope
import ch.galnono.syzapp.network.endpoints.SyzApiOrderEndpoints
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettings
import ch.galnono.syzapp.view.productslist.ProductsListViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ProductsListModule {

    @Provides
    @ActivityScope
    fun provideOrderEndpontsApi(retrofit: Retrofit): SyzApiOrderEndpoints {
        // newBuilder keeps the injected Retrofit's configuration and replaces only the base URL,
        // which Retrofit rejects unless its path ends in a slash.
        return retrofit.newBuilder()
            .baseUrl(SyzApplication.mainUrl)
            .build()
            .create(SyzApiOrderEndpoints::class.java)
    }

    @Provides
    @ActivityScope
    fun provideProductsListViewModel(
        orderEndpoints: SyzApiOrderEndpoints,
        appDatabase: AppDatabase,
        appSettings: AppSettings,
        barcodeScanner: BarcodeScanner
    ): ProductsListViewModel {
        // Dagger matches the parameters by type, but this argument order must match the ViewModel
        // constructor.
        return ProductsListViewModel(orderEndpoints, appDatabase, appSettings, barcodeScanner)
    }
}
