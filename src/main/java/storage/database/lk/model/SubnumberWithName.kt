/*
 * Pairs an msisdn with a custom name, both mutable and non-null.
 */
package storage.database.lk.model

class SubnumberWithName(
        var msisdn: String,
        var customName: String)
