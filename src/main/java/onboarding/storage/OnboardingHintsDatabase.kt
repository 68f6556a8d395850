/*
 * Builds a single, lazily created Room database that holds hint rows, converts hints through
 * DatabaseTypeConverter and hands out OnboardingDao for queries. getInstance is synchronized, so
 * callers racing on the first call still share one instance, and that instance is built from the
 * application context.
 */
package onboarding.storage

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import onboarding.model.OnboardingHint
import onboarding.storage.converters.DatabaseTypeConverter
import onboarding.storage.dao.OnboardingDao

@Database(
    entities = [OnboardingHint::class],
    version = OnboardingDBConfig.DATABASE_VERSION,
    exportSchema = OnboardingDBConfig.EXPORT_SCHEMA
)
@TypeConverters(DatabaseTypeConverter::class)
abstract class OnboardingHintsDatabase : RoomDatabase() {

    abstract fun hintsDao(): OnboardingDao

    companion object {
        private const val DATABASE_NAME = "onboarding_hints_db"
        private var instance: OnboardingHintsDatabase? = null

        @Synchronized
        fun getInstance(context: Context): OnboardingHintsDatabase {
            if (instance == null) {
                // A version change drops and recreates the tables instead of migrating them, so
                // cached hints are lost; queries are also allowed on the main thread.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    OnboardingHintsDatabase::class.java,
                    DATABASE_NAME
                ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
            }

            return instance!!
        }
    }

}
