/*
 * Carries a Commission through an Android Parcel by writing a handle and then its two doubles,
 * which are read back through InjectionUtil by field name. The static write and read share an
 * IdentityCollection, so a Commission written twice in one pass comes back as one instance.
 * writeToParcel and createFromParcel each start a new collection. read must take
 * paymentSourceCommission before serviceCommission, matching the order used by write.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Commission$$Parcelable`(private val commission: Commission) : Parcelable, ParcelWrapper<Commission> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(commission, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): Commission = commission

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Commission$$Parcelable`> = object : Parcelable.Creator<`Commission$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Commission$$Parcelable` {
                return `Commission$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Commission$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(`object`: Commission, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A result other than -1 means this object was already written in this pass, so only
            // its handle is emitted.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                // Both fields are primitive doubles that cannot be null, so each is written
                // directly with no presence marker.
                parcel.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, Commission::class.java, `object`, "paymentSourceCommission"))
                parcel.writeDouble(InjectionUtil.getField(java.lang.Double.TYPE, Commission::class.java, `object`, "serviceCommission"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Commission {
            val handle = parcel.readInt()

            return if (identity.containsKey(handle)) {
                // A reserved handle belongs to an object whose fields are still being read, so it
                // cannot be returned.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                identity.get(handle) as Commission
            } else {
                // The instance is registered under a reservation before its fields are read. The
                // final put with the handle makes it reusable by later references.
                val reservation = identity.reserve()
                val `object` = Commission()
                identity.put(reservation, `object`)

                InjectionUtil.setField(Commission::class.java, `object`, "paymentSourceCommission", parcel.readDouble())
                InjectionUtil.setField(Commission::class.java, `object`, "serviceCommission", parcel.readDouble())
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
