/*
 * Lets a ProfileInfo travel inside an Android Parcel by wrapping it in a Parcelable. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand off to the static write and read,
 * which encode the object as an integer id followed by its fields in one fixed order. An instance
 * already seen in the same collection is written as its id alone and read back as the same object.
 * Fields are reached by name through InjectionUtil, so the strings must match the Kotlin property
 * names, not the JSON keys.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.Date

class `ProfileInfo$$Parcelable`(private val profileInfo: ProfileInfo) : Parcelable,
    ParcelWrapper<ProfileInfo> {

    override fun getParcel(): ProfileInfo = profileInfo

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(profileInfo, dest, flags, IdentityCollection())
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`ProfileInfo$$Parcelable`> = object : Parcelable.Creator<`ProfileInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ProfileInfo$$Parcelable` =
                `ProfileInfo$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`ProfileInfo$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun write(profileInfo: ProfileInfo, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 when this instance has not yet been written into the current
            // collection.
            val id: Int = identityMap.getKey(profileInfo)

            // A repeat writes only its earlier id, which read finds through containsKey and
            // resolves to the object it already built.
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // put assigns the id written ahead of the fields, and each field after it must
                // appear in exactly the order read consumes them, because the parcel carries no
                // names.
                dest.writeInt(identityMap.put(profileInfo))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "passportNumber"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "lastName"))
                // -1 marks a null sex; otherwise 1 is followed by the value
                if (InjectionUtil.getField(Int::class.javaObjectType, ProfileInfo::class.java, profileInfo, "sex") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    // For sex 2 this writes 1 then 2, and for null only -1, so sex takes one or
                    // two ints.
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ProfileInfo::class.java, profileInfo, "sex")!!)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "inn"))
                // Dates go through writeSerializable, which also takes null, matching
                // readSerializable in read.
                dest.writeSerializable(InjectionUtil.getField(Date::class.java, ProfileInfo::class.java, profileInfo, "passportEndDate"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "passportAddress"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "avatar"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "ban"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "firstName"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "patronymic"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "password"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "phoneNumber"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "passportAuthority"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "passwordSpecial"))
                dest.writeString(InjectionUtil.getField(String::class.java, ProfileInfo::class.java, profileInfo, "email"))
                dest.writeSerializable(InjectionUtil.getField(Date::class.java, ProfileInfo::class.java, profileInfo, "passportStartDate"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): ProfileInfo {
            val id = parcel.readInt()
            val entity: ProfileInfo

            // An id already present means this instance was decoded earlier from the same parcel,
            // so that object is returned and no fields are read.
            return if (identityMap.containsKey(id)) {

                // A reserved id has no finished object yet, so reaching it means the instance is
                // referenced while still being read, and decoding stops with an exception.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                identityMap.get(id) as ProfileInfo
            } else {
                // A slot is reserved and filled with an empty instance before any field is read.
                val reservedId = identityMap.reserve()
                entity = ProfileInfo()

                identityMap.put(reservedId, entity)


                InjectionUtil.setField(ProfileInfo::class.java, entity, "passportNumber", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "lastName", parcel.readString())
                // The first readInt is the flag from write, and only when it is not negative is a
                // second int read as the value, so 1, 2 yields sex 2 and -1 yields null.
                InjectionUtil.setField(ProfileInfo::class.java, entity, "sex", if (parcel.readInt() < 0) null else parcel.readInt())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "inn", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "passportEndDate", parcel.readSerializable() as Date?)
                InjectionUtil.setField(ProfileInfo::class.java, entity, "passportAddress", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "avatar", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "ban", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "firstName", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "patronymic", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "password", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "phoneNumber", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "passportAuthority", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "passwordSpecial", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "email", parcel.readString())
                InjectionUtil.setField(ProfileInfo::class.java, entity, "passportStartDate", parcel.readSerializable() as Date?)

                // The finished object is also stored under the id from the parcel, so later
                // occurrences of that id return it.
                identityMap.put(id, entity)

                entity
            }
        }
    }
}
