/*
 * Tells whether a tariff includes bundled packages; JSON names equal the constant names.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
enum class TariffPack {
    @SerializedName("WITH_INCLUDE_PACKAGES")
    WITH_INCLUDE_PACKAGES,
    @SerializedName("WITHOUT_INCLUDE_PACKAGES")
    WITHOUT_INCLUDE_PACKAGES
}
