/*
 * Gives the credits feature one Room database, opened on first request and cached in the companion
 * object.
 */
package o.credits.local_storage

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [

    ],
    version = 2, exportSchema = false
)
abstract class CreditsDatabase : RoomDatabase() {


    companion object{
        private var instance:CreditsDatabase? = null

        fun getInstance(context: Context):CreditsDatabase{
            if (instance == null)
            {
                // Builds from the application context, so the cached instance holds no activity.
                // On a version change with no migration, Room drops and recreates the tables.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    CreditsDatabase::class.java,
                    "credits.db"
                ).fallbackToDestructiveMigration().addCallback(object : Callback(){

                }).allowMainThreadQueries()
                    .build()
            }
            return instance!!
        }
    }
}
