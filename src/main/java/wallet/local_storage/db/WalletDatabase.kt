/*
 * Defines the app's local Room database of thirteen entity types, from places and services to
 * accounts and favorites, and exposes one DAO per data area. List and enum fields are stored
 * through the three registered converter classes. Callers get the database from getInstance, which
 * builds one shared instance on the first call and returns that same instance afterwards.
 */
package wallet.local_storage.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService

import wallet.local_storage.db.converter.CollectionsConverter
import wallet.local_storage.db.converter.EnumTypeConverter
import wallet.local_storage.db.converter.ModelConverter

import wallet.local_storage.db.dao.AccountDao
import wallet.local_storage.db.dao.DiscountCardDao
import wallet.local_storage.db.dao.DiscountCardProviderdDao
import wallet.local_storage.db.dao.FavoritesDao
import wallet.local_storage.db.dao.MoneyTransferServiceDao
import wallet.local_storage.db.dao.PlaceDao
import wallet.local_storage.db.dao.ServiceAvailabilityDao
import wallet.local_storage.db.dao.ServiceDao
import wallet.local_storage.db.dao.TerminalsAndOfficesDao
import wallet.model.Account
import wallet.model.Favorite
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.ServiceInfo
import wallet.model.SubCategory

/**
 * With exportSchema false no schema file is written. Any entity change needs a higher version, and
 * because of the destructive fallback below, an upgrade without a migration drops and recreates
 * the tables, losing stored rows.
 */
@Database(
    entities = [Place::class, PlaceCategory::class, PlaceSubCategory::class, ServiceInfo::class,
        TerminalOfficesInfo::class, Service::class, ServiceCategory::class, SubCategory::class,
        MoneyTransferService::class, DiscountCard::class, DiscountCardProvider::class, Account::class,
        Favorite::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters registered here at database level apply to every entity and DAO of this database.
 */
@TypeConverters(ModelConverter::class, CollectionsConverter::class, EnumTypeConverter::class)
abstract class WalletDatabase : RoomDatabase() {

    abstract fun placeDao(): PlaceDao
    abstract fun serviceAvailabilityDao(): ServiceAvailabilityDao
    abstract fun terminalsAndOfficesDao(): TerminalsAndOfficesDao
    abstract fun serviceDao(): ServiceDao
    abstract fun moneyTransferServiceDao(): MoneyTransferServiceDao
    abstract fun discountCardDao(): DiscountCardDao
    abstract fun discountCardProviderDao(): DiscountCardProviderdDao
    abstract fun accountDao(): AccountDao
    abstract fun favoritesDao(): FavoritesDao

    companion object {

        /**
         * Null until the first getInstance call, then holds the shared database.
         */
        private var instance: WalletDatabase? = null

        @Synchronized
        fun getInstance(context: Context): WalletDatabase {
            if (instance == null) {
                // The application context keeps the database from holding an activity.
                // allowMainThreadQueries lets DAO calls run on the UI thread without Room's
                // main-thread exception. The added callback overrides nothing.
                instance = Room
                    .databaseBuilder(context.applicationContext, WalletDatabase::class.java, "wallet.db")
                    .fallbackToDestructiveMigration()
                    .addCallback(object : RoomDatabase.Callback() {})
                    .allowMainThreadQueries()
                    .build()
            }
            // The assertion holds because the block above assigned instance under the same lock.
            return instance!!
        }
    }
}
