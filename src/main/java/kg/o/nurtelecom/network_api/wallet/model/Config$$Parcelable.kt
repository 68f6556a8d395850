/*
 * Carries a Config through an Android Parcel, writing a handle and then id, type and requisite as
 * strings that are read back in that same order through InjectionUtil. The nullable enum type is
 * stored by its constant name and rebuilt with valueOf. The static write and read take an
 * IdentityCollection, so a Config reached twice in one pass is written once and restored as one
 * instance. writeToParcel and createFromParcel each start with an empty collection.
 */
package kg.o.nurtelecom.network_api.wallet.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Config$$Parcelable`(private val config: Config) : Parcelable, ParcelWrapper<Config> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(config, parcel, flags, org.parceler.IdentityCollection())
    }

    override fun describeContents(): Int = 0

    override fun getParcel(): Config = config

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Config$$Parcelable`> =
            object : Parcelable.Creator<`Config$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `Config$$Parcelable` {
                    return `Config$$Parcelable`(
                        read(
                            parcel,
                            org.parceler.IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`Config$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun write(
            `object`: Config,
            parcel: Parcel,
            flags: Int,
            identity: IdentityCollection
        ) {
            val existingHandle = identity.getKey(`object`)
            // A known object is written as its handle alone, and read resolves that handle to the
            // instance it already built.
            if (existingHandle != -1) {
                parcel.writeInt(existingHandle)
            } else {
                val handle = identity.put(`object`)
                parcel.writeInt(handle)
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        Config::class.java,
                        `object`,
                        "id"
                    )
                )
                // The enum travels as its name, or as a null string when type is null.
                parcel.writeString(
                    InjectionUtil.getField(
                        TransactionType::class.java,
                        Config::class.java,
                        `object`,
                        "type"
                    )?.name
                )
                parcel.writeString(
                    InjectionUtil.getField(
                        String::class.java,
                        Config::class.java,
                        `object`,
                        "requisite"
                    )
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): Config {
            val handle = parcel.readInt()

            return if (identity.containsKey(handle)) {
                // A reserved handle marks an object whose fields are still being read, so reuse
                // would return an unfinished Config.
                if (identity.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                identity.get(handle) as Config
            } else {
                // The reservation is taken before the fields are read, so a loop back to this
                // object is detected above.
                val reservation = identity.reserve()
                val `object` = Config()
                identity.put(reservation, `object`)

                InjectionUtil.setField(Config::class.java, `object`, "id", parcel.readString())
                // A null string leaves type null. A name that matches no TransactionType constant
                // makes valueOf throw IllegalArgumentException.
                InjectionUtil.setField(
                    Config::class.java,
                    `object`,
                    "type",
                    parcel.readString()?.let { TransactionType.valueOf(it) })
                InjectionUtil.setField(Config::class.java, `object`, "requisite", parcel.readString())
                identity.put(handle, `object`)
                `object`
            }
        }
    }
}
