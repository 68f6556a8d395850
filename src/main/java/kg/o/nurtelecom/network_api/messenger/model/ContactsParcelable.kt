/*
 * Moves a Contacts object through an Android Parcel by writing an identity key and then phone,
 * avatarUrl, displayName and id as strings. It rebuilds the object by setting those backing fields
 * through reflection in the same order. Each top-level write or read uses its own
 * IdentityCollection, so an object repeated within that pass is written once and later referenced
 * by key.
 */
package kg.o.nurtelecom.network_api.messenger.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Contacts$$Parcelable`(private val contacts: Contacts?) : Parcelable, ParcelWrapper<Contacts> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Contacts$$Parcelable`> = object : Parcelable.Creator<`Contacts$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Contacts$$Parcelable` {
                return `Contacts$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Contacts$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(contacts: Contacts?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // This returns -1 for an object not yet written in this pass. Otherwise only that key
            // is written and the fields are skipped.
            val seenKey = identityMap.getKey(contacts)
            if (seenKey != -1) {
                parcel.writeInt(seenKey)
                return
            }
            val mapKey = identityMap.put(contacts)
            parcel.writeInt(mapKey)
            // The four strings must stay in the order read expects. Swapping any two here without
            // changing read swaps those values after a round trip.
            parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "phone"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "avatarUrl"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "displayName"))
            parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "id"))
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): Contacts? {
            val identityKey = parcel.readInt()
            if (identityMap.containsKey(identityKey)) {
                // A reserved key means the instance is still being built, so read throws rather
                // than hand back a partly filled Contacts.
                if (identityMap.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(identityKey)
            }

            val nullSafeIdentityKey = identityMap.reserve()
            // The blank instance holds the default id, an empty string, until the last readString
            // replaces it.
            var contacts = Contacts()
            identityMap.put(nullSafeIdentityKey, contacts)
            InjectionUtil.setField(Contacts::class.java, contacts, "phone", parcel.readString())
            InjectionUtil.setField(Contacts::class.java, contacts, "avatarUrl", parcel.readString())
            InjectionUtil.setField(Contacts::class.java, contacts, "displayName", parcel.readString())
            InjectionUtil.setField(Contacts::class.java, contacts, "id", parcel.readString())

            // Storing the finished object under the parcel's key lets later back-references in the
            // same read return this instance.
            identityMap.put(identityKey, contacts)
            return contacts
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(contacts, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Contacts? {
        return contacts
    }
}
