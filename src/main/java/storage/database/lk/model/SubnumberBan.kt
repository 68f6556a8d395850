/*
 * Wraps a single mutable ban string.
 */
package storage.database.lk.model

class SubnumberBan(
        var ban: String)
