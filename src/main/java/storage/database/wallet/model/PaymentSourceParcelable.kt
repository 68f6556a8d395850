/*
 * Writes PaymentSource into an Android Parcel and reads it back for Parceler, passing the nested
 * card and balance to the BankCard and Balance wrappers with the same IdentityCollection. Each
 * entry point, writeToParcel or CREATOR, starts a new collection, so shared identity spans one
 * parcel. write and read must match field for field in one order: identity key, cardInfo,
 * isSelected, balanceInfo, isSelectedForReplenishment, id, then the type as its enum name.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Keep
class `PaymentSource$$Parcelable`(private var paymentSource: PaymentSource) : Parcelable,
    ParcelWrapper<PaymentSource> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(paymentSource, parcel, flags, IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): PaymentSource = paymentSource

    companion object {
        @Keep
        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentSource$$Parcelable`> =
            object : Parcelable.Creator<`PaymentSource$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `PaymentSource$$Parcelable` =
                    `PaymentSource$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`PaymentSource$$Parcelable`?> = arrayOfNulls(size)
            }

        @Keep
        @JvmStatic
        fun write(
            paymentSource: PaymentSource,
            parcel: Parcel,
            flags: Int,
            parcelIdentityCollection: IdentityCollection?
        ) {
            // An instance already written to this parcel is stored only as its key; getKey gives
            // -1 when the instance is new.
            var identity = parcelIdentityCollection!!.getKey(paymentSource)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }

            // Registered before the nested card and balance are written, so all objects in this
            // parcel draw their keys from one collection.
            parcel.writeInt(parcelIdentityCollection.put(paymentSource))
            // The nullable cardInfo goes straight to the BankCard wrapper, and that wrapper's read
            // consumes its output at the same position.
            `BankCard$$Parcelable`.write(
                InjectionUtil.getField(
                    BankCard::class.java,
                    PaymentSource::class.java,
                    paymentSource,
                    "cardInfo"
                ),
                parcel,
                flags,
                parcelIdentityCollection
            )
            // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
            parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, PaymentSource::class.java, paymentSource, "isSelected")) 1 else 0)
            `Balance$$Parcelable`.write(
                InjectionUtil.getField(
                    Balance::class.java,
                    PaymentSource::class.java,
                    paymentSource,
                    "balanceInfo"
                ),
                parcel,
                flags,
                parcelIdentityCollection
            )
            parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, PaymentSource::class.java, paymentSource, "isSelectedForReplenishment")) 1 else 0)
            parcel.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, PaymentSource::class.java, paymentSource, "id"))
            // A null type is written as a null string and a non-null one as its constant name,
            // which read maps back with valueOf.
            val paymentType = InjectionUtil.getField(PaymentType::class.java, PaymentSource::class.java, paymentSource, "type")
            parcel.writeString(paymentType?.name)
        }

        @Keep
        @JvmStatic
        fun read(
            parcel: Parcel,
            parcelIdentityCollection_ident: IdentityCollection?
        ): PaymentSource {
            val readInt = parcel.readInt()
            if (parcelIdentityCollection_ident!!.containsKey(readInt)) {
                // A reserved but unfilled key means an instance is referenced while it is still
                // being built, which this reader cannot resolve.
                return if (parcelIdentityCollection_ident.isReserved(readInt)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    parcelIdentityCollection_ident.get(readInt) as PaymentSource
                }
            } else {
                // The blank record is registered under a reservation before the nested reads, and
                // under the parcel's key only after all fields are set.
                val reservation = parcelIdentityCollection_ident.reserve()
                val record = PaymentSource()
                parcelIdentityCollection_ident.put(reservation, record)
                InjectionUtil.setField(PaymentSource::class.java, record, "cardInfo", `BankCard$$Parcelable`.read(parcel, parcelIdentityCollection_ident))
                InjectionUtil.setField(PaymentSource::class.java, record, "isSelected", parcel.readInt() == 1)
                InjectionUtil.setField(PaymentSource::class.java, record, "balanceInfo", `Balance$$Parcelable`.read(parcel, parcelIdentityCollection_ident))
                InjectionUtil.setField(PaymentSource::class.java, record, "isSelectedForReplenishment", parcel.readInt() == 1)
                InjectionUtil.setField(PaymentSource::class.java, record, "id", parcel.readLong())
                val s = parcel.readString()
                // valueOf throws IllegalArgumentException for a name with no matching PaymentType
                // constant.
                InjectionUtil.setField(PaymentSource::class.java, record, "type", s?.let { PaymentType.valueOf(it) })
                parcelIdentityCollection_ident.put(readInt, record)
                return record
            }
        }
    }
}
