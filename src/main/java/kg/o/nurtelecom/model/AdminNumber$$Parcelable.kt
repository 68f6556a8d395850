/*
 * Wraps an AdminNumber as an Android Parcelable through Parceler. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the companion write and read. Other wrappers
 * can call write and read directly with a shared map, so an instance that appears twice is stored
 * once. Each object is written as an identity key followed, on first sight only, by phoneNumber
 * then ban. read must consume the fields in exactly that order.
 */
package kg.o.nurtelecom.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AdminNumber$$Parcelable`(private val adminNumber: AdminNumber?) : Parcelable, ParcelWrapper<AdminNumber> {

    override fun getParcel(): AdminNumber? {
        return adminNumber
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(adminNumber, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AdminNumber$$Parcelable`> = object : Parcelable.Creator<`AdminNumber$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AdminNumber$$Parcelable` {
                return `AdminNumber$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AdminNumber$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(adminNumber: AdminNumber?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A key other than -1 means this instance was already written into this parcel, so
            // only its key is emitted as a back-reference.
            val parcelIdentityKey = identityMap.getKey(adminNumber)
            if (parcelIdentityKey != -1) {
                parcel.writeInt(parcelIdentityKey)
            } else {
                val newParcelIdentityKey = identityMap.put(adminNumber)
                parcel.writeInt(newParcelIdentityKey)
                parcel.writeString(InjectionUtil.getField(String::class.java, AdminNumber::class.java, adminNumber, "phoneNumber"))
                parcel.writeString(InjectionUtil.getField(String::class.java, AdminNumber::class.java, adminNumber, "ban"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AdminNumber? {
            val parcelableId = parcel.readInt()
            if (identityMap.containsKey(parcelableId)) {
                // A reserved id belongs to an object still being filled in, so meeting it again
                // means a reference loop.
                if (identityMap.isReserved(parcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(parcelableId) as AdminNumber?
            } else {
                // The instance is registered under a reserved id before its fields are read, so a
                // nested reference to it is caught above. It is filed under the stream's key only
                // once complete.
                val reservedId = identityMap.reserve()
                val adminNumber = AdminNumber()
                identityMap.put(reservedId, adminNumber)
                InjectionUtil.setField(AdminNumber::class.java, adminNumber, "phoneNumber", parcel.readString())
                InjectionUtil.setField(AdminNumber::class.java, adminNumber, "ban", parcel.readString())
                identityMap.put(parcelableId, adminNumber)
                return adminNumber
            }
        }
    }
}
