package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

import storage.database.wallet.model.PaymentType

/**
 * The parcel layout is positional, so write and read must handle every field in exactly the same
 * order and with the same markers. All 39 constructor fields are covered; a new field must go into
 * both at the same position.
 */
class `TransactionInfo$$Parcelable`(private val transactionInfo: TransactionInfo) : Parcelable, ParcelWrapper<TransactionInfo> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(transactionInfo, dest, flags, IdentityCollection())
    }

    /**
     * This returns the wrapped instance itself.
     */
    override fun getParcel(): TransactionInfo {
        return transactionInfo
    }

    /**
     * 0 means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`TransactionInfo$$Parcelable`> = object : Parcelable.Creator<`TransactionInfo$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `TransactionInfo$$Parcelable` {
                // Each top-level parcel starts a fresh IdentityCollection, so keys are meaningful
                // only within one parcel.
                return `TransactionInfo$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`TransactionInfo$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(parcel: TransactionInfo, dest: Parcel, flags: Int, identityMap: IdentityCollection) {
            // An instance already written in this parcel is stored only as its key, so shared and
            // cyclic references come back as the same object.
            val key: Int = identityMap.getKey(parcel)
            if (key != -1) {
                dest.writeInt(key)
            } else {
                // The new key is written before the fields, so nested writers that share
                // identityMap can point back to this instance.
                dest.writeInt(identityMap.put(parcel))
                dest.writeSerializable(InjectionUtil.getField(Date::class.java, TransactionInfo::class.java, parcel, "date"))
                // Nullable Boolean, Double and Long fields take a marker: -1 for null, otherwise 1
                // followed by the value.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, parcel, "isAutopayment") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, parcel, "isAutopayment")) 1 else 0)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "img"))
                if (InjectionUtil.getField(Double::class.javaObjectType, TransactionInfo::class.java, parcel, "commissionFromHistory") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeDouble(InjectionUtil.getField(Double::class.javaObjectType, TransactionInfo::class.java, parcel, "commissionFromHistory"))
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "orderId"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "transId"))
                dest.writeSerializable(InjectionUtil.getField(ReceiverInfo::class.java, TransactionInfo::class.java, parcel, "receiverInfo"))
                // Non-null Boolean fields are written as a plain 1 or 0 with no marker.
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, parcel, "isInvoiced")) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "siteName"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "description"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "userTo"))
                val paymentType: PaymentType? = InjectionUtil.getField(PaymentType::class.java, TransactionInfo::class.java, parcel, "paymentType")
                // Enums travel by name. The reader uses valueOf, which throws on a name the enum
                // no longer has.
                dest.writeString(paymentType?.name)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "mobileTo"))
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, parcel, "isIdentified") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, parcel, "isIdentified")) 1 else 0)
                }
                // Nested Parceler types share identityMap, so references across the whole object
                // graph keep their identity.
                `PetroleumTransactionInfo$$Parcelable`.write(InjectionUtil.getField(PetroleumTransactionInfo::class.java, TransactionInfo::class.java, parcel, "petroleumTransaction"), dest, flags, identityMap)
                val invoiceType: InvoiceType? = InjectionUtil.getField(InvoiceType::class.java, TransactionInfo::class.java, parcel, "invoiceType")
                dest.writeString(invoiceType?.name)
                dest.writeSerializable(InjectionUtil.getField(PaymentDetail::class.java, TransactionInfo::class.java, parcel, "details"))
                `Commission$$Parcelable`.write(InjectionUtil.getField(Commission::class.java, TransactionInfo::class.java, parcel, "commission"), dest, flags, identityMap)
                if (InjectionUtil.getField(Long::class.javaObjectType, TransactionInfo::class.java, parcel, "serviceId") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeLong(InjectionUtil.getField(Long::class.javaObjectType, TransactionInfo::class.java, parcel, "serviceId"))
                }
                // The list size doubles as the null marker: -1 means null and 0 means an empty
                // list.
                if (InjectionUtil.getField(InjectionUtil.GenericType<List<InvoicedDetail>>(), TransactionInfo::class.java, parcel, "invoicedList") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(InjectionUtil.getField(InjectionUtil.GenericType<List<InvoicedDetail>>(), TransactionInfo::class.java, parcel, "invoicedList").size)
                    for (head in InjectionUtil.getField(InjectionUtil.GenericType<List<InvoicedDetail>>(), TransactionInfo::class.java, parcel, "invoicedList")) {
                        `InvoicedDetail$$Parcelable`.write(head, dest, flags, identityMap)
                    }
                }
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, parcel, "isFavorable")) 1 else 0)
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "disclaimer"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "mobileFrom"))
                dest.writeDouble(InjectionUtil.getField(Double::class.java, TransactionInfo::class.java, parcel, "amount"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "mainField"))
                dest.writeSerializable(InjectionUtil.getField(Merchant::class.java, TransactionInfo::class.java, parcel, "merchant"))
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, parcel, "isRepeatable")) 1 else 0)
                dest.writeSerializable(InjectionUtil.getField(SenderInfo::class.java, TransactionInfo::class.java, parcel, "senderInfo"))
                `AdditionalInfo$$Parcelable`.write(InjectionUtil.getField(AdditionalInfo::class.java, TransactionInfo::class.java, parcel, "additionalInfoList"), dest, flags, identityMap)
                `PostPaymentAction$$Parcelable`.write(InjectionUtil.getField(PostPaymentAction::class.java, TransactionInfo::class.java, parcel, "postPaymentAction"), dest, flags, identityMap)
                if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, parcel, "bonus_status") == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, TransactionInfo::class.java, parcel, "bonus_status")) 1 else 0)
                }
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "userField"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "siteId"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "invoiceId"))
                dest.writeString(InjectionUtil.getField(String::class.java, TransactionInfo::class.java, parcel, "comment"))
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, parcel, "isCharge")) 1 else 0)
                dest.writeInt(if (InjectionUtil.getField(Boolean::class.java, TransactionInfo::class.java, parcel, "isTransferMoney")) 1 else 0)
                dest.writeSerializable(InjectionUtil.getField(PaymentInfo::class.java, TransactionInfo::class.java, parcel, "paymentInfo"))
                val status: PaymentStatus? = InjectionUtil.getField(PaymentStatus::class.java, TransactionInfo::class.java, parcel, "status")
                dest.writeString(status?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): TransactionInfo {
            // The first int is either a key already seen in this parcel or a new one.
            val identity: Int = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means the instance is still being read higher up the stack, so
                // there is no finished object to return.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The empty instance is registered before any field is read, so nested reads that
            // refer back to it receive this object.
            val reservation: Int = identityMap.reserve()
            // All constructor parameters have defaults, so the no-arg call works. Every field is
            // then set by reflection, which also reaches the val fields disclaimer and
            // receiverInfo.
            val parcel_ = TransactionInfo()
            identityMap.put(reservation, parcel_)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "date", parcel.readSerializable() as Date?)
            var flag: Int = parcel.readInt()
            // After a non-negative marker, only 1 reads as true and any other int reads as false.
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isAutopayment", if (flag < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "img", parcel.readString())
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "commissionFromHistory", if (flag < 0) null else parcel.readDouble())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "orderId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "transId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "receiverInfo", parcel.readSerializable() as ReceiverInfo?)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isInvoiced", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "siteName", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "description", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "userTo", parcel.readString())
            val paymentTypeName: String? = parcel.readString()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "paymentType", if (paymentTypeName == null) null else PaymentType.valueOf(paymentTypeName))
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "mobileTo", parcel.readString())
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isIdentified", if (flag < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(
                TransactionInfo::class.java,
                parcel_,
                "petroleumTransaction",
                `PetroleumTransactionInfo$$Parcelable`.read(parcel, identityMap)
            )
            val invoiceTypeName: String? = parcel.readString()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "invoiceType", if (invoiceTypeName == null) null else InvoiceType.valueOf(invoiceTypeName))
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "details", parcel.readSerializable() as PaymentDetail?)
            InjectionUtil.setField(
                TransactionInfo::class.java,
                parcel_,
                "commission",
                `Commission$$Parcelable`.read(parcel, identityMap)
            )
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "serviceId", if (flag < 0) null else parcel.readLong())
            val invoicedListSize: Int = parcel.readInt()
            var invoicedList: ArrayList<InvoicedDetail>? = null
            // A negative size yields a null list, matching the -1 written for null.
            if (invoicedListSize >= 0) {
                invoicedList = ArrayList<InvoicedDetail>(invoicedListSize)
                var i = 0
                while (i < invoicedListSize) {
                    invoicedList.add(`InvoicedDetail$$Parcelable`.read(parcel, identityMap))
                    i++
                }
            }
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "invoicedList", invoicedList)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isFavorable", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "disclaimer", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "mobileFrom", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "amount", parcel.readDouble())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "mainField", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "merchant", parcel.readSerializable() as Merchant?)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isRepeatable", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "senderInfo", parcel.readSerializable() as SenderInfo?)
            InjectionUtil.setField(
                TransactionInfo::class.java,
                parcel_,
                "additionalInfoList",
                `AdditionalInfo$$Parcelable`.read(parcel, identityMap)
            )
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "postPaymentAction", `PostPaymentAction$$Parcelable`.read(parcel, identityMap))
            flag = parcel.readInt()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "bonus_status", if (flag < 0) null else parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "userField", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "siteId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "invoiceId", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "comment", parcel.readString())
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isCharge", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "isTransferMoney", parcel.readInt() == 1)
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "paymentInfo", parcel.readSerializable() as PaymentInfo?)
            val statusName: String? = parcel.readString()
            InjectionUtil.setField(TransactionInfo::class.java, parcel_, "status", if (statusName == null) null else PaymentStatus.valueOf(statusName))
            // The instance is also registered under the key from the parcel, so later references
            // to that key resolve to this object.
            identityMap.put(identity, parcel_)
            return parcel_
        }
    }
}
