/*
 * Carries device identifiers, SIM and OS details and an account id; every field is nullable,
 * mutable and defaults to null, so callers fill only what they have.
 */
package core.model

data class UserDeviceInfo(
    var imei: String? = null,
    var imsi: String? = null,
    var imei2: String? = null,
    var imsi2: String? = null,
    var deviceModel: String? = null,
    var osVersion: String? = null,
    var imeiPermit: Boolean? = null,
    var generateId: String? = null,
    var advertisingId: String? = null,
    var serialNumber: String? = null,
    var androidId: String? = null,
    var gsfId: String? = null,
    var hash: String? = null,
    var accountId: Long? = null
)
