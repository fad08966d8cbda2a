/*
 * Supplies the Room database, the private SharedPreferences file and the barcode scanner, each
 * made from the bound Application.
 */
package ch.galnono.syzapp.di.base

import android.app.Application
import android.arch.persistence.room.Room
import android.content.Context
import android.content.SharedPreferences

import ch.galnono.syzapp.database.AppDatabase
import ch.galnono.syzapp.utils.barcodescanner.BarcodeScanner

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class AppModule {
    /**
     * Reusable lets Dagger cache and share the built database without promising one instance;
     * allowMainThreadQueries makes Room accept queries on the main thread instead of throwing.
     */
    @Provides
    @Reusable
    fun provideAppDatabase(application: Application): AppDatabase = Room.databaseBuilder(
            application.applicationContext,
            AppDatabase::class.java,
            "ch_galnono_app_database"
    ).allowMainThreadQueries().build()

    /**
     * Private mode keeps the file readable only by this app.
     */
    @Provides
    @Reusable
    fun provideSharedPreferences(application: Application): SharedPreferences = application.getSharedPreferences("ch_galnono_app_database_shared_saves", Context.MODE_PRIVATE)

    @Provides
    @Reusable
    fun provideBarcodeScanner(application: Application): BarcodeScanner = BarcodeScanner(application.applicationContext)
}
