/*
 * Writes a DatePeriodHelper into an Android Parcel and rebuilds it, getting and setting each field
 * by name through InjectionUtil. write and read handle the fields in one fixed order, and the two
 * must stay in step because the parcel holds only values, not field names. An IdentityCollection
 * gives each instance an integer key, so an object that was already written in the same pass goes
 * out as its key alone and is read back as the same object. writeToParcel and CREATOR each start a
 * fresh IdentityCollection, so this sharing spans one top-level write or read only.
 */
package core.utils

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one DatePeriodHelper as a Parcelable; getParcel hands back that same instance.
 */
class `DatePeriodHelper$$Parcelable`(datePeriodHelper: DatePeriodHelper) : Parcelable,
    ParcelWrapper<DatePeriodHelper> {
    private val datePeriodHelper: DatePeriodHelper

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // flags is passed on to write, which does not use it.
        write(datePeriodHelper, dest, flags, IdentityCollection())
    }

    override fun getParcel(): DatePeriodHelper {
        return datePeriodHelper
    }

    override fun describeContents(): Int {
        // Zero means the parcel content holds no file descriptors.
        return 0
    }

    companion object {
        @JvmStatic
        fun write(
            datePeriodHelper: DatePeriodHelper,
            parcel: Parcel,
            flags: Int,
            identityMap: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet seen; a seen instance is written as its
            // key alone, and read resolves that key to the object it already built.
            val key = identityMap.getKey(datePeriodHelper)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The key goes before the fields because read takes this int first to decide whether
            // any fields follow.
            parcel.writeInt(identityMap.put(datePeriodHelper))
            run {
                // Fields are found by their string names, so renaming or retyping a field in
                // DatePeriodHelper is caught only at run time.
                val value = InjectionUtil.getField(
                    Int::class.javaPrimitiveType,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "MONTH"
                )
                // The day-count constants are written like other fields, so read restores them
                // from the parcel instead of keeping the values set at construction.
                parcel.writeInt(value)
            }
            run {
                val value = InjectionUtil.getField(
                    String::class.java,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "regex"
                )
                parcel.writeString(value)
            }
            run {
                val value = InjectionUtil.getField(
                    Int::class.javaPrimitiveType,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "YEAR"
                )
                parcel.writeInt(value)
            }
            run {
                val value = InjectionUtil.getField(
                    Calendar::class.java,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "endDate"
                )
                // Calendar is Serializable, so each date is stored whole, including its time of
                // day and time zone.
                parcel.writeSerializable(value)
            }
            run {
                val value = InjectionUtil.getField(
                    Interval::class.java,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "interval"
                )
                // The interval is stored as its enum name, or as a null string when interval is
                // null.
                parcel.writeString(value?.name)
            }
            run {
                val value = InjectionUtil.getField(
                    Int::class.javaPrimitiveType,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "WEEK"
                )
                parcel.writeInt(value)
            }
            run {
                val value = InjectionUtil.getField(
                    Int::class.javaPrimitiveType,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "DAY"
                )
                parcel.writeInt(value)
            }
            run {
                val value = InjectionUtil.getField(
                    Calendar::class.java,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "startDate"
                )
                parcel.writeSerializable(value)
            }
            run {
                val value = InjectionUtil.getField(
                    String::class.java,
                    DatePeriodHelper::class.java,
                    datePeriodHelper,
                    "alternativeRegex"
                )
                // A null alternativeRegex is stored as null and comes back as null.
                parcel.writeString(value)
            }
        }

        /**
         * Rebuilds a helper from the parcel, or returns the instance already read under the same
         * key in this identityMap.
         */
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DatePeriodHelper {
            var datePeriodHelper: DatePeriodHelper
            val id = parcel.readInt()
            // If a known id still has only a reserved slot, the object is referenced while it is
            // still being built, so reading stops with an exception.
            if (identityMap.containsKey(id)) {
                if (identityMap.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                // A back-reference consumes nothing more from the parcel, because write emitted
                // only the key.
                datePeriodHelper = identityMap.get(id) as DatePeriodHelper
                return datePeriodHelper
            }
            // The slot is reserved and then filled with the new instance before any field is read,
            // so a nested reference to this object would find it.
            val reservedId = identityMap.reserve()
            // The no-argument constructor runs init and creates fresh Calendars; the endDate and
            // startDate reads below replace them.
            datePeriodHelper = DatePeriodHelper()
            identityMap.put(reservedId, datePeriodHelper)
            run {
                val localObject = datePeriodHelper
                val value = parcel.readInt()
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "MONTH",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                val value = parcel.readString()
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "regex",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                val value = parcel.readInt()
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "YEAR",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                // A null from readSerializable passes the nullable cast and is stored as a null
                // endDate.
                val value = parcel.readSerializable() as Calendar?
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "endDate",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                // Enum.valueOf throws IllegalArgumentException when the stored name matches no
                // Interval constant; a null name leaves interval null.
                val value = parcel.readString()
                    ?.let { Interval.valueOf(it) }
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "interval",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                val value = parcel.readInt()
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "WEEK",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                val value = parcel.readInt()
                InjectionUtil.setField(DatePeriodHelper::class.java, localObject, "DAY", value)
            }
            run {
                val localObject = datePeriodHelper
                val value = parcel.readSerializable() as Calendar?
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "startDate",
                    value
                )
            }
            run {
                val localObject = datePeriodHelper
                val value = parcel.readString()
                InjectionUtil.setField(
                    DatePeriodHelper::class.java,
                    localObject,
                    "alternativeRegex",
                    value
                )
            }
            // Also registers the instance under the id that was read, so later back-references in
            // this pass that carry that id return it.
            identityMap.put(id, datePeriodHelper)
            return datePeriodHelper
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`DatePeriodHelper$$Parcelable`> = object : Parcelable.Creator<`DatePeriodHelper$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DatePeriodHelper$$Parcelable` {
                // Each top-level read uses its own IdentityCollection, so keys never resolve to
                // objects from another parcel entry.
                return `DatePeriodHelper$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DatePeriodHelper$$Parcelable`?> {
                // The slots stay null until the caller fills them.
                return arrayOfNulls(size)
            }
        }
    }

    init {
        // Holds the helper by reference, so later changes to it appear in what writeToParcel
        // writes.
        this.datePeriodHelper = datePeriodHelper
    }
}
