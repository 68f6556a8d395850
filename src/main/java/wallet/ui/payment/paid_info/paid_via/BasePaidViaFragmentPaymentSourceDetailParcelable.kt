/*
 * Reads and writes PaymentSourceDetail to an Android Parcel so Parceler can wrap it for Bundles.
 * write records each instance in an IdentityCollection. An instance seen before is written only as
 * its id; a new one is written as its id followed by amount, balance, moneyTransferServiceLogo, a
 * null marker and value for logo, and a serialized title. read consumes exactly that sequence in
 * the same order and keys each rebuilt object by id, so a repeated id returns the instance already
 * built. Fields are reached by reflection through their string names, which must match the
 * property names of PaymentSourceDetail.
 */
package wallet.ui.payment.paid_info.paid_via

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import wallet.ui.payment.paid_info.paid_via.BasePaidViaFragment.PaymentSourceDetail

// Parceler finds this wrapper by its class name
class `BasePaidViaFragment$PaymentSourceDetail$$Parcelable` :
    Parcelable,
    ParcelWrapper<PaymentSourceDetail> {
    /**
     * It holds the instance being wrapped and is returned unchanged by getParcel.
     */
    private var paymentSourceDetail: PaymentSourceDetail

    constructor(inputPaymentSourceDetail: PaymentSourceDetail) {
        paymentSourceDetail = inputPaymentSourceDetail
    }

    override fun getParcel(): PaymentSourceDetail {
        return paymentSourceDetail
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts with a fresh IdentityCollection, so repeated ids are only
        // detected inside this one parcel.
        write(paymentSourceDetail, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`BasePaidViaFragment$PaymentSourceDetail$$Parcelable`> =
            object : Parcelable.Creator<`BasePaidViaFragment$PaymentSourceDetail$$Parcelable`> {
                override fun createFromParcel(inputParcel: Parcel): `BasePaidViaFragment$PaymentSourceDetail$$Parcelable` {
                    // A fresh IdentityCollection is used here as well, matching the one used in
                    // writeToParcel.
                    return `BasePaidViaFragment$PaymentSourceDetail$$Parcelable`(read(inputParcel, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`BasePaidViaFragment$PaymentSourceDetail$$Parcelable`?> {
                    // The slots stay null until the parcel code fills them.
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(paymentSourceDetail: PaymentSourceDetail, parcel: Parcel, flags: Int, identity: IdentityCollection
        ) {
            // A key other than -1 means this instance was already written in this parcel. Only its
            // id is written, and read later returns the same object for it.
            val identityKey = identity.getKey(paymentSourceDetail)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                // The new id is written first, so read can tell a new record from a back-reference
                // before it consumes any fields.
                val parcelableId = identity.put(paymentSourceDetail)
                parcel.writeInt(parcelableId)
                // The order amount, balance, moneyTransferServiceLogo, logo, title is the wire
                // format. read must consume the fields in exactly this order.
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    PaymentSourceDetail::class.java,
                    paymentSourceDetail, "amount"))
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    PaymentSourceDetail::class.java,
                    paymentSourceDetail, "balance"))
                parcel.writeString(InjectionUtil.getField(String::class.java,
                    PaymentSourceDetail::class.java,
                    paymentSourceDetail, "moneyTransferServiceLogo"))
                // A nullable Int has no null form in writeInt, so a marker comes first. For
                // example, logo null writes only -1, and logo 5 writes 1 and then 5.
                if (InjectionUtil.getField(
                        Int::class.javaObjectType,
                        PaymentSourceDetail::class.java,
                        paymentSourceDetail, "logo") == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType,
                        PaymentSourceDetail::class.java,
                        paymentSourceDetail, "logo"))
                }
                // Title is a kotlin.Pair, which is Serializable, so the whole pair, including a
                // null pair or null parts, goes through writeSerializable.
                parcel.writeSerializable(InjectionUtil.getField<Pair<Int?, String?>>(
                    InjectionUtil.GenericType<Pair<Int?, String?>>(),
                    PaymentSourceDetail::class.java,
                    paymentSourceDetail, "title"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): PaymentSourceDetail {
            // This is the id that write put first, whether it came from a new record or from a
            // back-reference.
            val parcelableId = parcel.readInt()
            if (identity.containsKey(parcelableId)) {
                // A reserved id belongs to an object whose fields are still being read. Reaching
                // it again means a reference cycle, which this read cannot resolve.
                if (identity.isReserved(parcelableId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get<PaymentSourceDetail>(parcelableId)
                }
            } else {
                // The slot is reserved and filled with an empty instance before any field is read.
                // Any nested read that meets this object during that time sees the reservation.
                val reservation = identity.reserve()
                val paymentSourceDetail = PaymentSourceDetail()
                identity.put(reservation, paymentSourceDetail)
                InjectionUtil.setField(PaymentSourceDetail::class.java,
                    paymentSourceDetail,
                    "amount", parcel.readString())
                InjectionUtil.setField(PaymentSourceDetail::class.java,
                    paymentSourceDetail,
                    "balance", parcel.readString())
                InjectionUtil.setField(PaymentSourceDetail::class.java,
                    paymentSourceDetail,
                    "moneyTransferServiceLogo", parcel.readString())
                // A negative marker means write stored null and no value follows. Otherwise the
                // next int is the logo.
                val logoBoolean = parcel.readInt()
                val logoValue: Int? = if (logoBoolean < 0) {
                    null
                } else {
                    parcel.readInt()
                }
                InjectionUtil.setField(PaymentSourceDetail::class.java,
                    paymentSourceDetail,
                    "logo", logoValue)
                InjectionUtil.setField(PaymentSourceDetail::class.java,
                    paymentSourceDetail,
                    "title", parcel.readSerializable() as Pair<Int?, String?>?)
                // The instance is recorded under the id written by write, so later back-references
                // with that id return it.
                identity.put(parcelableId, paymentSourceDetail)
                return paymentSourceDetail
            }
        }
    }
}
