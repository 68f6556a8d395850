/*
 * Turns an InputField into an Android Parcel and back, as the Parceler wrapper for that class.
 * writeToParcel and CREATOR each create a fresh IdentityCollection and delegate to the static
 * write and read. After an identity id, those two handle nine fields in a fixed order: field,
 * min_length, hint, description, type, requered, value, max_length, mask. Strings go through
 * writeString and readString. Nullable Int and Boolean values carry a -1 or 1 presence flag before
 * their value. Every field is reached by name through InjectionUtil reflection. Changing the order
 * or the set of fields in one method without the other would shift every following read.
 */
package o.municipal.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler finds this wrapper by the name "<class>$$Parcelable"
class `InputField$$Parcelable` : ParcelWrapper<InputField>, Parcelable {
    /**
     * The wrapped value, returned unchanged by getParcel.
     */
    private val inputField: InputField

    constructor(inputField: InputField) {
        this.inputField = inputField
    }

    override fun getParcel(): InputField {
        return inputField
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(inputField, dest, flags, IdentityCollection())
    }

    /**
     * Returns 0 because only ints and strings are written, so there are no special contents to
     * flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`InputField$$Parcelable`> =
            object : Parcelable.Creator<`InputField$$Parcelable`> {
                // A new identity collection per parcel means ids only resolve within that one
                // parcel.
                override fun createFromParcel(`in`: Parcel): `InputField$$Parcelable` {
                    return `InputField$$Parcelable`(read(`in`, IdentityCollection()))
                }

                // Only allocates an array of nulls of the requested size.
                override fun newArray(size: Int): Array<`InputField$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            obj: InputField,
            parcel: Parcel,
            parcelFlags: Int,
            identityMap: IdentityCollection
        ) {
            // The code treats -1 as "not yet written"; an InputField already written in this
            // collection is emitted as its id alone.
            val mapId = identityMap.getKey(obj)
            if (mapId != -1) {
                parcel.writeInt(mapId)
            } else {
                // The id returned by put is written first and read back as mapId.
                parcel.writeInt(identityMap.put(obj))
                // Strings are written directly without a flag; the order here, starting with
                // field, is the order read consumes.
                parcel.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        InputField::class.java,
                        obj,
                        "field"
                    )
                )
                // A null min_length is written as -1 alone; a set one as 1 then the value, e.g. 3
                // gives 1, 3.
                if (InjectionUtil.getField<Int>(
                        Int::class.javaObjectType,
                        InputField::class.java,
                        obj,
                        "min_length"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        InjectionUtil.getField<Int>(
                            Int::class.javaObjectType,
                            InputField::class.java,
                            obj,
                            "min_length"
                        )
                    )
                }
                // hint and description come before type even though the data class declares type
                // first; read follows this order.
                parcel.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        InputField::class.java,
                        obj,
                        "hint"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        InputField::class.java,
                        obj,
                        "description"
                    )
                )
                parcel.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        InputField::class.java,
                        obj,
                        "type"
                    )
                )
                // requered uses two ints when set: flag 1, then 1 for true or 0 for false. When
                // null it uses only -1. So true gives 1, 1, false gives 1, 0, null gives -1.
                if (InjectionUtil.getField<Boolean>(
                        Boolean::class.javaObjectType,
                        InputField::class.java,
                        obj,
                        "requered"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (java.lang.Boolean.TRUE == InjectionUtil.getField(
                                Boolean::class.javaObjectType,
                                InputField::class.java,
                                obj,
                                "requered"
                            )
                        ) 1 else 0
                    )
                }
                // value sits between requered and max_length in the stream, not last as in the
                // class declaration.
                parcel.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        InputField::class.java,
                        obj,
                        "value"
                    )
                )
                // Same presence-flag scheme as min_length.
                if (InjectionUtil.getField<Int>(
                        Int::class.javaObjectType,
                        InputField::class.java,
                        obj,
                        "max_length"
                    ) == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        InjectionUtil.getField<Int>(
                            Int::class.javaObjectType,
                            InputField::class.java,
                            obj,
                            "max_length"
                        )
                    )
                }
                // mask is the last field, and read sets it last before binding the id.
                parcel.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        InputField::class.java,
                        obj,
                        "mask"
                    )
                )
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection): InputField {
            var temp = 0
            // The leading int is the identity id written by write.
            temp = `in`.readInt()
            val mapId = temp
            var obj: InputField
            // A known id is an InputField either already rebuilt or still being rebuilt.
            if (identityMap.containsKey(mapId)) {
                // A reserved id means that instance's fields are still being read, so returning it
                // would expose a half-built object.
                if (identityMap.isReserved(mapId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<InputField>(mapId)
            } else {
                // Reserving and registering the empty instance first makes a reference back to it
                // fail the reserved check instead of recursing.
                val reservation = identityMap.reserve()
                // The no-arg constructor exists because every data class parameter has a default.
                obj = InputField()
                identityMap.put(reservation, obj)

                // Reads must follow the write order exactly: field, min_length, hint, description,
                // type, requered, value, max_length, mask.
                InjectionUtil.setField(InputField::class.java, obj, "field", `in`.readString())
                var tempMin_length: Int? = null
                // A negative flag means null with no value after it; otherwise the next int is
                // min_length.
                if (`in`.readInt() < 0) {
                    tempMin_length = null
                } else {
                    tempMin_length = `in`.readInt()
                }
                InjectionUtil.setField(InputField::class.java, obj, "min_length", tempMin_length)
                InjectionUtil.setField(InputField::class.java, obj, "hint", `in`.readString())
                InjectionUtil.setField(
                    InputField::class.java,
                    obj,
                    "description",
                    `in`.readString()
                )
                InjectionUtil.setField(InputField::class.java, obj, "type", `in`.readString())

                // A negative flag gives null; otherwise the next int decides, with 1 as true and
                // any other value as false.
                val tempRequered: Boolean? =
                    if (`in`.readInt() < 0) null else `in`.readInt() == 1
                InjectionUtil.setField(InputField::class.java, obj, "requered", tempRequered)
                InjectionUtil.setField(InputField::class.java, obj, "value", `in`.readString())
                var tempMax_length: Int? = null
                // Same flag scheme as min_length, read after value to match write.
                if (`in`.readInt() < 0) {
                    tempMax_length = null
                } else {
                    tempMax_length = `in`.readInt()
                }
                InjectionUtil.setField(InputField::class.java, obj, "max_length", tempMax_length)
                InjectionUtil.setField(InputField::class.java, obj, "mask", `in`.readString())
                // Binds the finished object under the written id, so later repeats of that id
                // return this instance.
                identityMap.put(mapId, obj)
            }
            return obj
        }
    }
}
