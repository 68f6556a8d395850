/*
 * Flattens a PaymentSourceState into an Android Parcel and rebuilds it, reading and setting its
 * fields by name through Parceler's InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which take the map as a parameter
 * so one map can span nested calls. Each object is written as an identity key, followed by its
 * fields only the first time that object is seen. read must consume values in exactly the order
 * write emits them: hint, isSelected, isAvailableForMixedPay, status.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for [PaymentSourceState]; Parceler finds it by the `$$Parcelable` suffix.
 */
class `PaymentSourceState$$Parcelable`(private val paymentSourceState: PaymentSourceState?) : Parcelable,
    ParcelWrapper<PaymentSourceState> {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        write(paymentSourceState, dest, flags, IdentityCollection())

    /**
     * Returns the wrapped instance, which is null when the wrapper was built around null.
     */
    override fun getParcel(): PaymentSourceState? = paymentSourceState

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentSourceState$$Parcelable`> = object : Parcelable.Creator<`PaymentSourceState$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PaymentSourceState$$Parcelable` =
                `PaymentSourceState$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int): Array<`PaymentSourceState$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun write(paymentSourceState: PaymentSourceState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey returns -1 when this instance has not yet been written with this map; any
            // other value means an earlier write, so only that key is emitted and the reader
            // resolves it to the same instance.
            val key = identityMap.getKey(paymentSourceState)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put assigns the new key, and it is written first so read can register the
                // instance before reading its fields.
                parcel.writeInt(identityMap.put(paymentSourceState))
                parcel.writeString(
                    InjectionUtil.getField(String::class.java, PaymentSourceState::class.java, paymentSourceState, "hint")
                )
                // Nullable booleans are written as a presence marker (-1 / 1) followed by the value
                if (InjectionUtil.getField(Boolean::class.javaObjectType, PaymentSourceState::class.java,
                        paymentSourceState, "isSelected") == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    // Example: isSelected = true writes 1 then 1, false writes 1 then 0, and null
                    // writes only -1.
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (InjectionUtil.getField(Boolean::class.javaObjectType, PaymentSourceState::class.java,
                                paymentSourceState, "isSelected")
                        ) 1 else 0
                    )
                }
                // isAvailableForMixedPay uses the same marker-then-value layout as isSelected.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, PaymentSourceState::class.java,
                        paymentSourceState, "isAvailableForMixedPay") == null
                ) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(
                        if (InjectionUtil.getField(Boolean::class.javaObjectType, PaymentSourceState::class.java,
                                paymentSourceState, "isAvailableForMixedPay")
                        ) 1 else 0
                    )
                }
                val status = InjectionUtil.getField(PaymentSourceStatus::class.java, PaymentSourceState::class.java,
                    paymentSourceState, "status")
                // The enum is stored by constant name, or as a null string when absent; read turns
                // it back with valueOf.
                parcel.writeString(status?.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): PaymentSourceState {
            // The first int is always the identity key written by write.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A reserved key means that instance is still being built further up this same
                // read, so returning it would hand back a half-filled object.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as PaymentSourceState
            }
            // The slot is reserved and filled with the empty instance before any field is read, so
            // the identity map already knows the instance during the read.
            val reservation = identityMap.reserve()
            val state = PaymentSourceState()
            identityMap.put(reservation, state)
            InjectionUtil.setField(PaymentSourceState::class.java, state, "hint", parcel.readString())
            // Reads the marker first and reads a value int only when the marker is not negative,
            // mirroring write: -1 gives null, 1 then 1 gives true, 1 then 0 gives false.
            val isSelected: Boolean? = if (parcel.readInt() < 0) null else parcel.readInt() == 1
            InjectionUtil.setField(PaymentSourceState::class.java, state, "isSelected", isSelected)
            val isAvailableForMixedPay: Boolean? = if (parcel.readInt() < 0) null else parcel.readInt() == 1
            InjectionUtil.setField(PaymentSourceState::class.java, state, "isAvailableForMixedPay", isAvailableForMixedPay)
            val statusName = parcel.readString()
            // valueOf throws IllegalArgumentException for a name that is not a PaymentSourceStatus
            // constant, for example after a constant is renamed.
            val status = if (statusName != null) PaymentSourceStatus.valueOf(statusName) else null
            InjectionUtil.setField(PaymentSourceState::class.java, state, "status", status)
            // Maps the key read from the parcel to this instance, so later references with the
            // same key return it.
            identityMap.put(identity, state)
            return state
        }
    }
}
