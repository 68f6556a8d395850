/*
 * Dagger component that builds App's injector from CoreModule and exposes its bindings through
 * provision methods that other components or callers can use. Neither the component nor CoreModule
 * declares a scope, so every provision call runs its provider again. For example, getGson()
 * returns a new Gson each time.
 */
package core.di

import android.content.Context
import android.content.res.Resources

import com.google.gson.Gson

import core.App
import core.local_storage.DatabaseHelper
import core.local_storage.LocalStorageHelper
import core.local_storage.MessengerPreference
import core.local_storage.SettingsPreference
import core.network.ServerErrorHandler
import core.utils.SchedulerProvider

import dagger.Component
import dagger.android.AndroidInjector

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger
import kg.o.nurtelecom.analytics.log_senders.YandexLogger

import storage.database.lk.LKAppDatabase
import storage.database.wallet.AppDatabase
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

@Component(modules = [CoreModule::class])
interface CoreComponent : AndroidInjector<App> {
    fun getContext(): Context
    fun getResources(): Resources

    fun getAppPreferences(): AppPreferences
    fun getWalletPreference(): WalletPreference
    fun getSettingsPreferences(): SettingsPreference
    fun getMessengerPreference(): MessengerPreference
    fun getDatabaseHelper():DatabaseHelper
    fun getLocalStorageHelper(): LocalStorageHelper
    fun getAppSchedulerProvider(): SchedulerProvider
    fun getServerErrorHandler(): ServerErrorHandler
    fun getGson(): Gson
    fun getAppDatabase(): AppDatabase
    fun getLkDatabase(): LKAppDatabase
    fun getAnalyticsSender(): AnalyticsSender
    fun getFirebaseLogSender(): FirebaseLogger
    fun getYandexLogSender(): YandexLogger

    /**
     * Extending AndroidInjector.Builder binds the App seed instance, which is how CoreModule can
     * take App as a parameter.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>()

    /**
     * Dagger reads a one-argument method that returns Unit as members injection into Resources,
     * not as a setter.
     */
    fun setResources(resources: Resources)
}
