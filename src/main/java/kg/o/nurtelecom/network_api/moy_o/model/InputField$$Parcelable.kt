/*
 * Converts an InputField to and from an Android Parcel with Parceler's runtime helpers. It runs
 * either on its own through writeToParcel and CREATOR, or nested inside
 * GovServiceInputFieldInfo$$Parcelable, which passes in its identity map. Each object is written
 * as an identity key followed by seven strings in a fixed order, and read must consume them in
 * exactly that order.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `InputField$$Parcelable`(private var inputField: InputField?) : Parcelable, ParcelWrapper<InputField> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Starts a fresh identity map, so deduplication only spans this one parcel.
        write(inputField, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): InputField? {
        return inputField
    }

    companion object {
        /**
         * Rebuilds the wrapper from a parcel, starting with an empty identity map.
         */
        @JvmField val CREATOR: Parcelable.Creator<`InputField$$Parcelable`> = object : Parcelable.Creator<`InputField$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `InputField$$Parcelable` {
                return `InputField$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`InputField$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(inputField: InputField?, parcel: Parcel, _flags: Int, identityMap: IdentityCollection) {
            // An InputField already written under this identity map is written as just its key,
            // for example when the same instance appears twice in a list.
            val existingKey = identityMap.getKey(inputField)

            if (existingKey != -1) {
                parcel.writeInt(existingKey)
                return
            }

            val newKey = identityMap.put(inputField)
            parcel.writeInt(newKey)

            // Field order is hint, name, description, title, type, mask, example, and read must
            // match it; null strings pass straight through writeString.
            parcel.writeString(InjectionUtil.getField(String::class.java, InputField::class.java, inputField, "hint"))
            parcel.writeString(InjectionUtil.getField(String::class.java, InputField::class.java, inputField, "name"))
            parcel.writeString(InjectionUtil.getField(String::class.java, InputField::class.java, inputField, "description"))
            parcel.writeString(InjectionUtil.getField(String::class.java, InputField::class.java, inputField, "title"))
            // The enum is written as its constant name, or as null when unset.
            parcel.writeString(if (InjectionUtil.getField(InputType::class.java, InputField::class.java, inputField, "type") == null) null else InjectionUtil.getField(InputType::class.java, InputField::class.java, inputField, "type").name)
            parcel.writeString(InjectionUtil.getField(String::class.java, InputField::class.java, inputField, "mask"))
            parcel.writeString(InjectionUtil.getField(String::class.java, InputField::class.java, inputField, "example"))

        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): InputField {
            val key = parcel.readInt()

            // A known key returns the instance already built instead of reading any fields.
            if (identityMap.containsKey(key)) {
                // A still-reserved slot means the object refers back to itself while being built,
                // so reading stops with an exception.
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                return identityMap.get(key) as InputField
            }

            // The empty instance is registered before its fields are filled by name.
            val _reservedSlot = identityMap.reserve()
            val inputField = InputField()
            identityMap.put(_reservedSlot, inputField)

            InjectionUtil.setField(InputField::class.java, inputField, "hint", parcel.readString())
            InjectionUtil.setField(InputField::class.java, inputField, "name", parcel.readString())
            InjectionUtil.setField(InputField::class.java, inputField, "description", parcel.readString())
            InjectionUtil.setField(InputField::class.java, inputField, "title", parcel.readString())

            val stringType = parcel.readString()
            // valueOf needs the exact constant name, such as NUMBER; a null string gives a null
            // type rather than the DEFAULT the model declares.
            val type = if (stringType == null) null else InputType.valueOf(stringType)
            InjectionUtil.setField(InputField::class.java, inputField, "type", type)

            InjectionUtil.setField(InputField::class.java, inputField, "mask", parcel.readString())
            InjectionUtil.setField(InputField::class.java, inputField, "example", parcel.readString())

            // Also stores the instance under the key read from the parcel, so later references to
            // that key return it.
            identityMap.put(key, inputField)

            return inputField
        }
    }
}
