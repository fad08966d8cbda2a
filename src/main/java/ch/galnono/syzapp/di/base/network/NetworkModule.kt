/*
 * Builds the HTTP stack as singletons: an OkHttp client with disk cache, timeouts and interceptors
 * feeds one Retrofit instance, and that Retrofit creates the device, unit and auth endpoint
 * proxies. All calls made through these proxies therefore share the cache, timeouts and
 * HttpInterceptor, which reads AppSettings.
 */
package ch.galnono.syzapp.di.base.network

import android.app.Application

import ch.galnono.syzapp.BuildConfig
import ch.galnono.syzapp.SyzApplication
import ch.galnono.syzapp.network.HttpInterceptor
import ch.galnono.syzapp.network.endpoints.ApiEndpoint
import ch.galnono.syzapp.network.endpoints.SyzApiDeviceEndpoints
import ch.galnono.syzapp.network.endpoints.SyzApiUnitsEndpoints
import ch.galnono.syzapp.utils.settings.AppSettings

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule() {

    @Provides
    @Singleton
    fun provideOkHttpClient(application: Application, appSettings: AppSettings): OkHttpClient {
        // 10 MiB HTTP cache
        val cashSize: Long = 10485760L
        // OkHttp runs application interceptors in the order added, so in debug builds the body
        // logger sits outermost and logs the request before HttpInterceptor changes it.
        return OkHttpClient.Builder().apply {
                cache(Cache(application.cacheDir, cashSize))
                if (BuildConfig.DEBUG) {
                    val logging = HttpLoggingInterceptor()
                    logging.level = HttpLoggingInterceptor.Level.BODY
                    addInterceptor(logging)
                }
                addInterceptor(HttpInterceptor(appSettings))
                // Connect and read each allow MAX_TIMEOUT, 60 seconds.
                connectTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)
                readTimeout(MAX_TIMEOUT, TimeUnit.SECONDS)

            }.build()
    }

    /**
     * The base URL is read once, when this singleton is first built; the IO scheduler makes calls
     * subscribe off the main thread unless told otherwise.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(SyzApplication.mainUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

    /**
     * Each proxy shares the Retrofit's client, converter and call adapter.
     */
    @Provides
    @Singleton
    fun provideDeviceEndpontsApi(retrofit: Retrofit): SyzApiDeviceEndpoints = retrofit.create(SyzApiDeviceEndpoints::class.java)

    @Provides
    @Singleton
    fun provideUnitEndpontsApi(retrofit: Retrofit): SyzApiUnitsEndpoints = retrofit.create(SyzApiUnitsEndpoints::class.java)

    @Provides
    @Singleton
    fun provideApiAuthEndpoints(retrofit: Retrofit): ApiEndpoint = retrofit.create(ApiEndpoint::class.java)

}

/**
 * Seconds, as the TimeUnit passed with it states.
 */
private const val MAX_TIMEOUT: Long = 60
