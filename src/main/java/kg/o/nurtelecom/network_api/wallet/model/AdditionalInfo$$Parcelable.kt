/*
 * Carries an AdditionalInfo through an Android Parcel, getting and setting its fields by name
 * through InjectionUtil. writeToParcel and createFromParcel each start a fresh IdentityCollection
 * and pass it to the static write and read; other wrappers can call these with a shared
 * collection. write puts a handle first and then the fields, and read must consume them in exactly
 * the same order: product, litre-amount marker and value, description, position, title, pump. An
 * object already present in the collection is written as its handle alone.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AdditionalInfo$$Parcelable`(private val additionalInfo: AdditionalInfo) : Parcelable, ParcelWrapper<AdditionalInfo> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(additionalInfo, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): AdditionalInfo = additionalInfo

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`AdditionalInfo$$Parcelable`> = object : Parcelable.Creator<`AdditionalInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AdditionalInfo$$Parcelable` {
                return `AdditionalInfo$$Parcelable`(read(parcel, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AdditionalInfo$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(`object`: AdditionalInfo, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this collection. Otherwise only
            // its handle is written, so a repeated reference is restored as the same instance.
            val existingHandle = identity.getKey(`object`)
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalInfo::class.java, `object`, "product"))
                // The nullable Double is preceded by a marker: -1 for null, or 1 followed by the
                // value.
                if (InjectionUtil.getField(java.lang.Double::class.java, AdditionalInfo::class.java, `object`, "litreAmount") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(java.lang.Double::class.java, AdditionalInfo::class.java, `object`, "litreAmount").toDouble())
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalInfo::class.java, `object`, "description"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, AdditionalInfo::class.java, `object`, "position").toInt())
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalInfo::class.java, `object`, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalInfo::class.java, `object`, "pump"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): AdditionalInfo {
            // The leading handle decides whether the fields follow or an earlier instance is
            // reused.
            val handle = parcel.readInt()

            return if (identity.containsKey(handle)) {
                // A handle that is still reserved belongs to an object whose fields are still
                // being read, so returning it would hand back an unfinished instance.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                identity.get(handle) as AdditionalInfo
            } else {
                // The slot is reserved before any field is read, so a loop back to this object is
                // caught above until the final put under its handle.
                val reservation = identity.reserve()
                val `object` = AdditionalInfo()
                identity.put(reservation, `object`)

                InjectionUtil.setField(AdditionalInfo::class.java, `object`, "product", parcel.readString())
                // Any negative marker means null, and only then is no double read. For example, 1
                // followed by 3.5 restores 3.5.
                val litreAmountInt = parcel.readInt()
                InjectionUtil.setField(AdditionalInfo::class.java, `object`, "litreAmount", if (litreAmountInt < 0) null else java.lang.Double.valueOf(parcel.readDouble()))
                InjectionUtil.setField(AdditionalInfo::class.java, `object`, "description", parcel.readString())
                InjectionUtil.setField(AdditionalInfo::class.java, `object`, "position", parcel.readInt())
                InjectionUtil.setField(AdditionalInfo::class.java, `object`, "title", parcel.readString())
                InjectionUtil.setField(AdditionalInfo::class.java, `object`, "pump", parcel.readString())
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
