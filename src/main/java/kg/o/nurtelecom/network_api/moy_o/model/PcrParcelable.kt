/*
 * Moves a Pcr across an Android Parcel by pairing a Parcelable wrapper with static write and read
 * routines. writeToParcel and CREATOR each start a fresh IdentityCollection, so an instance met
 * twice in one pass is written in full once and after that only as its id. Fields are got and set
 * by name through Parceler's InjectionUtil rather than through the data class accessors. The write
 * order of date, name and labResult must match the read order exactly, because a Parcel carries no
 * field tags.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.Date

class PcrParcelable(private val pcr: Pcr?) : Parcelable, ParcelWrapper<Pcr> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(pcr, parcel, flags, IdentityCollection())
    }

    override fun getParcel() = pcr

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PcrParcelable> {
            override fun createFromParcel(parcel: Parcel) = PcrParcelable(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<PcrParcelable>(size)
        }

        fun write(pcr: Pcr?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an instance not yet seen in this pass, and any other value means
            // only that id is written.
            val id: Int = identityCollection.getKey(pcr)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(identityCollection.put(pcr))
                // The date goes as a Serializable, so a null date is written and read back as
                // null.
                parcel.writeSerializable(InjectionUtil.getField(Date::class.java, Pcr::class.java, pcr, "date"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Pcr::class.java, pcr, "name"))
                val labResult = InjectionUtil.getField(PcrTestResult::class.java, Pcr::class.java, pcr, "labResult")
                // The enum is stored by its constant name, or as null when there is no result.
                parcel.writeString(labResult?.name)
            }
        }

        fun read(parcel: Parcel, identityCollection: IdentityCollection): Pcr {
            val id: Int = parcel.readInt()
            // A known id returns the instance already built, so shared references stay identical
            // after reading.
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get<Pcr>(id)
                }
            } else {
                val pcr = Pcr()
                identityCollection.put(identityCollection.reserve(), pcr)
                InjectionUtil.setField(Pcr::class.java, pcr, "date", parcel.readSerializable() as Date?)
                InjectionUtil.setField(Pcr::class.java, pcr, "name", parcel.readString())
                // A null string leaves labResult null, and a name that matches no constant makes
                // valueOf throw.
                InjectionUtil.setField(Pcr::class.java, pcr, "labResult", parcel.readString()?.let { PcrTestResult.valueOf(it) })
                identityCollection.put(id, pcr)
                return pcr
            }
        }
    }

}
