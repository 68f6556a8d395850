/*
 * Lets a VaccineUserAgreement travel in an Android Parcel as five strings, written and read by
 * field name through Parceler's InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection for one parcel. The companion write and read use it to give each instance a
 * key. read must take the strings in the order write sends them: image, agreementUrl, actionUrl,
 * description, title. That order differs from the order in which the data class declares them.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `VaccineUserAgreement$$Parcelable`(private val vaccineUserAgreement: VaccineUserAgreement?) : Parcelable, ParcelWrapper<VaccineUserAgreement> {
    /**
     * Each top-level write gets its own identity map, so keys only repeat within this parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(vaccineUserAgreement, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): VaccineUserAgreement? {
        return vaccineUserAgreement
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`VaccineUserAgreement$$Parcelable`> = object : Parcelable.Creator<`VaccineUserAgreement$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel) : `VaccineUserAgreement$$Parcelable` {
                return `VaccineUserAgreement$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`VaccineUserAgreement$$Parcelable`?>  {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(vaccineUserAgreement: VaccineUserAgreement?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val existingKey = identityMap.getKey(vaccineUserAgreement)
            // A key other than -1 means this instance was already written in this parcel, so only
            // the key is sent and the five strings are skipped.
            if (existingKey != -1) {
                dest.writeInt(existingKey)
            }
            else {
                var newKey = identityMap.put(vaccineUserAgreement)
                dest.writeInt(newKey)
                // A null string field is accepted by writeString and comes back as null from
                // readString.
                dest.writeString(InjectionUtil.getField(String::class.java, VaccineUserAgreement::class.java, vaccineUserAgreement, "image"))
                dest.writeString(InjectionUtil.getField(String::class.java, VaccineUserAgreement::class.java, vaccineUserAgreement, "agreementUrl"))
                dest.writeString(InjectionUtil.getField(String::class.java, VaccineUserAgreement::class.java, vaccineUserAgreement, "actionUrl"))
                dest.writeString(InjectionUtil.getField(String::class.java, VaccineUserAgreement::class.java, vaccineUserAgreement, "description"))
                dest.writeString(InjectionUtil.getField(String::class.java, VaccineUserAgreement::class.java, vaccineUserAgreement, "title"))
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection) : VaccineUserAgreement? {
            var key = `in`.readInt()
            // A key already in the map returns the stored instance. If the key is still only
            // reserved, the object is unfinished and this throws instead.
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(key)  as VaccineUserAgreement?
            }

            // The empty instance is registered under a reserved key before its strings are read.
            // The all-null constructor defaults make the no-argument constructor possible.
            val reserve = identityMap.reserve()
            val vaccineUserAgreement  = VaccineUserAgreement()
            identityMap.put(reserve, vaccineUserAgreement)
            InjectionUtil.setField(VaccineUserAgreement::class.java, vaccineUserAgreement, "image", `in`.readString())
            InjectionUtil.setField(VaccineUserAgreement::class.java, vaccineUserAgreement, "agreementUrl", `in`.readString())
            InjectionUtil.setField(VaccineUserAgreement::class.java, vaccineUserAgreement, "actionUrl", `in`.readString())
            InjectionUtil.setField(VaccineUserAgreement::class.java, vaccineUserAgreement, "description", `in`.readString())
            InjectionUtil.setField(VaccineUserAgreement::class.java, vaccineUserAgreement, "title", `in`.readString())
            // Storing the finished object under the stream key lets later references with that key
            // resolve to it.
            identityMap.put(key, vaccineUserAgreement)
            return vaccineUserAgreement
        }
    }
}
