/*
 * Pairs an msisdn with an integer position, both mutable.
 */
package storage.database.lk.model

class SubnumberWithPosition(
        var msisdn: String,
        var position: Int)
