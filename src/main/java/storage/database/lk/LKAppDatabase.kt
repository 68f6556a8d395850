/*
 * Defines the main Room database with six entity tables and exposes their DAOs, also acting as a
 * SharedDao so DbController can return it in place of a SubnumberInfoDb. One instance per process
 * is built lazily under a lock and reused.
 */
package storage.database.lk

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import storage.database.lk.converters.CollectionsConverter
import storage.database.lk.converters.DateConverter
import storage.database.lk.converters.EnumTypeConverter
import storage.database.lk.converters.ModelConverter
import storage.database.lk.dao.BannerDao
import storage.database.lk.dao.PostpaidGroupDao
import storage.database.lk.dao.PromotionsNewsDao
import storage.database.lk.dao.ServiceDao
import storage.database.lk.dao.TariffDao
import storage.database.lk.dao.UserDao
import storage.database.lk.model.BannerEntity
import storage.database.lk.model.PostpaidGroup
import storage.database.lk.model.Promotion
import storage.database.lk.model.Service
import storage.database.lk.model.Tariff
import storage.database.lk.model.Profile

@Database(entities = [Profile::class, Tariff::class, Service::class, BannerEntity::class, Promotion::class, PostpaidGroup::class], version = RoomDbConfig.VERSION,
    exportSchema = RoomDbConfig.EXPORT_SCHEMA)
/**
 * Complex fields are stored as JSON text, epoch milliseconds or enum strings through these
 * converters; SubnumberInfoDb registers the same four.
 */
@TypeConverters(ModelConverter::class, CollectionsConverter::class, DateConverter::class, EnumTypeConverter::class)
abstract class LKAppDatabase : RoomDatabase(), SharedDao {

    abstract override fun serviceDao(): ServiceDao
    abstract override fun tariffDao(): TariffDao
    abstract override fun userDao(): UserDao
    /**
     * These three DAOs exist only on this database, so code reaching storage through SharedDao
     * cannot see banners, promotions or postpaid groups.
     */
    abstract fun bannerDao(): BannerDao
    abstract fun promotionsNewsDao(): PromotionsNewsDao
    abstract fun postpaidGroupDao() : PostpaidGroupDao




    companion object {
        private const val DATABASE_NAME = "lk.db"
        private var sInstance: LKAppDatabase? = null

        @Synchronized
        fun getInstance(context: Context): LKAppDatabase {
            if (sInstance == null) {
                // A version change with no registered migration drops and recreates all tables, so
                // cached data is lost instead of the app crashing; the callback is empty and
                // changes nothing.
                sInstance = Room.databaseBuilder(context.applicationContext, LKAppDatabase::class.java,
                    DATABASE_NAME).fallbackToDestructiveMigration()
                    .addCallback(object : RoomDatabase.Callback() {})
                    .build()
            }
            // Non-null here because the branch above assigns it while the lock is held.
            return sInstance!!
        }
    }

}
