/*
 * Describes a service and its connection flags, read from JSON and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same field order,
 * or values land in the wrong properties.
 */
package kg.nurtelecom.saima_account.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * JSON key shortDesc or short_desc both fill short_desc.
 */
data class SaimaService(
    var id: Long,
    var name: String? = null,
    @SerializedName(value = "shortDesc", alternate = ["short_desc"])
    var short_desc: String? = null,
    var desc: String? = null,
    var icon: String? = null,
    var isConnected: Boolean,
    var isNurService: Boolean,
    var isDisconnectable: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(id)
        writeString(name)
        writeString(short_desc)
        writeString(desc)
        writeString(icon)
        // Each Boolean is written as 1 or 0; createFromParcel reads any nonzero int back as true.
        writeInt(if (isConnected) 1 else 0)
        writeInt(if (isNurService) 1 else 0)
        writeInt(if (isDisconnectable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SaimaService> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            SaimaService(
                readLong(), readString(), readString(), readString(),
                readString(), readInt() != 0, readInt() != 0, readInt() != 0
            )
        }
        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<SaimaService>(size)
    }
}
