/*
 * Wraps an AdditionalMobileIcon so it can travel in an Android Parcel. Writing and reading each
 * use an IdentityCollection. Each object is written once under a new integer key, and a later
 * appearance of the same instance writes only that key, so reading gives back the same object.
 * Fields are copied by name through InjectionUtil in the order imageUrl, title, value, and read
 * must follow that order. CREATOR rebuilds the wrapper from a parcel with a fresh identity map.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AdditionalMobileIcon$$Parcelable`(private val additionalMobileIcon: AdditionalMobileIcon) : Parcelable, ParcelWrapper<AdditionalMobileIcon> {
    override fun getParcel(): AdditionalMobileIcon = additionalMobileIcon

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(additionalMobileIcon, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`AdditionalMobileIcon$$Parcelable`> = object : Parcelable.Creator<`AdditionalMobileIcon$$Parcelable`> {
            override fun newArray(size: Int): Array<`AdditionalMobileIcon$$Parcelable`?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): `AdditionalMobileIcon$$Parcelable` = `AdditionalMobileIcon$$Parcelable`(read(parcel, IdentityCollection()))
        }

        @JvmStatic
        fun write(additionalMobileIcon: AdditionalMobileIcon, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // A result other than -1 means this instance was already written, so only its key goes
            // into the parcel.
            val identity = identityMap.getKey(additionalMobileIcon)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns a new key, written before the fields so read can register the object
                // under it.
                parcel.writeInt(identityMap.put(additionalMobileIcon))
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalMobileIcon::class.java, additionalMobileIcon, "imageUrl"))
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalMobileIcon::class.java, additionalMobileIcon, "title"))
                parcel.writeString(InjectionUtil.getField(String::class.java, AdditionalMobileIcon::class.java, additionalMobileIcon, "value"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AdditionalMobileIcon {
            val identity = parcel.readInt()
            // A known key is either a shared reference to return or a reserved slot for an object
            // still being built.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(identity) as AdditionalMobileIcon
                }
            } else {
                // The new icon is registered under a reserved slot before its fields are read, so
                // a reference back to it during reading is detected.
                val reserve = identityMap.reserve()
                val icon = AdditionalMobileIcon()
                identityMap.put(reserve, icon)
                // These reads mirror write's order of imageUrl, title, value; changing only one
                // side would put strings into the wrong fields.
                InjectionUtil.setField(AdditionalMobileIcon::class.java, icon, "imageUrl", parcel.readString())
                InjectionUtil.setField(AdditionalMobileIcon::class.java, icon, "title", parcel.readString())
                InjectionUtil.setField(AdditionalMobileIcon::class.java, icon, "value", parcel.readString())
                // Storing the icon under the parcel's key makes later references to that key
                // return this same instance.
                identityMap.put(identity, icon)
                return icon
            }
        }
    }
}
