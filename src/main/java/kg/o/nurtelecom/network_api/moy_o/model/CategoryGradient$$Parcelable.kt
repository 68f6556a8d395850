/*
 * Wraps a CategoryGradient for an Android Parcel, writing an id followed by the start and end
 * strings and reading them back in the same order. The CategoryColor wrapper also calls write and
 * read as helpers, passing in its own IdentityCollection. That way one gradient instance shared
 * within a parcel is written once and rebuilt as one object.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CategoryGradient$$Parcelable`(private var categoryGradient: CategoryGradient?) : Parcelable, ParcelWrapper<CategoryGradient> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(categoryGradient, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CategoryGradient? = categoryGradient

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`CategoryGradient$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `CategoryGradient$$Parcelable`? {
                return `CategoryGradient$$Parcelable`(read(parcel!!, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CategoryGradient$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun write(`object`: CategoryGradient?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already in the map is written only as its id. A new one gets an id and
            // both strings, gradientStart before gradientEnd.
            val objectId = identityMap.getKey(`object`)
            if (objectId != -1) {
                parcel.writeInt(objectId)
            } else {
                val `objectIdx` = identityMap.put(`object`)
                parcel.writeInt(`objectIdx`)

                parcel.writeString(InjectionUtil.getField(`String`::class.java, CategoryGradient::class.java, `object`, "gradientStart"))
                parcel.writeString(InjectionUtil.getField(`String`::class.java, CategoryGradient::class.java, `object`, "gradientEnd"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): CategoryGradient? {
            val parcelObjectId = parcel.readInt()
            // An id seen earlier in the same parcel returns the instance already built, while a
            // reserved id stops with an exception.
            if (identityMap.containsKey(parcelObjectId)) {
                if (identityMap.isReserved(parcelObjectId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelObjectId) as CategoryGradient?
                }
            }
            val parcelObjectIdx = identityMap.reserve()
            val `object` = CategoryGradient()
            identityMap.put(parcelObjectIdx, `object`)

            // These reads must follow write's order, since swapping them would put the end value
            // into gradientStart. The names are looked up by string, so they must match the
            // properties.
            InjectionUtil.setField(CategoryGradient::class.java, `object`, "gradientStart", parcel.readString())
            InjectionUtil.setField(CategoryGradient::class.java, `object`, "gradientEnd", parcel.readString())

            identityMap.put(parcelObjectId, `object`)
            return `object`
        }
    }
}
