/*
 * Picks the Room database that callers should use, based on the serialized request model kept in
 * AppPreferences, returning either a per-BAN SubnumberInfoDb or the LKAppDatabase singleton.
 */
package storage.database.lk

import android.content.Context
import storage.database.lk.model.RequestBanModel
import storage.prefs.AppPreferences

class DbController(val context : Context, val prefs : AppPreferences) {
    private val childDatabases = HashMap<String, SubnumberInfoDb>()

    val targetDb: SharedDao
        /**
         * Recomputed on every read, so a change in prefs switches databases without rebuilding
         * this controller.
         */
        @JvmName("targetDb") get() = getTargetDb()

    // A selected child BAN gets its own database, otherwise the main one is used
    fun getTargetDb() : SharedDao {
        return RequestBanModel.deserialize(prefs.requestModelParam)?.childBan?.takeIf { !it.isNullOrEmpty() }
            ?.let { getSubnumberDatabase(it) }
            ?: getMainAppDatabase()
    }

    private fun getMainAppDatabase() : LKAppDatabase{
      return  LKAppDatabase.getInstance(context.applicationContext)
    }

    private fun getSubnumberDatabase(ban : String) : SubnumberInfoDb {
        // The BAN string becomes the database file name; the map keeps one instance per BAN
        // because SubnumberInfoDb.getInstance builds a new one on each call.
        return childDatabases.getOrPut(ban) {
            SubnumberInfoDb.getInstance(context.applicationContext, ban)
        }
    }
}
