package wallet.local_storage.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import wallet.local_storage.db.dao.AccountDao
import wallet.local_storage.db.dao.DiscountCardDao
import wallet.local_storage.db.dao.DiscountCardProviderdDao
import wallet.local_storage.db.dao.FavoritesDao
import wallet.local_storage.db.dao.MoneyTransferServiceDao
import wallet.local_storage.db.dao.PlaceDao
import wallet.local_storage.db.dao.ServiceAvailabilityDao
import wallet.local_storage.db.dao.ServiceDao
import wallet.local_storage.db.dao.TerminalsAndOfficesDao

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

        private var instance: WalletDatabase? = null

        /**
         * Synchronized so concurrent first calls build a single instance; Room gets only the
         * application context, so an Activity passed in is not retained.
         */
        @Synchronized
        fun getInstance(context: Context): WalletDatabase {
            if (instance == null) {
                // Without a matching migration, a schema version change drops and recreates all
                // tables, so stored rows are lost; queries may also run on the main thread.
                instance = Room
                    .databaseBuilder(context.applicationContext, WalletDatabase::class.java, "wallet.db")
                    .fallbackToDestructiveMigration()
                    .addCallback(object : RoomDatabase.Callback() {})
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
