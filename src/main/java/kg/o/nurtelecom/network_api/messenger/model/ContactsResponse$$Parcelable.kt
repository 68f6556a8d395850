/*
 * Lets a ContactsResponse travel in an Android Parcel through the Parceler runtime. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and pass it to the companion's write and read.
 * Those two share the collection with Contacts$$Parcelable, so an instance met twice in one graph
 * is written once and read back as one object.
 */
package kg.o.nurtelecom.network_api.messenger.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ContactsResponse$$Parcelable`(private val parcel: ContactsResponse) : Parcelable, ParcelWrapper<ContactsResponse> {



    override fun getParcel(): ContactsResponse {
        return parcel
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(parcel, dest, flags, IdentityCollection())
    }



    companion object {



        @JvmField
        val CREATOR = object : Parcelable.Creator<`ContactsResponse$$Parcelable`> {


            override fun createFromParcel(`in`: Parcel): `ContactsResponse$$Parcelable` {
                return `ContactsResponse$$Parcelable`(read(`in`, IdentityCollection()))
            }



            override fun newArray(size: Int): Array<`ContactsResponse$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }



        @JvmStatic
        fun write(permissions: ContactsResponse, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already written in this pass gets only its id, and read returns the
            // earlier object for that id.
            val existingId = identityMap.getKey(permissions)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {

                val id = identityMap.put(permissions)
                dest.writeInt(id)
                // A null list is marked with -1 so read can restore null rather than an empty
                // list; a list of two contacts writes the id, then 2, then both contacts.
                if (InjectionUtil.getField<List<Contacts>>(InjectionUtil.GenericType<List<Contacts>?>(), ContactsResponse::class.java, permissions, "contacts") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField<List<Contacts>>(InjectionUtil.GenericType<List<Contacts>?>(), ContactsResponse::class.java, permissions, "contacts").size)
                    for (order in InjectionUtil.getField<List<Contacts>>(InjectionUtil.GenericType<List<Contacts>?>(), ContactsResponse::class.java, permissions, "contacts")) {
                        `Contacts$$Parcelable`.write(order, dest, flags, identityMap)
                    }
                }

            }
        }



        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ContactsResponse {
            val existingId = parcel.readInt()
            if (identityMap.containsKey(existingId)) {
                if (identityMap.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(existingId) as ContactsResponse
                }
            } else {



                // The new instance is registered under a reserved slot before its contacts are
                // read, so a nested reference to a still-reserved id hits the loop check above.
                val reservation = identityMap.reserve()
                val permissions = ContactsResponse()
                identityMap.put(reservation, permissions)

                val contactsListSize = parcel.readInt()
                var contactsList: MutableList<Contacts?>? = null
                if (contactsListSize >= 0) {
                    contactsList = ArrayList(contactsListSize)
                    for (i in 0 until contactsListSize) {
                        contactsList.add(`Contacts$$Parcelable`.read(parcel, identityMap))
                    }

                }

                // The contacts property is read-only, so it is filled by reflection after the
                // empty instance is built.
                InjectionUtil.setField(ContactsResponse::class.java, permissions, "contacts", contactsList)

                identityMap.put(existingId, permissions)
                return permissions
            }
        }
    }
}
