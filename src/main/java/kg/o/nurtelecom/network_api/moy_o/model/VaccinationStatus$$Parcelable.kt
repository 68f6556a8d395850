/*
 * Lets a VaccinationStatus travel in an Android Parcel by writing and reading its six fields by
 * name through Parceler's InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the companion write and read. Those pass the same map into the
 * nested Pcr, StatusDescription, Vaccination and User writers and readers. The map gives every
 * instance a key, so an object met twice in one parcel is written once and later referenced by
 * key. read must consume values in exactly the order write emits them: pcrs, pcrDescription,
 * vaccinations, bonusText, user, vaccineDescription.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `VaccinationStatus$$Parcelable` (private val vaccinationStatus: VaccinationStatus?) : Parcelable, ParcelWrapper<VaccinationStatus> {

    /**
     * A new IdentityCollection per call means shared keys only span this one top-level write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(vaccinationStatus, dest, flags, IdentityCollection())
    }

    /**
     * Zero tells Android the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the wrapped instance, which may be null when the wrapper was built around null.
     */
    override fun getParcel(): VaccinationStatus? {
        return vaccinationStatus
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`VaccinationStatus$$Parcelable`> = object : Parcelable.Creator<`VaccinationStatus$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel) : `VaccinationStatus$$Parcelable` {
                return `VaccinationStatus$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int) : Array<`VaccinationStatus$$Parcelable`?>  {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(vaccinationStatus: VaccinationStatus?, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            val existingKey = identityMap.getKey(vaccinationStatus)
            // A key other than -1 means this instance was already written earlier in the same
            // parcel, so only its key goes out and the fields are not repeated.
            if (existingKey != -1) {
                dest.writeInt(existingKey)
            }
            else {
                // A first-seen instance gets a new key, written before its fields so read can
                // register the object under it.
                var newKey = identityMap.put(vaccinationStatus)
                dest.writeInt(newKey)
                val pcrs: Any? = InjectionUtil.getField(InjectionUtil.GenericType<List<Pcr>>(), VaccinationStatus::class.java, vaccinationStatus, "pcrs")
                // A null list is written as the count -1, and read turns any negative count back
                // into null. A list of two Pcr items writes 2, then each item's own key and
                // fields.
                if (pcrs == null) {
                    dest.writeInt(-1)
                }
                else {
                    val pcrsSize: Int = InjectionUtil.getField(InjectionUtil.GenericType<List<Pcr>>(), VaccinationStatus::class.java, vaccinationStatus, "pcrs").size
                    dest.writeInt(pcrsSize)
                    for (pcr in InjectionUtil.getField(InjectionUtil.GenericType<List<Pcr>>(), VaccinationStatus::class.java, vaccinationStatus, "pcrs")) {
                        PcrParcelable.write(pcr as Pcr?, dest, flags, identityMap)
                    }
                }
                // Nested objects share identityMap, so a StatusDescription used for both
                // pcrDescription and vaccineDescription is written in full once and the second
                // time only as its key.
                `StatusDescription$$Parcelable`.write(InjectionUtil.getField(StatusDescription::class.java, VaccinationStatus::class.java, vaccinationStatus, "pcrDescription"), dest, flags, identityMap)
                val vaccinations: Any? = InjectionUtil.getField(InjectionUtil.GenericType<List<Vaccination>>(), VaccinationStatus::class.java, vaccinationStatus, "vaccinations")
                if (vaccinations == null) {
                    dest.writeInt(-1)
                }
                else {
                    val vaccinationsSize: Int = InjectionUtil.getField(InjectionUtil.GenericType<List<Vaccination>>(), VaccinationStatus::class.java, vaccinationStatus, "vaccinations").size
                    dest.writeInt(vaccinationsSize)
                    for (vaccination in InjectionUtil.getField(InjectionUtil.GenericType<List<Vaccination>>(), VaccinationStatus::class.java, vaccinationStatus, "vaccinations")) {
                        `Vaccination$$Parcelable`.write(vaccination as Vaccination?, dest, flags, identityMap)
                    }
                }
                // Parcel.writeString accepts null, and the matching readString in read returns
                // null for it.
                dest.writeString(InjectionUtil.getField(String::class.java, VaccinationStatus::class.java, vaccinationStatus, "bonusText"))
                `User$$Parcelable`.write(InjectionUtil.getField(User::class.java, VaccinationStatus::class.java, vaccinationStatus, "user"), dest, flags, identityMap)
                `StatusDescription$$Parcelable`.write(InjectionUtil.getField(StatusDescription::class.java, VaccinationStatus::class.java, vaccinationStatus, "vaccineDescription"), dest, flags, identityMap)
            }
        }

        @JvmStatic
        fun read(`in`: Parcel, identityMap: IdentityCollection) : VaccinationStatus? {
            var key = `in`.readInt()
            // A known key means the object was already read in this parcel, so the stored instance
            // is returned instead of reading fields again.
            if (identityMap.containsKey(key)) {
                // A key still marked reserved points at an object whose construction has not
                // finished, and reading cannot continue, so this throws.
                if (identityMap.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(key)  as VaccinationStatus?
            }

            // The empty instance is registered under a reserved key before any field is read,
            // using the no-argument constructor that the data class's all-null defaults provide.
            val reserve = identityMap.reserve()
            val vaccinationStatus  = VaccinationStatus()
            identityMap.put(reserve, vaccinationStatus)
            val pcrsSize = `in`.readInt()
            var pcrs: MutableList<Pcr?>? = null
            // A count of -1 gives null and a count of 0 gives an empty list, so null and empty
            // lists stay distinct across the parcel.
            if (pcrsSize < 0) {
                pcrs = null
            } else {
                pcrs = ArrayList(pcrsSize)

                for (i in 0 until pcrsSize) {
                    pcrs.add(PcrParcelable.read(`in`, identityMap))
                }
            }
            // Fields are set by their string names, so renaming a property in VaccinationStatus
            // needs the same change in both write and read.
            InjectionUtil.setField(VaccinationStatus::class.java, vaccinationStatus, "pcrs", pcrs)
            InjectionUtil.setField(VaccinationStatus::class.java, vaccinationStatus, "pcrDescription", `StatusDescription$$Parcelable`.read(`in`, identityMap) as StatusDescription?)
            val vaccinationsSize = `in`.readInt()
            var vaccinations: MutableList<Vaccination?>? = null
            if (vaccinationsSize < 0) {
                vaccinations = null
            } else {
                vaccinations = ArrayList(vaccinationsSize)

                for (i in 0 until vaccinationsSize) {
                    vaccinations.add(`Vaccination$$Parcelable`.read(`in`, identityMap))
                }
            }
            InjectionUtil.setField(VaccinationStatus::class.java, vaccinationStatus, "vaccinations", vaccinations)
            InjectionUtil.setField(VaccinationStatus::class.java, vaccinationStatus, "bonusText", `in`.readString())
            InjectionUtil.setField(VaccinationStatus::class.java, vaccinationStatus, "user", `User$$Parcelable`.read(`in`, identityMap))
            InjectionUtil.setField(VaccinationStatus::class.java, vaccinationStatus, "vaccineDescription", `StatusDescription$$Parcelable`.read(`in`, identityMap) as StatusDescription?)
            // The finished object is also stored under the key read from the stream, so later
            // references with that key get this same instance.
            identityMap.put(key, vaccinationStatus)
            return vaccinationStatus
        }
    }
}
