/*
 * Converts a PlaceSubCategory to and from an Android Parcel, reading and setting its fields by
 * name through InjectionUtil. writeToParcel and CREATOR each start a new IdentityCollection. The
 * static write and read then carry that collection into the nested PlaceCategory write and read.
 * Each object is prefixed by an integer key, and its field values follow only on its first
 * appearance in a pass.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `PlaceSubCategory$$Parcelable`(private val placeSubCategory: PlaceSubCategory?) : Parcelable, ParcelWrapper<PlaceSubCategory> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(placeSubCategory, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    override fun getParcel(): PlaceSubCategory?{
        return placeSubCategory
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PlaceSubCategory$$Parcelable`> = object : Parcelable.Creator<`PlaceSubCategory$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PlaceSubCategory$$Parcelable`{
                return `PlaceSubCategory$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PlaceSubCategory$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: PlaceSubCategory?, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key of -1 means the object is new to this collection. Otherwise only its existing
            // key is written, and read hands back the same instance.
            val id = identity.getKey(`object`)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identity.put(`object`))
                // The order is subtitle, logo, id, title, then category. read below takes them in
                // exactly this sequence, so both methods must change together.
                parcel.writeString(InjectionUtil.getField(String::class.java, PlaceSubCategory::class.java, `object`, "subtitle"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlaceSubCategory::class.java, `object`, "logo"))
                parcel.writeInt(InjectionUtil.getField(Int::class.java, PlaceSubCategory::class.java, `object`, "id"))
                parcel.writeString(InjectionUtil.getField(String::class.java, PlaceSubCategory::class.java, `object`, "title"))

                // The category is written last and shares this pass's identity collection. If the
                // same PlaceCategory instance was already written in this pass, only its key is
                // emitted.
                `PlaceCategory$$Parcelable`.write(InjectionUtil.getField(PlaceCategory::class.java, PlaceSubCategory::class.java, `object`, "category"), parcel, flags, identity)

            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): PlaceSubCategory? {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as PlaceSubCategory?
                }
            } else {
                val reservation = identity.reserve()
                val placeSubCategory = PlaceSubCategory()

                identity.put(reservation, placeSubCategory)

                InjectionUtil.setField(PlaceSubCategory::class.java, placeSubCategory, "subtitle", parcel.readString())
                InjectionUtil.setField(PlaceSubCategory::class.java, placeSubCategory, "logo", parcel.readString())
                InjectionUtil.setField(PlaceSubCategory::class.java, placeSubCategory, "id", parcel.readInt())
                InjectionUtil.setField(PlaceSubCategory::class.java, placeSubCategory, "title", parcel.readString())
                // Reading the nested category uses the same collection, so a repeated category key
                // resolves to one shared instance.
                InjectionUtil.setField(PlaceSubCategory::class.java, placeSubCategory, "category", `PlaceCategory$$Parcelable`.read(parcel, identity))
                identity.put(id, placeSubCategory)
                return placeSubCategory
            }
        }
    }
}
