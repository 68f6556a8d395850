/*
 * Converts a MoneyTransfersInfo to and from an Android Parcel, reading and writing its fields
 * reflectively through Parceler's InjectionUtil. write and read form a pair: read consumes values
 * in exactly the order write emits them, so adding, removing or reordering a field in one without
 * the other shifts every later value. An IdentityCollection passed through one write or read pass
 * lets an instance seen twice be emitted once and referred to by id afterwards. The nested service
 * is handed to its own wrapper with that same collection.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.Date

/**
 * Wraps one possibly null MoneyTransfersInfo so Android can parcel it; getParcel returns the
 * instance the wrapper was built with.
 */
class `MoneyTransfersInfo$$Parcelable`(
    private val moneyTransfersInfo: MoneyTransfersInfo?
) : Parcelable, ParcelWrapper<MoneyTransfersInfo> {

    /**
     * Each top-level write starts its own IdentityCollection, so ids are shared only among objects
     * written during this one call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(moneyTransfersInfo, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): MoneyTransfersInfo? = moneyTransfersInfo

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MoneyTransfersInfo$$Parcelable`> =
            object : Parcelable.Creator<`MoneyTransfersInfo$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `MoneyTransfersInfo$$Parcelable` =
                    `MoneyTransfersInfo$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`MoneyTransfersInfo$$Parcelable`?> = arrayOfNulls(size)
            }

        // Nullable doubles are preceded by a marker: -1 for null, 1 for a value.
        @JvmStatic
        fun write(`object`: MoneyTransfersInfo?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // Going by the check below, getKey gives -1 for an instance not yet written in this
            // pass and its earlier id otherwise.
            val id = identityMap.getKey(`object`)
            if (id != -1) {
                // An instance already written is emitted as its id alone, with no fields, and read
                // answers such an id with the object it built before.
                parcel.writeInt(id)
            } else {
                // The instance is registered before its fields are written, so any later getKey
                // for it in this pass finds its id.
                var newId: Int = identityMap.put(`object`)
                parcel.writeInt(newId)
                // Field order from here on is the wire format: paymentSystem, date, amount,
                // message, transferId, transferCode, currencyConversion, commissionCurrency,
                // sellRate, originalAmount, sender, service, recipient, currency, commission,
                // state, senderCountry; read must follow the same sequence.
                val paymentSystem = InjectionUtil.getField<String>(
                    String::class.java,
                    MoneyTransfersInfo::class.java,
                    `object`,
                    "paymentSystem"
                )
                parcel.writeString(paymentSystem)
                val date = InjectionUtil.getField<Date>(
                    Date::class.java, MoneyTransfersInfo::class.java,
                    `object`, "date"
                )
                // The date goes through Java serialization, which also encodes null, so it needs
                // no marker.
                parcel.writeSerializable(date)
                // Example: an amount of 12.5 is written as int 1 followed by double 12.5, while a
                // null amount is written as int -1 alone, so the reader must read the marker
                // before deciding whether a double follows.
                var doubleValue: Double? =
                    InjectionUtil.getField<Double>(
                        Double::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "amount"
                    )
                if (doubleValue == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    doubleValue =
                        InjectionUtil.getField<Double>(
                            Double::class.java,
                            MoneyTransfersInfo::class.java,
                            `object`,
                            "amount"
                        )
                    parcel.writeDouble(doubleValue!!)
                }
                var stringValue: String? =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "message"
                    )
                parcel.writeString(stringValue)
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "transferId"
                    )
                parcel.writeString(stringValue)
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "transferCode"
                    )
                parcel.writeString(stringValue)
                val currencyConversion = InjectionUtil.getField<CurrencyConversion>(
                    CurrencyConversion::class.java, MoneyTransfersInfo::class.java,
                    `object`, "currencyConversion"
                )
                // Like the date, the conversion is written through Java serialization, null
                // included.
                parcel.writeSerializable(currencyConversion)
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "commissionCurrency"
                    )
                parcel.writeString(stringValue)
                // sellRate is a non-null primitive on the model, so it is fetched via
                // javaPrimitiveType and written bare, without the marker that the nullable doubles
                // get.
                var sellRate: Double = InjectionUtil.getField<Double>(
                    Double::class.javaPrimitiveType,
                    MoneyTransfersInfo::class.java, `object`, "sellRate"
                )
                parcel.writeDouble(sellRate)
                doubleValue =
                    InjectionUtil.getField<Double>(
                        Double::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "originalAmount"
                    )
                var presentValue: Double?
                if (doubleValue == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    presentValue =
                        InjectionUtil.getField<Double>(
                            Double::class.java,
                            MoneyTransfersInfo::class.java,
                            `object`,
                            "originalAmount"
                        )
                    parcel.writeDouble(presentValue!!)
                }
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "sender"
                    )
                parcel.writeString(stringValue)
                val service = InjectionUtil.getField<MoneyTransferService>(
                    MoneyTransferService::class.java,
                    MoneyTransfersInfo::class.java,
                    `object`,
                    "service"
                )
                // The service is delegated to its own wrapper with the same flags and identityMap,
                // so ids stay consistent across the nested object.
                `MoneyTransferService$$Parcelable`.write(service, parcel, flags, identityMap)
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "recipient"
                    )
                parcel.writeString(stringValue)
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "currency"
                    )
                parcel.writeString(stringValue)
                doubleValue =
                    InjectionUtil.getField<Double>(
                        Double::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "commission"
                    )
                if (doubleValue == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    presentValue =
                        InjectionUtil.getField<Double>(
                            Double::class.java,
                            MoneyTransfersInfo::class.java,
                            `object`,
                            "commission"
                        )
                    parcel.writeDouble(presentValue!!)
                }

                val state: MoneyTransferState? =
                    InjectionUtil.getField<MoneyTransferState>(
                        MoneyTransferState::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "state"
                    )
                // The enum is stored by constant name, or null when unset; read rebuilds it with
                // Enum.valueOf, so a parcel holding a name that MoneyTransferState no longer
                // declares cannot be read back.
                parcel.writeString(state?.name)
                stringValue =
                    InjectionUtil.getField<String>(
                        String::class.java,
                        MoneyTransfersInfo::class.java,
                        `object`,
                        "senderCountry"
                    )
                parcel.writeString(stringValue)
            }
        }

        /**
         * Rebuilds an instance from a parcel positioned at an id written by write, either
         * returning the object already built for that id in this pass or constructing a new one
         * and filling its fields in write's order.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MoneyTransfersInfo? {
            val id = parcel.readInt()
            // An id already present means write emitted only a back-reference here, so no fields
            // follow it.
            return if (identityMap.containsKey(id)) {
                // A reserved id belongs to an instance whose construction has not finished, so
                // instead of returning it the reader stops with an exception.
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    identityMap.get(id) as MoneyTransfersInfo?
                }
            } else {
                // The new object is put under a reserved id before any field is read, so the
                // collection already holds it while nested reads such as the service run.
                val reservedId = identityMap.reserve()
                // All constructor parameters have defaults, so this no-argument call works and
                // each field keeps its default until set below.
                val `object` = MoneyTransfersInfo()
                identityMap.put(reservedId, `object`)
                var stringValue: String? = parcel.readString()
                InjectionUtil.setField(
                    MoneyTransfersInfo::class.java,
                    `object`,
                    "paymentSystem",
                    stringValue
                )
                // A serialized null comes back as null, leaving date unset.
                val date = parcel.readSerializable() as Date?
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "date", date)
                var state: MoneyTransferState? = null
                var nullMarker = parcel.readInt()
                var doubleValue: Double? = null
                // A marker of 0 or more counts as present here, while the later doubles test below
                // 0 for null; since write emits only -1 or 1, both tests agree.
                if (nullMarker >= 0) doubleValue = parcel.readDouble()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "amount", doubleValue)
                stringValue = parcel.readString()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "message", stringValue)
                stringValue = parcel.readString()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "transferId", stringValue)
                stringValue = parcel.readString()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "transferCode", stringValue)
                val conversion: CurrencyConversion? = parcel.readSerializable() as CurrencyConversion?
                InjectionUtil.setField(
                    MoneyTransfersInfo::class.java,
                    `object`,
                    "currencyConversion",
                    conversion
                )
                stringValue = parcel.readString()
                InjectionUtil.setField(
                    MoneyTransfersInfo::class.java,
                    `object`,
                    "commissionCurrency",
                    stringValue
                )
                // Read bare, matching the unmarked primitive write of sellRate.
                val sellRate = parcel.readDouble()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "sellRate", sellRate)
                nullMarker = parcel.readInt()
                doubleValue = if (nullMarker < 0) null else parcel.readDouble()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "originalAmount", doubleValue)
                stringValue = parcel.readString()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "sender", stringValue)
                // The service is read with the same identityMap, so ids it shares with this pass
                // resolve to the same objects.
                val service = `MoneyTransferService$$Parcelable`.read(parcel, identityMap)
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "service", service)
                stringValue = parcel.readString()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "recipient", stringValue)
                stringValue = parcel.readString()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "currency", stringValue)
                nullMarker = parcel.readInt()
                doubleValue = if (nullMarker < 0) null else parcel.readDouble()
                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "commission", doubleValue)
                stringValue = parcel.readString()
                // A null name leaves state null; a name that is not a MoneyTransferState constant
                // makes valueOf throw IllegalArgumentException.
                if (stringValue != null) {
                    state = java.lang.Enum.valueOf(
                        MoneyTransferState::class.java,
                        stringValue
                    )
                }

                InjectionUtil.setField(MoneyTransfersInfo::class.java, `object`, "state", state)
                stringValue = parcel.readString()
                InjectionUtil.setField(
                    MoneyTransfersInfo::class.java,
                    `object`,
                    "senderCountry",
                    stringValue
                )
                // The finished object is also recorded under the id taken from the parcel, so a
                // later back-reference to that id in this pass returns this same instance.
                identityMap.put(id, `object`)
                `object`
            }
        }
    }
}
