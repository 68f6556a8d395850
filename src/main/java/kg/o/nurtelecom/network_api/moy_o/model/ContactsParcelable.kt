/*
 * Copies a Contacts object into and out of an Android Parcel, using Parceler's InjectionUtil to
 * get and set each field by its Kotlin name. writeToParcel and the private Parcel constructor each
 * start a fresh IdentityCollection and hand off to the companion's write and read. Those two must
 * visit the fields in exactly the same order. The identity map lets an instance already seen in
 * one pass be written as just its id and read back as the same object, while CREATOR is how
 * Android rebuilds the wrapper.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Contacts$$Parcelable` : Parcelable, ParcelWrapper<Contacts> {

    /**
     * The wrapped object, set by either constructor and returned by getParcel.
     */
    private var contacts: Contacts

    /**
     * @param input contacts to wrap
     */
    constructor(input: Contacts) {
        this.contacts = input
    }

    /**
     * Called internally by [CREATOR].
     *
     * @param in Parcel containing a contacts
     */
    private constructor(`in`: Parcel) {
        // A new IdentityCollection for each top-level read, so ids never carry over from one
        // parcel to another.
        contacts = read(`in`, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(contacts, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Contacts {
        return contacts
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`Contacts$$Parcelable`> = object : Parcelable.Creator<`Contacts$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `Contacts$$Parcelable` {
                return `Contacts$$Parcelable`(parcel)
            }

            override fun newArray(size: Int): Array<`Contacts$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(contacts: Contacts, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an instance not yet in this map; any other value means it was
            // written earlier in this pass, so only its id is emitted.
            val id = identityMap.getKey(contacts)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put registers the instance and returns its new id, which read later uses as the
                // key for the rebuilt object.
                parcel.writeInt(identityMap.put(contacts))
                parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "whatsapp"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "website"))
                // A null list is written as size -1, and read treats any negative size as null, so
                // an empty list (size 0) stays distinct from null.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Contacts::class.java, contacts, "phoneNumber") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Contacts::class.java, contacts, "phoneNumber").size)
                    for (`val` in InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Contacts::class.java, contacts, "phoneNumber") as List<*>) {
                        parcel.writeString(`val` as String)
                    }
                }
                parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "facebook"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "telegram"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Contacts::class.java, contacts, "instagram"))
            }
        }

        @JvmStatic
        fun read(p: Parcel, identityMap: IdentityCollection): Contacts {
            val id = p.readInt()
            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an object still being filled in, so reaching it again
                // means a cycle that cannot be resolved.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id)
            }
            // The slot is reserved and given a default Contacts before any field is read.
            val res = identityMap.reserve()
            val contacts = Contacts()
            identityMap.put(res, contacts)
            // Read order must match write: whatsapp, website, phone list, facebook, telegram,
            // instagram; a mismatch shifts every later value.
            InjectionUtil.setField(Contacts::class.java, contacts, "whatsapp", p.readString())
            InjectionUtil.setField(Contacts::class.java, contacts, "website", p.readString())
            val phoneNumberSize = p.readInt()
            val phoneNumberVal: MutableList<String?>?
            if (phoneNumberSize < 0) {
                phoneNumberVal = null
            } else {
                phoneNumberVal = ArrayList(phoneNumberSize)
                for (i in 0 until phoneNumberSize) {
                    phoneNumberVal.add(p.readString())
                }
            }
            InjectionUtil.setField(Contacts::class.java, contacts, "phoneNumber", phoneNumberVal)
            InjectionUtil.setField(Contacts::class.java, contacts, "facebook", p.readString())
            InjectionUtil.setField(Contacts::class.java, contacts, "telegram", p.readString())
            InjectionUtil.setField(Contacts::class.java, contacts, "instagram", p.readString())
            // Registers the finished object under the id from the stream, so later references to
            // that id return it.
            identityMap.put(id, contacts)
            return contacts
        }
    }
}
