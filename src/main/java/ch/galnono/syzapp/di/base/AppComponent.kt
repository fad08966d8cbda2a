/*
 * Root Dagger graph of the app, assembled from the application, settings and network modules and
 * built once from the Application handed to its builder. Its plus methods hand out the per-screen
 * components, which inherit every binding held here. Its provision methods publish selected
 * objects to graphs that depend on it, such as the login component. Its builder must receive the
 * Application before build, since the database, preferences, scanner, cache directory and HTTP
 * client are all made from it.
 */
package ch.galnono.syzapp.di.base

import android.app.Application
import android.content.SharedPreferences

import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.di.base.network.NetworkModule
import ch.galnono.syzapp.di.connectionsettings.ConnSettingsComponent
import ch.galnono.syzapp.di.createorder.CreateOrderComponent
import ch.galnono.syzapp.di.createorderstoragespace.CreateOrderStorageSpaceComponent
import ch.galnono.syzapp.di.main.MainComponent
import ch.galnono.syzapp.di.outbound.OutboundComponent
import ch.galnono.syzapp.di.productserialnumber.ProductSerialNumberComponent
import ch.galnono.syzapp.di.productslist.ProductsListComponent
import ch.galnono.syzapp.di.rackspacetransfer.RackSpaceTransferComponent
import ch.galnono.syzapp.di.receipt.ReceiptComponent
import ch.galnono.syzapp.di.receipt.ReceiptProductsListComponent
import ch.galnono.syzapp.di.returnproduct.ReturnProductComponent
import ch.galnono.syzapp.di.rolling.RollingComponent
import ch.galnono.syzapp.di.rollingstoragespcae.RollingStorageSpaceComponent
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner
import ch.galnono.syzapp.utils.settings.AppSettingsBase

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Singleton bindings, here the HTTP client, Retrofit and endpoint proxies, live as long as this
 * component instance, so the app should keep one instance.
 */
@Singleton
@Component(modules = [AppModule::class, AppSettingsModule::class, NetworkModule::class])
interface AppComponent {

    /*
    Provide subscomponents
     */
    fun plusMain(): MainComponent
    /**
     * Each plus method returns a fresh child component that shares this graph's singletons.
     */
    fun plusProduct(): ProductsListComponent
    fun plusProductSerialNumber(): ProductSerialNumberComponent
    fun plusReceipt(): ReceiptComponent
    fun plusCreateOrder(): CreateOrderComponent
    fun plusCreateOrderStorageSpace(): CreateOrderStorageSpaceComponent
    fun plusOutbound(): OutboundComponent
    fun plusRolling(): RollingComponent
    fun plusRackSpaceTransfer(): RackSpaceTransferComponent
    fun plusReceiptProduct(): ReceiptProductsListComponent
    fun plusRollingStorageSpace(): RollingStorageSpaceComponent
    fun plusReturnProduct(): ReturnProductComponent
    fun plusSetting(): ConnSettingsComponent

    /*
    Provide modules for injection outside of the component
     */
    fun provideAppDatabase(): AppDatabase
    /**
     * Provision methods like these are the only way a component listing this one in its
     * dependencies can reach these bindings.
     */
    fun provideAppSetings(): AppSettingsBase
    fun provideRetrofit(): Retrofit
    fun provideBarcodeScanner(): BarcodeScanner
    fun provideSharedPreferences(): SharedPreferences



    /**
     * Members-injection entry point for the given Application instance.
     */
    fun inject(app: Application)

    @Component.Builder
    interface Builder {

        // Puts the Application into the graph; Dagger's generated builder throws at build if this
        // was never called.
        @BindsInstance
        fun moduleConstractor(app: Application): Builder
        fun build(): AppComponent
    }

}
