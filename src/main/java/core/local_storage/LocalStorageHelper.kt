/*
 * Creates preference helpers on demand from the held context and wipes per-user data.
 * resetUserData builds a fresh object for each store and calls its reset or clear. It then calls
 * addUndeletableTable with three table names on one DatabaseHelper before calling
 * clearDatabaseTables on that same helper. appPreference and walletPreference build a new object
 * on every access.
 */
package core.local_storage

import android.content.Context
import kg.o.nurtelecom.analytics.log_senders.FirebaseLogger
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

class LocalStorageHelper(private val context: Context)  {

    fun resetUserData() {
        AppPreferences(context).clear()
        MessengerPreference(context).reset()
        ForeignSubsPreferences(context).reset()
        WalletPreference(context).reset()
        RegistrarPreferences(context).reset()
        PaymentPlacesPreference(context).reset()
        CreditPreferences(context).clear()
        SettingsPreference(context).clear()
        FirebaseLogger(context).clear()
        DatabaseHelper(context).apply {
            addUndeletableTable(listOf("service", "service_category", "subcategory"))
            clearDatabaseTables()
        }
    }

    val appPreference: AppPreferences
        /**
         * JvmName is needed because the property's default JVM getter would be named
         * getAppPreference, clashing with the function of that name below. The same holds for
         * walletPreference.
         */
        @JvmName("appPreference") get() = getAppPreference()

    val walletPreference: WalletPreference
        @JvmName("walletPreference") get() = getWalletPreference()

    fun getAppPreference(): AppPreferences {
        return AppPreferences(context = context)
    }

    fun getWalletPreference(): WalletPreference {
        return WalletPreference(context = context)
    }

}
