/*
 * Lists the tariff categories; each JSON name is spelled exactly like its constant.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
enum class TariffType {
    @SerializedName("MBB")
    MBB,
    @SerializedName("M2M")
    M2M,
    @SerializedName("FMC")
    FMC,
    @SerializedName("B2B")
    B2B,
    @SerializedName("B2C")
    B2C
}
