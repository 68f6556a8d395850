/*
 * Wraps a CategoryColor so it can travel in an Android Parcel, reading and writing its fields
 * through Parceler's name-based field access. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. write and read pass that map down to the CategoryGradient wrapper, so an
 * instance seen twice in one parcel is stored once and restored as the same object. read must
 * consume values in exactly the order write produced them: an id, the categoryColor string, then
 * the nested gradient.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `CategoryColor$$Parcelable`(private var categoryColor: CategoryColor?) : Parcelable, ParcelWrapper<CategoryColor> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(categoryColor, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): CategoryColor? = categoryColor

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`CategoryColor$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `CategoryColor$$Parcelable`? {
                return `CategoryColor$$Parcelable`(read(parcel!!, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`CategoryColor$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun write(`object`: CategoryColor?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already in the map is written as its id alone. Otherwise it gets a new
            // id, followed by its fields.
            val objectId = identityMap.getKey(`object`)
            if (objectId != -1) {
                parcel.writeInt(objectId)
            } else {
                val `objectIdx` = identityMap.put(`object`)
                parcel.writeInt(`objectIdx`)

                // Fields are fetched by name, so renaming a property in CategoryColor means
                // changing this string and the matching one in read together.
                parcel.writeString(InjectionUtil.getField(`String`::class.java, CategoryColor::class.java, `object`, "categoryColor"))
                `CategoryGradient$$Parcelable`.write(InjectionUtil.getField(CategoryGradient::class.java, CategoryColor::class.java, `object`, "gradient"), parcel, flags, identityMap)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): CategoryColor? {
            val parcelObjectId = parcel.readInt()
            if (identityMap.containsKey(parcelObjectId)) {
                if (identityMap.isReserved(parcelObjectId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(parcelObjectId) as CategoryColor?
                }
            }
            // The empty instance is registered before its fields are filled. It is then stored
            // again under the id read from the parcel, so later references to that id resolve to
            // it.
            val parcelObjectIdx = identityMap.reserve()
            val `object` = CategoryColor()
            identityMap.put(parcelObjectIdx, `object`)

            InjectionUtil.setField(CategoryColor::class.java, `object`, "categoryColor", parcel.readString())
            InjectionUtil.setField(CategoryColor::class.java, `object`, "gradient", `CategoryGradient$$Parcelable`.read(parcel, identityMap))

            identityMap.put(parcelObjectId, `object`)
            return `object`
        }
    }
}
