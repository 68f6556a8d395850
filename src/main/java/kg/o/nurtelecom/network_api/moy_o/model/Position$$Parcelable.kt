/*
 * Converts a Position to and from an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection for the static write and read. Each of the two nullable coordinates is
 * written as an integer presence marker, followed by a double only when the value is present.
 * Latitude goes first and longitude second, and read must consume the same sequence.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Position$$Parcelable`(private val position: Position?) : Parcelable, ParcelWrapper<Position> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(position, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel(): Position?{
        return position
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Position$$Parcelable`> = object : Parcelable.Creator<`Position$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Position$$Parcelable`{
                return `Position$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Position$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: Position?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            val id = identity.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identity.put(`object`))
                // A null coordinate is written as the marker -1 with no double after it, and a
                // present one as the marker 1 followed by the value.
                if (InjectionUtil.getField(Double::class.javaObjectType, Position::class.java, `object`, "latitude") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Position::class.java, `object`, "latitude"))
                }
                if (InjectionUtil.getField(Double::class.javaObjectType, Position::class.java, `object`, "longitude") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, Position::class.java, `object`, "longitude"))
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Position? {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as Position?
                }
            } else {
                val reservation = identity.reserve()
                val position = Position()

                identity.put(reservation, position)

                // For example, latitude 42.8 with a null longitude is written as key, 1, 42.8, -1.
                // Here the marker 1 leads to reading 42.8, and the later -1 gives null without
                // reading another double.
                var nullMarker = parcel.readInt()
                val latitude = if (nullMarker < 0) null else parcel.readDouble()

                InjectionUtil.setField(Position::class.java, position, "latitude", latitude)

                nullMarker = parcel.readInt()
                val longitude = if (nullMarker < 0) null else parcel.readDouble()

                InjectionUtil.setField(Position::class.java, position, "longitude", longitude)
                // The instance is recorded under the parcel's key only after both coordinates are
                // set.
                identity.put(id, position)
                return position
            }
        }
    }
}
