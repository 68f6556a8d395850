/*
 * Converts a Violations to and from an Android Parcel by reading and writing its fields by name
 * through InjectionUtil reflection, and hands nested FinesInfo entries to FinesInfo$$Parcelable.
 * The wrapper instance exists only for the Parcelable interface: writeToParcel and CREATOR each
 * start a fresh IdentityCollection and call the static write or read. Within one collection, an
 * object that was already written is emitted as its id alone. Because of this, read must consume
 * values in exactly the order that write produces them.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Violations$$Parcelable`(private val violations: Violations) : Parcelable, ParcelWrapper<Violations> {

    override fun writeToParcel(dest: Parcel, flags: Int) = write(violations, dest, flags, IdentityCollection())

    override fun describeContents() = 0

    override fun getParcel() = violations

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<`Violations$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `Violations$$Parcelable` {
                return `Violations$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Violations$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(violations: Violations, dest: Parcel, flags: Int, identity: IdentityCollection) {

            // getKey returns -1 for an instance not yet written in this collection; a repeated
            // instance is written as its id with no fields after it.
            val parcelableId = identity.getKey(violations)

            if (parcelableId != -1) {
                dest.writeInt(parcelableId)
            } else {
                val id = identity.put(violations)
                dest.writeInt(id)

                // A nullable field is written as a marker, -1 for null or 1 followed by the value,
                // so a code of 5 becomes 1, 5.
                if (InjectionUtil.getField(Int::class.javaObjectType, Violations::class.java, violations, "code") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(InjectionUtil.getField(Int::class.javaObjectType, Violations::class.java, violations, "code"))
                }
                dest.writeString(InjectionUtil.getField(String::class.java, Violations::class.java, violations, "message"))
                // The list is written as its size, or -1 for null, followed by each element's own
                // record; two FinesInfo entries give 2 and then two records.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<FinesInfo>>(), Violations::class.java, violations, "protocols") == null) {
                    dest.writeInt(-1)
                } else {
                    val size = InjectionUtil.getField(InjectionUtil.GenericType<List<FinesInfo>>(), Violations::class.java, violations, "protocols").size
                    dest.writeInt(size)
                    val i = InjectionUtil.getField(InjectionUtil.GenericType<List<FinesInfo>>(), Violations::class.java, violations, "protocols").iterator()
                    while (i.hasNext()) {
                        val element = i.next()
                        `FinesInfo$$Parcelable`.write(element, dest, flags, identity)
                    }
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): Violations {
            val existingId = source.readInt()
            return if (identity.containsKey(existingId)) {
                // Reaching an id that is reserved but not yet filled is treated as an instance
                // loop and stops the read with an exception.
                if (identity.isReserved(existingId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                identity.get(existingId) as Violations
            } else {
                val reservedId = identity.reserve()
                // The empty instance is put under a reserved id before any nested FinesInfo read,
                // and only under the writer's id once all fields are set.
                val instance = Violations()
                identity.put(reservedId, instance)
                // The first readInt is the null marker; the second, read only when the marker is
                // not negative, is the value.
                InjectionUtil.setField(Violations::class.java, instance, "code", if (source.readInt() < 0) null else source.readInt())
                InjectionUtil.setField(Violations::class.java, instance, "message", source.readString())
                val size = source.readInt()
                InjectionUtil.setField(Violations::class.java, instance, "protocols", if (size < 0) null else ArrayList<FinesInfo>(size).apply {
                    for (i in 0 until size) {
                        add(`FinesInfo$$Parcelable`.read(source, identity))
                    }
                })
                identity.put(existingId, instance)
                instance
            }
        }
    }

}
