/*
 * Holds twelve optional strings describing the device, each defaulting to null so a no-argument
 * constructor exists for the Parcelable reader, and the class is also Java-Serializable.
 */
package kg.nurtelecom.card_issuance.model

import org.parceler.Parcel
import java.io.Serializable

@Parcel
data class DeviceInformation(
    val deviceID: String? = null,
    val deviceLanguageCode: String? = null,
    val deviceType: String? = null,
    val deviceName: String? = null,
    val deviceNumber: String? = null,
    val osType: String? = null,
    val osVersion: String? = null,
    val deviceManufacturer: String? = null,
    val deviceBrand: String? = null,
    val deviceModel: String? = null,
    val deviceLocation: String? = null,
    val deviceIPAddressV4: String? = null,
) : Serializable
