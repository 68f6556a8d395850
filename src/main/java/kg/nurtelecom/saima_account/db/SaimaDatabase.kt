/*
 * Defines the Room database that stores SaimaProfile and SaimaCrmResponse rows in saima.db and
 * exposes two DAOs over it. getInstance builds the database once and then returns the cached
 * object on every later call.
 */
package kg.nurtelecom.saima_account.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import kg.nurtelecom.saima_account.db.dao.SaimaApplicationDao
import kg.nurtelecom.saima_account.db.dao.SaimaDao
import kg.nurtelecom.saima_account.db.type_converters.SaimaTypeConverters
import kg.nurtelecom.saima_account.domain.SaimaCrmResponse
import kg.nurtelecom.saima_account.domain.SaimaProfile

@Database(
    entities = [SaimaProfile::class, SaimaCrmResponse::class],
    version = 1,
    exportSchema = false
)
/**
 * SaimaTypeConverters lets Room store entity field types that it cannot map to columns by itself.
 */
@TypeConverters(SaimaTypeConverters::class)
abstract class SaimaDatabase : RoomDatabase() {

    abstract fun saimaApplicationDao(): SaimaApplicationDao

    abstract fun saimaDao(): SaimaDao

    companion object {

        private var instance: SaimaDatabase? = null

        @Synchronized
        fun getInstance(context: Context): SaimaDatabase {
            if (instance == null) {
                // Uses the application context, so the cached database does not hold on to an
                // Activity. fallbackToDestructiveMigration makes a schema version change drop and
                // recreate the tables rather than fail, and the stored data is lost.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    SaimaDatabase::class.java, "saima.db"
                )
                    .fallbackToDestructiveMigration()
                    .addCallback(object : Callback() {
                    })
                    .build()
            }
            // The !! cannot throw here. The branch above assigns instance whenever it is null, and
            // nothing in this class sets it back to null.
            return instance!!
        }

    }

}
