/*
 * Wraps a nullable MemberType as an Android Parcelable. write emits an identity int, followed by
 * the constant's name only the first time that value appears in the shared IdentityCollection;
 * read reverses this, rebuilding the constant from its name. Null is written as a null string and
 * read back as null.
 */
package storage.database.lk.model

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MemberType$$Parcelable`(private val memberType: MemberType?): android.os.Parcelable, ParcelWrapper<MemberType> {
    override fun getParcel(): MemberType? = memberType

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        write(memberType, parcel, flags, IdentityCollection());
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<`MemberType$$Parcelable`> = object : android.os.Parcelable.Creator<`MemberType$$Parcelable`> {
            override fun createFromParcel(source: android.os.Parcel?): `MemberType$$Parcelable` {
                return `MemberType$$Parcelable`(
                    read(
                        source!!,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`MemberType$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(memberType: MemberType?, parcel: android.os.Parcel, flags: Int, identityMap: IdentityCollection?) {
            // getKey returns -1 for a value not yet recorded; otherwise only the earlier identity
            // is written.
            val identity = identityMap!!.getKey(memberType)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(memberType));
                // Stores the constant name, so VIP becomes the string "VIP"; null writes a null
                // string.
                parcel.writeString(memberType?.name);
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityCollection?): MemberType? {
            val identity = parcel.readInt()
            if (identityMap!!.containsKey(identity)) {
                if (identityMap.isReserved(identity) == true) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    );
                } else {
                    return identityMap.get(identity) as MemberType?
                }
            } else {
                val str = parcel.readString()
                // valueOf throws IllegalArgumentException for a name that matches no MemberType
                // constant.
                val memberType = if (str != null) MemberType.valueOf(str) else null
                // Recorded under the parcel's identity so repeated references in the same read
                // return this value.
                identityMap.put(identity, memberType)
                return memberType
            }
        }
    }
}
