/*
 * Declares the Room database holding the wallet tables listed in @Database and hands out one
 * shared instance per process. Callers obtain it through getInstance, then reach each table
 * through its abstract DAO getter, which Room implements. Columns of non-primitive types go
 * through the three converter classes. Enums become names or ids, and model objects and lists
 * become Gson JSON strings.
 */
package storage.database.wallet

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import storage.database.wallet.converter.CollectionsConverter
import storage.database.wallet.converter.EnumTypeConverter
import storage.database.wallet.converter.ModelConverter
import storage.database.wallet.dao.AppDynamicFeatureDao
import storage.database.wallet.dao.BalanceSourceDao
import storage.database.wallet.dao.IdentificationApplicationDao
import storage.database.wallet.dao.IdentificationBonusInfoDao
import storage.database.wallet.dao.InternalPaymentCardsDao
import storage.database.wallet.dao.OnlineSupportInfoDao
import storage.database.wallet.dao.PaymentSourceDao
import storage.database.wallet.model.AppDynamicFeature
import storage.database.wallet.model.BalanceSource
import storage.database.wallet.model.IdentificationApplicationData
import storage.database.wallet.model.IdentificationDescConfig
import storage.database.wallet.model.InternalPaymentCard
import storage.database.wallet.model.OnlineSupportInfo
import storage.database.wallet.model.PaymentSource
import wallet.local_storage.db.dao.MunicipalDao
import wallet.local_storage.db.dao.TrafficFinesDao

/**
 * fallbackToDestructiveMigration below means raising version without a matching Migration makes
 * Room drop and recreate all tables, erasing stored data. exportSchema false means no schema JSON
 * is written.
 */
@Database(
    entities = [
        AppDynamicFeature::class,
        BalanceSource::class,
        InternalPaymentCard::class,
        IdentificationApplicationData::class,
        IdentificationDescConfig::class,
        OnlineSupportInfo::class,
        PaymentSource::class
    ],
    version = 2,
    exportSchema = false
)
@TypeConverters(ModelConverter::class, EnumTypeConverter::class, CollectionsConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun appDynamicFeatureDao(): AppDynamicFeatureDao

    abstract fun balanceSourceDao(): BalanceSourceDao

    abstract fun internalPaymentCardsDao(): InternalPaymentCardsDao

    abstract fun identificationApplicationDao(): IdentificationApplicationDao

    abstract fun identificationBonusDao(): IdentificationBonusInfoDao

    abstract fun onlineSupportInfoDao(): OnlineSupportInfoDao

    abstract fun paymentSourceDao(): PaymentSourceDao

    abstract fun trafficFinesDao(): TrafficFinesDao

    abstract fun municipalDao(): MunicipalDao

    companion object {

        const val NAME = "app_database.db"

        private var instance: AppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                // applicationContext keeps the singleton from holding on to an Activity.
                // allowMainThreadQueries lets DAO calls run on the UI thread, where Room otherwise
                // throws IllegalStateException.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    NAME
                ).fallbackToDestructiveMigration()
                    .addCallback(object : RoomDatabase.Callback() {})
                    .allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }

}
