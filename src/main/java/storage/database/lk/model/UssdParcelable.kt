/*
 * Wraps a Ussd so it can travel in an Android Parcel. writeToParcel and CREATOR both delegate to
 * the companion's write and read, which handle the name and command strings. Both pass an
 * IdentityCollection that maps each instance to an integer id. An object already seen in the same
 * pass is written as just its id and read back as the same instance. read must consume values in
 * exactly the order write emits them.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Ussd$$Parcelable`(private val ussd: Ussd) : Parcelable,
    ParcelWrapper<Ussd> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection on each top-level call means shared references are only
        // detected within this one write.
        write(ussd, dest, flags, IdentityCollection())
    }

    override fun getParcel(): Ussd {
        return ussd
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Ussd$$Parcelable`?> = object : Parcelable.Creator<`Ussd$$Parcelable`?> {
            override fun createFromParcel(`in`: Parcel): `Ussd$$Parcelable`? {
                return `Ussd$$Parcelable`(
                    read(
                        `in`,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`Ussd$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * getKey returns -1 for an unseen object. Example: writing the same Ussd twice with one
         * identityMap emits an id, name and command the first time, and only that id the second
         * time.
         */
        fun write(ussd: Ussd, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val refId = identityMap.getKey(ussd)
            if (refId != -1) {
                dest.writeInt(refId)
            } else {
                dest.writeInt(identityMap.put(ussd))
                val name = InjectionUtil.getField(
                    String::class.java,
                    Ussd::class.java,
                    ussd,
                    "name"
                )
                dest.writeString(name)
                val command = InjectionUtil.getField(
                    String::class.java,
                    Ussd::class.java,
                    ussd,
                    "command"
                )
                dest.writeString(command)
            }
        }

        fun read(parcel: Parcel, identityMap: IdentityCollection): Ussd {
            val id: Int = parcel.readInt()
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using "
                                + "@ParcelConstructor or @ParcelFactory."
                    )
                }
                return identityMap.get(id) as Ussd
            }
            // The slot is reserved before any values are read, so a nested reference back to this
            // id would hit the loop check above. Values are read as name then command, matching
            // write; swapping either order would put each string in the wrong field. The final put
            // replaces the reservation under the id taken from the stream.
            val reservation = identityMap.reserve()
            val ussd =
                Ussd()
            identityMap.put(reservation, ussd)
            InjectionUtil.setField(
                Ussd::class.java,
                ussd, "name", parcel.readString()
            )
            InjectionUtil.setField(
                Ussd::class.java,
                ussd, "command", parcel.readString()
            )
            identityMap.put(id, ussd)
            return ussd
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
