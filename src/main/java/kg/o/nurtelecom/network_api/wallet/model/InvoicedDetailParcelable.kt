/*
 * Moves an InvoicedDetail through an Android Parcel by reading and writing its fields reflectively
 * by name. write emits an identity key, then amount, imgLink, name and count, then a presence flag
 * with the id, and read must consume exactly that order. An IdentityCollection, fresh per
 * top-level call, tracks instances already handled, so a repeated instance is written as its key
 * alone and read back as the same object. CREATOR rebuilds the wrapper through read, and getParcel
 * hands back the wrapped model.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `InvoicedDetail$$Parcelable`(private val invoicedDetail: InvoicedDetail) : Parcelable,
    ParcelWrapper<InvoicedDetail> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new collection per call means sharing is tracked only within this one write.
        write(invoicedDetail, dest, flags, IdentityCollection())
    }

    override fun describeContents() = 0
    override fun getParcel() = invoicedDetail

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`InvoicedDetail$$Parcelable`> =
            object : Parcelable.Creator<`InvoicedDetail$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `InvoicedDetail$$Parcelable` =
                    `InvoicedDetail$$Parcelable`(
                        read(
                            parcel,
                            IdentityCollection()
                        )
                    )

                override fun newArray(size: Int) = arrayOfNulls<`InvoicedDetail$$Parcelable`>(size)
            }

        @JvmStatic
        fun write(
            invoicedDetail: InvoicedDetail,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey gives -1 for an instance not yet written; a known one is encoded as just its
            // earlier key.
            val id = identityMap.getKey(invoicedDetail)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }

            // The new key goes first so read can register the object under it.
            val mapId = identityMap.put(invoicedDetail)
            parcel.writeInt(mapId)
            // This field order is mirrored by read; changing one side alone shifts every later
            // value.
            parcel.writeInt(
                InjectionUtil.getField(
                    Int::class.java,
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "amount"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "imgLink"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "name"
                )
            )
            parcel.writeString(
                InjectionUtil.getField(
                    String::class.java,
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "count"
                )
            )
            val detailId = InjectionUtil.getField(
                Long::class.javaObjectType,
                InvoicedDetail::class.java,
                invoicedDetail,
                "id"
            )
            // The nullable Long uses a flag: null writes -1 alone, while id 42 writes 1 then 42.
            if (detailId == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(detailId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): InvoicedDetail {
            val id = parcel.readInt()
            // A known key returns the object already built for it; a key that is still only
            // reserved means construction looped back on itself.
            if (identityMap.containsKey(id)) {
                val existing = identityMap.get<InvoicedDetail>(id)
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return existing as InvoicedDetail
            } else {
                // The empty instance is registered under a reservation before its fields are
                // filled.
                val reservation = identityMap.reserve()
                val invoicedDetail = InvoicedDetail()
                identityMap.put(reservation, invoicedDetail)
                InjectionUtil.setField(
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "amount",
                    parcel.readInt()
                )
                InjectionUtil.setField(
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "imgLink",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "name",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    InvoicedDetail::class.java,
                    invoicedDetail,
                    "count",
                    parcel.readString()
                )
                val detailId =
                    if (parcel.readInt() < 0) null else parcel.readLong()
                InjectionUtil.setField(InvoicedDetail::class.java, invoicedDetail, "id", detailId)
                // Stores the object under the key from the parcel so later occurrences of that key
                // resolve to it.
                identityMap.put(id, invoicedDetail)
                return invoicedDetail
            }
        }
    }
}
