/*
 * Defines a smaller Room database holding only profile, tariff and service tables, in a separate
 * file per child number. Unlike LKAppDatabase it keeps no singleton, so callers must cache what
 * getInstance returns, as DbController does.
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
import storage.database.lk.dao.ServiceDao
import storage.database.lk.dao.TariffDao
import storage.database.lk.dao.UserDao
import storage.database.lk.model.Service
import storage.database.lk.model.Tariff
import storage.database.lk.model.Profile

@Database(entities = [Profile::class, Tariff::class, Service::class], version = RoomDbConfig.VERSION,
    exportSchema = RoomDbConfig.EXPORT_SCHEMA)
@TypeConverters(ModelConverter::class, CollectionsConverter::class, DateConverter::class, EnumTypeConverter::class)
abstract class SubnumberInfoDb : RoomDatabase(), SharedDao {

    abstract override fun serviceDao(): ServiceDao
    abstract override fun tariffDao(): TariffDao
    abstract override fun userDao(): UserDao

    companion object {

        @Synchronized
        fun getInstance(context: Context,dbname : String): SubnumberInfoDb {

            // dbname becomes the database file name; every call builds a fresh instance and
            // @Synchronized only serializes the builds. Main-thread queries are allowed here,
            // which the main database does not enable, and a version mismatch wipes the tables.
            return Room.databaseBuilder(context.applicationContext, SubnumberInfoDb::class.java,
                dbname)
                .fallbackToDestructiveMigration()
                .addCallback(object : RoomDatabase.Callback() {})
                .allowMainThreadQueries()
                .build()
        }
    }

}
