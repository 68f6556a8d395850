/*
 * Wraps a DeviceInformation so it can travel inside an Android Parcel, copying its twelve String
 * fields by name through Parceler's InjectionUtil rather than through its constructor. Both write
 * and read share an IdentityCollection that maps each object to an integer id, so an instance
 * already seen in the same pass is sent or resolved as just that id. The write side always emits
 * the id first and then the fields, and read consumes them in the same sequence, so the field
 * order in both methods must stay identical. CREATOR is the entry point Android uses to rebuild
 * the wrapper, calling read with a fresh identity map.
 */
package kg.nurtelecom.card_issuance.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * The wrapped value may be null; getParcel hands back exactly what was stored here or what read
 * produced.
 */
class `DeviceInformation$$Parcelable`(
    private var deviceInformation: DeviceInformation?
) : Parcelable, ParcelWrapper<DeviceInformation> {

    /**
     * A new IdentityCollection per call means ids are only shared within this one write, not
     * across separate parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(deviceInformation, dest, flags, IdentityCollection())
    }

    override fun getParcel(): DeviceInformation? {
        return deviceInformation
    }

    /**
     * Zero tells Android the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`DeviceInformation$$Parcelable`>
                = object : Parcelable.Creator<`DeviceInformation$$Parcelable`> {

            // Mirrors writeToParcel: a fresh identity map, so ids read here match those assigned
            // by a single write call.
            override fun createFromParcel(parcel: Parcel): `DeviceInformation$$Parcelable`? {
                return `DeviceInformation$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DeviceInformation$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(
            deviceInformation: DeviceInformation?,
            dest: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // A key of -1 means this object has not yet been written in the current pass.
            val key = identityMap.getKey(deviceInformation)

            // For a repeat the stream gets only the earlier id and no fields. For example, writing
            // the same instance twice with one map gives a new id plus 12 strings, then that id
            // alone, and read returns the same object both times.
            if (key != -1) {
                dest.writeInt(key)
            } else {

                // put assigns the next id and returns it, and that id is written ahead of the
                // fields because read takes its first int as the identity.
                dest.writeInt(identityMap.put(deviceInformation))
                // The fields are read by name and written as strings in a fixed order that read
                // must repeat exactly, or each value lands in the wrong field.
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceType"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "osVersion"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceIPAddressV4"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "osType"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceModel"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceManufacturer"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceID"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceLanguageCode"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceName"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceNumber"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceBrand"
                    )
                )
                dest.writeString(
                    InjectionUtil.getField<String>(
                        String::class.java,
                        DeviceInformation::class.java,
                        deviceInformation,
                        "deviceLocation"
                    )
                )
            }
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityMap: IdentityCollection
        ): DeviceInformation? {
            // The leading int is the identity that write put in front of every instance.
            val id = parcel.readInt()

            // A known id points to an object already rebuilt earlier in this parcel, so that
            // instance is returned instead of reading fields.
            if (identityMap.containsKey(id)) {
                // A reserved id means the object with this id is still being built further up the
                // call stack, so the reference is circular and reading stops with an exception.
                if(identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<DeviceInformation>(id)
            } else {
                // A slot is reserved and filled with the new instance before its fields are read,
                // so a nested reference to it can be found in the map.
                val reservation = identityMap.reserve()
                // This no-argument call works because every constructor parameter of
                // DeviceInformation has a null default.
                val information = DeviceInformation()
                identityMap.put(reservation, information)
                // setField writes straight into the field by name, which is how the read-only
                // properties get their values after construction.
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceType",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "osVersion",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceIPAddressV4",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "osType",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceModel",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceManufacturer",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceID",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceLanguageCode",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceName",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceNumber",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceBrand",
                    parcel.readString()
                )
                InjectionUtil.setField(
                    DeviceInformation::class.java,
                    information,
                    "deviceLocation",
                    parcel.readString()
                )
                // The instance is also stored under the id taken from the stream, so later
                // occurrences of that id in this parcel resolve to this same object.
                identityMap.put(id, information)
                return information
            }
        }
    }
}
