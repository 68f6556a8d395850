/*
 * Wraps a Status value for an Android Parcel, storing an identity key followed by the constant's
 * name. writeToParcel and CREATOR.createFromParcel each open a new IdentityCollection and hand off
 * to the static write and read. Those follow the same key-then-payload layout as the ServiceCenter
 * wrapper.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Status$$Parcelable`(private val status: Status?) : Parcelable,
    ParcelWrapper<Status?> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(status, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Status? {
        return status
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Status$$Parcelable`> =
            object : Parcelable.Creator<`Status$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Status$$Parcelable` {
                    return `Status$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`Status$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic fun write(
            status: Status?,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // When this value already has a key in the collection, only that key is written.
            val key = identityCollection.getKey(status)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            parcel.writeInt(identityCollection.put(status))
            // A null status becomes a null string, and read turns that back into null.
            parcel.writeString(status?.name)
        }

        @JvmStatic fun read(parcel: Parcel, identityCollection: IdentityCollection): Status? {
            val key = parcel.readInt()
            if (!identityCollection.containsKey(key)) {
                val serializedStatus = parcel.readString()
                // valueOf throws IllegalArgumentException when the name matches no constant.
                val status =if (serializedStatus == null) null else Status.valueOf(serializedStatus)
                // No slot is reserved first, because the value is complete once its name has been
                // read.
                identityCollection.put(key, status)
                return status
            }
            // A reserved key aborts with the same instance-loop error as ServiceCenter's read.
            if (identityCollection.isReserved(key)) {
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            }
            // A key that is already known returns the earlier value without reading a name.
            return identityCollection.get(key) as Status?
        }
    }
}
