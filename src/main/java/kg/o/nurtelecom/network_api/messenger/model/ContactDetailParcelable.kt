/*
 * Moves a ContactDetail through an Android Parcel by writing an identity key and then phone and
 * nickName, which are set back by reflection in that same order. The CREATOR and writeToParcel
 * each open a fresh IdentityCollection, so repeated objects are shared only within one write or
 * one read.
 */
package kg.o.nurtelecom.network_api.messenger.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ContactDetail$$Parcelable`(private val contactDetail: ContactDetail?) : Parcelable, ParcelWrapper<ContactDetail> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ContactDetail$$Parcelable`> = object : Parcelable.Creator<`ContactDetail$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ContactDetail$$Parcelable` {
                return `ContactDetail$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ContactDetail$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(contactDetail: ContactDetail?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result other than -1 means this object was already written in the current pass, so
            // the key alone stands in for it.
            val seenKey = identityMap.getKey(contactDetail)
            if (seenKey != -1) {
                parcel.writeInt(seenKey)
                return
            }
            val mapKey = identityMap.put(contactDetail)
            parcel.writeInt(mapKey)
            // Phone goes before nickName. Read must take the two strings in this order, or each
            // lands in the other's field.
            parcel.writeString(InjectionUtil.getField(String::class.java, ContactDetail::class.java, contactDetail, "phone"))
            parcel.writeString(InjectionUtil.getField(String::class.java, ContactDetail::class.java, contactDetail, "nickName"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ContactDetail? {
            val identityKey = parcel.readInt()
            if (identityMap.containsKey(identityKey)) {
                // A reserved key marks an instance still being filled, so reaching it again throws
                // instead of returning it unfinished.
                if (identityMap.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(identityKey)
            }

            // Registering the blank ContactDetail before reading its fields lets a later reference
            // to the same key find it. It is stored under the parcel's key when done.
            val nullSafeIdentityKey = identityMap.reserve()
            var contactDetail = ContactDetail()
            identityMap.put(nullSafeIdentityKey, contactDetail)
            InjectionUtil.setField(ContactDetail::class.java, contactDetail, "phone", parcel.readString())
            InjectionUtil.setField(ContactDetail::class.java, contactDetail, "nickName", parcel.readString())

            identityMap.put(identityKey, contactDetail)
            return contactDetail
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(contactDetail, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): ContactDetail? {
        return contactDetail
    }
}
