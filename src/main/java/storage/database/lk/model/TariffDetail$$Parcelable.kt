/*
 * Wraps a TariffDetail so it can travel through an Android Parcel, writing and reading its six
 * string fields by name through InjectionUtil. The wrapper's writeToParcel and CREATOR delegate to
 * the static write and read, each starting a fresh IdentityCollection. That collection gives every
 * object seen in one pass an integer id, so an instance met again is written or resolved by id
 * alone. The parcel holds the strings unlabeled, so write and read must keep the same field order.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wrapper from storage.database.lk.model.TariffDetail to make it Parcelable
 */
class `TariffDetail$$Parcelable` : Parcelable, ParcelWrapper<TariffDetail> {

    /**
     * The wrapped instance; getParcel returns this same reference, not a copy.
     */
    private val tariffDetail: TariffDetail

    constructor(tariffDetail: TariffDetail) {
        this.tariffDetail = tariffDetail
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write gets its own identity map, so ids start fresh and cannot collide
        // with another parcel's.
        write(tariffDetail, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): TariffDetail {
        return tariffDetail
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`TariffDetail$$Parcelable`> = object : Parcelable.Creator<`TariffDetail$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `TariffDetail$$Parcelable` {
                // Reading likewise starts with an empty identity map, mirroring writeToParcel.
                return `TariffDetail$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TariffDetail$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: TariffDetail, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // A key other than -1 means this exact instance was already written in this pass, so
            // only its id is emitted as a back-reference.
            val identityKey = identity.getKey(`object`)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // New instances are registered before their fields are written, so any later
                // reference to them becomes an id.
                val itemId = identity.put(`object`)
                parcel.writeInt(itemId)
                // Order is voiceOut, cost, data, sms, voiceIn, landlineCall and must match the
                // setField calls in read exactly, or values land in the wrong fields.
                parcel.writeString(InjectionUtil.getField(String::class.java, TariffDetail::class.java, `object`, "voiceOut"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TariffDetail::class.java, `object`, "cost"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TariffDetail::class.java, `object`, "data"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TariffDetail::class.java, `object`, "sms"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TariffDetail::class.java, `object`, "voiceIn"))
                parcel.writeString(InjectionUtil.getField(String::class.java, TariffDetail::class.java, `object`, "landlineCall"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): TariffDetail {
            // Either a back-reference to an object already rebuilt in this pass or the id of a new
            // one whose fields follow.
            val __id = parcel.readInt()
            if (identity.containsKey(__id)) {
                // A reserved id belongs to an object still being built, so returning it would hand
                // out a half-made instance.
                if (identity.isReserved(__id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identity.get(__id) as TariffDetail
            }
            // Reserving a slot first lets nested reads detect that this object is under
            // construction.
            val __reservation = identity.reserve()
            val `object` = TariffDetail()
            // In case this object is referenced by itself lower in the graph
            identity.put(__reservation, `object`)
            // Setting fields
            InjectionUtil.setField(TariffDetail::class.java, `object`, "voiceOut", parcel.readString())
            InjectionUtil.setField(TariffDetail::class.java, `object`, "cost", parcel.readString())
            InjectionUtil.setField(TariffDetail::class.java, `object`, "data", parcel.readString())
            InjectionUtil.setField(TariffDetail::class.java, `object`, "sms", parcel.readString())
            InjectionUtil.setField(TariffDetail::class.java, `object`, "voiceIn", parcel.readString())
            InjectionUtil.setField(TariffDetail::class.java, `object`, "landlineCall", parcel.readString())
            // Storing under the id read from the parcel lets later back-references with that id
            // resolve to this instance.
            identity.put(__id, `object`)
            return `object`
        }
    }
}
