/*
 * Wraps a ProfileInfoUpdate so that it can travel through an Android Parcel, flattening its twelve
 * properties into a fixed sequence of ints and strings. writeToParcel passes the wrapped object to
 * write, and CREATOR rebuilds it through read. Each side uses a fresh IdentityCollection that maps
 * instances to integer ids. Every record starts with such an id, so an instance already handled in
 * the same pass is sent or restored as a bare id. read must consume values in exactly the order
 * write emits them, or every later value shifts.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ProfileInfoUpdate$$Parcelable` : Parcelable, ParcelWrapper<ProfileInfoUpdate> {

    /**
     * Set by the only constructor, so getParcel returns whatever instance the caller or CREATOR
     * supplied.
     */
    private var profileInfoUpdate: ProfileInfoUpdate? = null

    constructor(profileInfoUpdate: ProfileInfoUpdate) {
        this.profileInfoUpdate = profileInfoUpdate
    }

    override fun getParcel(): ProfileInfoUpdate? {
        return profileInfoUpdate
    }

    /**
     * A new IdentityCollection per call restarts id numbering for each top-level write, matching
     * the fresh collection CREATOR passes to read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(profileInfoUpdate, dest, flags, IdentityCollection())
    }

    /**
     * 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ProfileInfoUpdate$$Parcelable`> =
            object : Parcelable.Creator<`ProfileInfoUpdate$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `ProfileInfoUpdate$$Parcelable` {
                    return `ProfileInfoUpdate$$Parcelable`(
                        `ProfileInfoUpdate$$Parcelable`.read(source, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`ProfileInfoUpdate$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Reads one record: the id first, then, for an unseen id, the twelve properties in write's
         * order. For example, if the same instance was written twice, the second record is just
         * its id, say 0, and read returns the object already mapped to 0 instead of building
         * another.
         */
        @JvmStatic
        fun read(
            parcel: Parcel, identityMap: IdentityCollection
        ): ProfileInfoUpdate {
            val profileInfoUpdate: ProfileInfoUpdate
            val id = parcel.readInt()

            if (identityMap.containsKey(id)) {
                // A reserved id belongs to an object still being built, so meeting it again means
                // a record refers back to an unfinished instance, and reading cannot continue.
                if (identityMap.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityMap.get<ProfileInfoUpdate>(id)
            }
            // The blank instance is registered under a reserved id before any field is read.
            val idReserved = identityMap.reserve()
            // Uses the no-argument constructor, then overwrites each property by reflection. The
            // field-name strings below must match ProfileInfoUpdate's property names, or the
            // lookup fails at runtime.
            profileInfoUpdate = ProfileInfoUpdate()
            identityMap.put(idReserved, profileInfoUpdate)
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "passportNumber",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "firstName",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "lastName",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "patronymic",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "userUniqueNumber",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "passportAuthority",
                parcel.readString()
            )
            // write sends -1 for null, otherwise 1 followed by the value. Any negative flag
            // therefore yields null, while flag 1 then 2 yields sex = 2.
            val sex: Int?

            if (parcel.readInt() < 0) {
                sex = null
            } else {
                sex = Integer.valueOf(parcel.readInt())
            }
            InjectionUtil.setField(ProfileInfoUpdate::class.java, profileInfoUpdate, "sex", sex)
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "inn",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "passportEndDate",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "passportAddress",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "email",
                parcel.readString()
            )
            InjectionUtil.setField(
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "passportStartDate",
                parcel.readString()
            )
            // Registers the finished object under the id read from the stream, so a later record
            // carrying that id returns this same instance.
            identityMap.put(id, profileInfoUpdate)
            return profileInfoUpdate
        }

        @JvmStatic
        fun write(
            profileInfoUpdate: ProfileInfoUpdate?,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written in this pass. Any other id means it
            // was already written, so only that id goes out, as a back-reference.
            val id: Int = identityMap.getKey(profileInfoUpdate)

            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            // put assigns a new id and returns it. That id heads the record, and read uses it to
            // register the rebuilt object.
            parcel.writeInt(identityMap.put(profileInfoUpdate))
            // The order of values from here on must stay identical to read's, and it differs from
            // the constructor order. A new property has to be added at the same position in both
            // methods.
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "passportNumber"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "firstName"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java, profileInfoUpdate, "lastName"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "patronymic"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "userUniqueNumber"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "passportAuthority"
                )
            )
            // The boxed Integer type is requested because the property is nullable, letting a null
            // sex come back as null for the flag check below.
            val sex = InjectionUtil.getField(
                Int::class.javaObjectType,
                ProfileInfoUpdate::class.java,
                profileInfoUpdate,
                "sex"
            )
            // -1 marks a null value, 1 is followed by the value itself
            if (sex == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(sex)
            }
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java, profileInfoUpdate, "inn"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "passportEndDate"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "passportAddress"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java, profileInfoUpdate, "email"
                )
            )
            // This is the last value, and read also ends with it, so nothing else belongs to the
            // record.
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    ProfileInfoUpdate::class.java,
                    profileInfoUpdate,
                    "passportStartDate"
                )
            )
        }
    }
}
