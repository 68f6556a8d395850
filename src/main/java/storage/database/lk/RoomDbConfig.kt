/*
 * Schema version and export flag used by LKAppDatabase and SubnumberInfoDb.
 */
package storage.database.lk

object RoomDbConfig {
    const val VERSION = 88
    const val EXPORT_SCHEMA = false
}
