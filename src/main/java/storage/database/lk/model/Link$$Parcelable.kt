/*
 * Wraps a Link as an Android Parcelable so it can be carried in a Parcel. write emits an identity
 * int and, for a Link not yet seen, its text then url strings; read consumes the same sequence in
 * the same order. An IdentityCollection shared across one write or read pass lets a Link that
 * repeats within that pass be written once and referred to by its identity afterwards.
 */
package storage.database.lk.model

import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Link$$Parcelable`(private val link: Link): Parcelable, ParcelWrapper<Link> {
    override fun getParcel(): Link = link

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // A fresh IdentityCollection per top-level write, so identities start anew for each
        // parcel.
        write(link, parcel, flags, IdentityCollection());
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Link$$Parcelable`> = object : Parcelable.Creator<`Link$$Parcelable`> {
            override fun createFromParcel(source: android.os.Parcel?): `Link$$Parcelable` {
                return `Link$$Parcelable`(
                    read(
                        source!!,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`Link$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(link: Link, parcel: android.os.Parcel, flags: Int, identityMap: IdentityCollection?) {
            val identity = identityMap!!.getKey(link)
            // -1 means this Link is not yet in the map; any other value is an earlier identity,
            // written alone as a back-reference.
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(link));
                // Fields are read by name through InjectionUtil; text goes before url, and read
                // must consume them in that order.
                parcel.writeString(InjectionUtil.getField(
                    kotlin.String::class.java,
                    Link::class.java,
                    link,
                    "text"
                ));
                parcel.writeString(InjectionUtil.getField(
                    kotlin.String::class.java,
                    Link::class.java,
                    link,
                    "url"
                ));
            }
        }

        @JvmStatic
        fun read(parcel: android.os.Parcel, identityMap: IdentityCollection?): Link {
            val identity = parcel.readInt()
            if (identityMap!!.containsKey(identity)) {
                // A reserved identity belongs to an object whose fields are still being filled, so
                // reaching it again signals a loop.
                if (identityMap.isReserved(identity) == true) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    );
                } else {
                    return identityMap.get(identity) as Link
                }
            } else {
                val uuid: Int = identityMap.reserve()
                val link = Link()
                identityMap.put(uuid, link)
                InjectionUtil.setField(
                    Link::class.java,
                    link,
                    "text",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    Link::class.java,
                    link,
                    "url",
                    parcel.readString()
                )
                // Registers the finished Link under the identity read from the parcel, so later
                // back-references to that identity resolve to this same instance.
                identityMap.put(identity, link);
                return link
            }
        }
    }
}
