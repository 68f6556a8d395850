/*
 * Parcels a PcrTestResult through a Parcelable wrapper that uses the same identity scheme as
 * PcrParcelable. Each write takes an id from the IdentityCollection. The first time a value
 * appears its constant name follows the id, and after that only the id is written. A null result
 * writes a null name and reads back as null.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class PcrTestResultParcelable(private val pcrTestResult: PcrTestResult?) : Parcelable, ParcelWrapper<PcrTestResult> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(pcrTestResult, parcel, flags, IdentityCollection())
    }

    override fun getParcel() = pcrTestResult

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PcrTestResultParcelable> {
            override fun createFromParcel(parcel: Parcel) = PcrTestResultParcelable(read(parcel, IdentityCollection()))
            override fun newArray(size: Int) = arrayOfNulls<PcrTestResultParcelable>(size)
        }

        fun write(pcrTestResult: PcrTestResult?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val id: Int = identityCollection.getKey(pcrTestResult)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // put assigns the next id, and read relies on this id to tell an unseen value from
                // one it has already read.
                parcel.writeInt(identityCollection.put(pcrTestResult))
                parcel.writeString(pcrTestResult?.name)
            }
        }

        fun read(parcel: Parcel, identityCollection: IdentityCollection): PcrTestResult? {
            return parcel.readInt().let {
                if (identityCollection.containsKey(it)) {
                    // A reserved id means the value is still being built, so it cannot be returned
                    // yet.
                    if (identityCollection.isReserved(it)) {
                        throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                    } else {
                        return identityCollection.get<PcrTestResult?>(it)
                    }
                } else {
                    // A null string gives null, and any other string must match a constant such as
                    // "POSITIVE" or valueOf throws.
                    var pcrTestResult = parcel.readString()?.let { PcrTestResult.valueOf(it) }
                    identityCollection.put(it, pcrTestResult)
                    return pcrTestResult
                }
            }
        }
    }

}
