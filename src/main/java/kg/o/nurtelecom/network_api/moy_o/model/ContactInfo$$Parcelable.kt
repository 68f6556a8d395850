/*
 * Wraps a ContactInfo for an Android Parcel by writing an id and then its two phone strings, and
 * rebuilds the object from the same sequence. writeToParcel and createFromParcel each begin a
 * fresh IdentityCollection, so ids only have meaning within one parcel. write and read take the
 * map as a parameter so an enclosing wrapper can share it.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ContactInfo$$Parcelable`(private var contactInfo: ContactInfo?) : Parcelable, ParcelWrapper<ContactInfo> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(contactInfo, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ContactInfo? = contactInfo

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`ContactInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `ContactInfo$$Parcelable`? {
                return `ContactInfo$$Parcelable`(read(parcel!!, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ContactInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: ContactInfo?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A repeated instance costs one int, its id. A first occurrence writes a new id and
            // then designationPhone and clientPhone.
            val objectId = identityMap.getKey(`object`)
            if (objectId != -1) {
                parcel.writeInt(objectId)
            } else {
                val `objectIdx` = identityMap.put(`object`)
                parcel.writeInt(`objectIdx`)

                parcel.writeString(InjectionUtil.getField(`String`::class.java, ContactInfo::class.java, `object`, "designationPhone"))
                parcel.writeString(InjectionUtil.getField(`String`::class.java, ContactInfo::class.java, `object`, "clientPhone"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ContactInfo? {
            val parcelObjectId = parcel.readInt()
            if (identityMap.containsKey(parcelObjectId)) {
                if (identityMap.isReserved(parcelObjectId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelObjectId) as ContactInfo?
                }
            }
            // A new empty ContactInfo is reserved and stored before its fields are set. It is then
            // stored again under the id read from the parcel, so later references to that id
            // return this instance.
            val parcelObjectIdx = identityMap.reserve()
            val `object` = ContactInfo()
            identityMap.put(parcelObjectIdx, `object`)

            // Read order mirrors write.
            InjectionUtil.setField(ContactInfo::class.java, `object`, "designationPhone", parcel.readString())
            InjectionUtil.setField(ContactInfo::class.java, `object`, "clientPhone", parcel.readString())

            identityMap.put(parcelObjectId, `object`)
            return `object`
        }
    }
}
