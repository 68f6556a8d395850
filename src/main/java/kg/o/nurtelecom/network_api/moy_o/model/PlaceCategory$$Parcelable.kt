/*
 * Converts a PlaceCategory to and from an Android Parcel, reading and setting its fields by name
 * through Parceler's InjectionUtil. The wrapper's writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Those pass the same collection on
 * to the CategoryColor step, so an instance keeps one key for the whole pass. Each object starts
 * with an integer key, and its fields follow only the first time it is written.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PlaceCategory$$Parcelable`(private val placeCategory: PlaceCategory?) : Parcelable, ParcelWrapper<PlaceCategory> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(placeCategory, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel(): PlaceCategory? {
        return placeCategory
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PlaceCategory$$Parcelable`> = object : Parcelable.Creator<`PlaceCategory$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PlaceCategory$$Parcelable`{
                return `PlaceCategory$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PlaceCategory$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: PlaceCategory?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key of -1 means this object has not been written in this pass yet. Any other key
            // means it has, so only the key goes out and read returns the instance it already
            // built.
            val id = identity.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identity.put(`object`))
                // Fields go out in the order amount, color, logo, id, title. read must consume
                // them in the same order, or every later value shifts.
                parcel.writeInt(InjectionUtil.getField(Int::class.java, PlaceCategory::class.java, `object`, "amount"))

                `CategoryColor$$Parcelable`.write(InjectionUtil.getField(CategoryColor::class.java, PlaceCategory::class.java, `object`, "color"), parcel, flags, identity)

                parcel.writeString(InjectionUtil.getField(String::class.java, PlaceCategory::class.java, `object`, "logo"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, PlaceCategory::class.java, `object`, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlaceCategory::class.java, `object`, "title"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): PlaceCategory? {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as PlaceCategory?
                }
            } else {
                // The empty instance is stored before its fields are filled. The key read from the
                // parcel is recorded against it only after every field has been read.
                val reservation = identity.reserve()
                val placeCategory = PlaceCategory()

                identity.put(reservation, placeCategory)

                InjectionUtil.setField(PlaceCategory::class.java, placeCategory, "amount", parcel.readInt())
                InjectionUtil.setField(PlaceCategory::class.java, placeCategory, "color", `CategoryColor$$Parcelable`.read(parcel, identity))
                InjectionUtil.setField(PlaceCategory::class.java, placeCategory, "logo", parcel.readString())
                InjectionUtil.setField(PlaceCategory::class.java, placeCategory, "id", parcel.readInt())
                InjectionUtil.setField(PlaceCategory::class.java, placeCategory, "title", parcel.readString())

                identity.put(id, placeCategory)
                return placeCategory
            }
        }
    }
}
