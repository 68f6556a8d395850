/*
 * Describes the client device inside each request, defaulting to android.
 */
package kg.nurtelecom.card_issuance.network.model

import core.utils.DeviceInfoUtils

data class Device(
    val os: String? = "android",
    val version: String? = "3.55.5",
    val imei: String? = DeviceInfoUtils.imei,
)
