/*
 * Room database holding the cached GovService rows, opened once per process through a lazily
 * created singleton guarded by @Synchronized.
 */
package kg.o.gov_service.local_storage.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import kg.o.nurtelecom.network_api.moy_o.model.GovService

@Database(
    entities = [
        GovService::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(DatabaseConverter::class)
abstract class GovServiceDatabase : RoomDatabase() {
    abstract fun govServicesDao(): GovServiceDao
    
    companion object {
        private var sInstance: GovServiceDatabase? = null

        @Synchronized
        fun getInstance(context: Context): GovServiceDatabase {

            if (sInstance == null) {
                // The application context keeps the singleton from holding on to a screen. On a
                // version change without a migration, Room drops and rebuilds the tables, losing
                // cached rows. Main-thread queries are allowed, so DAO calls may block the UI
                // thread.
                sInstance = Room.databaseBuilder(
                    context.applicationContext, GovServiceDatabase::class.java,
                    "gov_services.db"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(object : Callback() {})
                    .allowMainThreadQueries()
                    .build()
            }

            return sInstance!!
        }
    }
}
