/*
 * Dagger module that turns the injected App into a Context and builds preferences, databases, the
 * scheduler provider, the error handler, Gson and analytics from it. All providers are JvmStatic
 * functions on an object, so Dagger calls them statically. None of them is scoped, so each request
 * runs the function again.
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
import core.network.ServerErrorHandlerImpl
import core.utils.AppSchedulerProvider
import core.utils.SchedulerProvider

import dagger.Module
import dagger.Provides

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger
import kg.o.nurtelecom.analytics.log_senders.YandexLogger

import storage.database.lk.LKAppDatabase
import storage.database.wallet.AppDatabase
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

@Module
object CoreModule {

    @Provides
    @JvmStatic
    @JvmName("provideContext\$core_productRelease")
    internal fun provideContext(application: App): Context = application

    @Provides
    @JvmStatic
    @JvmName("provideResources\$core_productRelease")
    internal fun provideResources(context: Context): Resources = context.resources

    /**
     * Prefs and both databases come from getInstance factories, while the other preference and
     * helper types are constructed fresh on every request.
     */
    @Provides
    @JvmStatic
    @JvmName("providePrefs\$core_productRelease")
    internal fun providePrefs(context: Context): AppPreferences =
            AppPreferences.getInstance(context)

    @Provides
    @JvmStatic
    @JvmName("provideWalletPreference\$core_productRelease")
    internal fun provideWalletPreference(context: Context): WalletPreference =
        WalletPreference(context)

    @Provides
    @JvmStatic
    @JvmName("provideSettingsPreference\$core_productRelease")
    internal fun provideSettingsPreference(context: Context): SettingsPreference =
        SettingsPreference(context)

    @Provides
    @JvmStatic
    @JvmName("provideMessengerPreference\$core_productRelease")
    internal fun provideMessengerPreference(context: Context): MessengerPreference =
            MessengerPreference(context)

    @Provides
    @JvmStatic
    @JvmName("provideDatabaseHelper\$core_productRelease")
    internal fun provideDatabaseHelper(context: Context): DatabaseHelper =
            DatabaseHelper(context)

    @Provides
    @JvmStatic
    @JvmName("provideAppDatabase\$core_productRelease")
    internal fun provideAppDatabase(context: Context): AppDatabase =
        AppDatabase.getInstance(context)

    @Provides
    @JvmStatic
    @JvmName("provideLKAppDatabase\$core_productRelease")
    internal fun provideLKAppDatabase(context: Context): LKAppDatabase =
        LKAppDatabase.getInstance(context)

    /**
     * Unlike its neighbours, this provider is public and keeps its default JVM name.
     */
    @Provides
    @JvmStatic
    fun provideSchedulerProvider(): SchedulerProvider = AppSchedulerProvider()

    @Provides
    @JvmStatic
    @JvmName("provideLocalStorageController\$core_productRelease")
    internal fun provideLocalStorageController(context: Context): LocalStorageHelper =
            LocalStorageHelper(context)

    /**
     * Dagger supplies the LocalStorageHelper by calling provideLocalStorageController, so this
     * handler gets its own instance, separate from other injection sites.
     */
    @Provides
    @JvmStatic
    @JvmName("provideServerErrorHandler\$core_productRelease")
    internal fun provideServerErrorHandler(localStorageHelper: LocalStorageHelper, context: Context): ServerErrorHandler =
            ServerErrorHandlerImpl(localStorageHelper, context)

    /**
     * Plain Gson() with default settings, with no type adapters or naming policy registered.
     */
    @Provides
    @JvmStatic
    @JvmName("provideGson\$core_productRelease")
    internal fun provideGson(): Gson = Gson()

    /**
     * Dagger fills both loggers from provideFirebaseLogSender and provideYandexLogSender, and
     * declaration order in the module does not matter.
     */
    @Provides
    @JvmStatic
    @JvmName("provideAnalytics\$core_productRelease")
    internal fun provideAnalytics(firebase: FirebaseLogger, yandex: YandexLogger): AnalyticsSender {
        return AnalyticsSender(firebase, yandex)
    }

    @Provides
    @JvmStatic
    @JvmName("provideFirebaseLogSender\$core_productRelease")
    internal fun provideFirebaseLogSender(context: Context): FirebaseLogger =
        FirebaseLogger(context)

    @Provides
    @JvmStatic
    @JvmName("provideYandexLogSender\$core_productRelease")
    internal fun provideYandexLogSender(): YandexLogger = YandexLogger()
}
