/*
 * Writes a PetroleumConfig to an Android Parcel and rebuilds it, using the same identity-key
 * scheme as PaymentSourceState's wrapper: a fresh IdentityCollection for each top-level call, a
 * key before each new instance, and only the key for an instance already written. Both fields are
 * non-null booleans, each stored as a single int, 1 for true and 0 for false, with no presence
 * marker.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parceler wrapper for [PetroleumConfig]; Parceler finds it by the `$$Parcelable` suffix.
 */
class `PetroleumConfig$$Parcelable`(private val petroleumConfig: PetroleumConfig?) : Parcelable,
    ParcelWrapper<PetroleumConfig> {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        write(petroleumConfig, dest, flags, IdentityCollection())

    override fun getParcel(): PetroleumConfig? = petroleumConfig

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PetroleumConfig$$Parcelable`> = object : Parcelable.Creator<`PetroleumConfig$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PetroleumConfig$$Parcelable` =
                `PetroleumConfig$$Parcelable`(read(source, IdentityCollection()))

            override fun newArray(size: Int): Array<`PetroleumConfig$$Parcelable`?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun write(petroleumConfig: PetroleumConfig?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance is new to the map; otherwise only the earlier key is written.
            val key = identityMap.getKey(petroleumConfig)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(petroleumConfig))
                // The order is isAvailableMixedPay then isAvailableBonusPay; read consumes them in
                // the same order, so changing either side swaps the two flags.
                parcel.writeInt(
                    if (InjectionUtil.getField(Boolean::class.java, PetroleumConfig::class.java, petroleumConfig,
                            "isAvailableMixedPay")
                    ) 1 else 0
                )
                parcel.writeInt(
                    if (InjectionUtil.getField(Boolean::class.java, PetroleumConfig::class.java, petroleumConfig,
                            "isAvailableBonusPay")
                    ) 1 else 0
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): PetroleumConfig {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // Reserved means the instance is still being built higher up in this read, so it
                // cannot be returned yet.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as PetroleumConfig
            }
            // Reserving the slot and storing the blank instance before reading fields registers it
            // in the map for the whole read.
            val reservation = identityMap.reserve()
            val config = PetroleumConfig()
            identityMap.put(reservation, config)
            // Any value other than 1 reads as false.
            val isAvailableMixedPay = parcel.readInt() == 1
            InjectionUtil.setField(PetroleumConfig::class.java, config, "isAvailableMixedPay", isAvailableMixedPay)
            val isAvailableBonusPay = parcel.readInt() == 1
            InjectionUtil.setField(PetroleumConfig::class.java, config, "isAvailableBonusPay", isAvailableBonusPay)
            // Links the parcel's key to the instance so repeated keys resolve to it.
            identityMap.put(identity, config)
            return config
        }
    }
}
