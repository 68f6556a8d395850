/*
 * Room database that holds ServiceCenter rows with the type converter applied, and hands out one
 * lazily built instance shared through the companion object.
 */
package offices.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter

@Database(entities = [ServiceCenter::class], version = 1, exportSchema = false)
@TypeConverters(ServiceCenterConverter::class)
abstract class ServiceCenterDatabase: RoomDatabase() {

    abstract fun serviceCenterDao(): ServiceCenterDao

    companion object {

        private const val DATABASE_NAME = "service_centers.db"

        /**
         * Null until the first getInstance call, then reused by every later caller.
         */
        private var instance: ServiceCenterDatabase? = null

        /**
         * Synchronized so two threads can't each build a database on first use; the application
         * context is taken so the singleton holds no Activity.
         */
        @Synchronized
        fun getInstance(context: Context): ServiceCenterDatabase {
            if (instance == null) {
                // Schema changes drop and recreate the tables instead of migrating, and queries
                // may run on the main thread, where the repository's zip callback writes the
                // cache.
                instance = Room.databaseBuilder(
                        context.applicationContext,
                        ServiceCenterDatabase::class.java,
                        DATABASE_NAME
                )
                        .fallbackToDestructiveMigration()
                        .addCallback(object : Callback() {

                        })
                        .allowMainThreadQueries()
                        .build()
            }
            return instance!!
        }
    }
}
