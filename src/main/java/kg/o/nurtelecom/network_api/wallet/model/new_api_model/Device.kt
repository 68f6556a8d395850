/*
 * Describes the sending device; all three defaults are evaluated whenever a Device is built.
 */
package kg.o.nurtelecom.network_api.wallet.model.new_api_model

import core.utils.DeviceInfoUtils

data class Device(
    val os: String? = "android",
    val version: String? = "3.55.5",
    val imei: String? = DeviceInfoUtils.getImei()
)
