/*
 * Wraps a NumberRestrictions so it can travel in an Android Parcel, using the Parceler runtime to
 * read and write its fields by name through reflection. The companion's write and read must agree
 * on the layout: an identity int, then each of the eight nullable Boolean fields in the same fixed
 * order, each as a presence int followed by a 1/0 value. An IdentityCollection shared across one
 * write or read pass lets a repeated instance be sent as just its id. CREATOR calls read with a
 * fresh collection, and writeToParcel calls write with a fresh collection.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `NumberRestrictions$$Parcelable` : Parcelable, ParcelWrapper<NumberRestrictions> {
    /**
     * The wrapped value; it may be null, and writeToParcel and getParcel use it as is.
     */
    private var numberRestrictions: NumberRestrictions? = null

    constructor(input: NumberRestrictions?) {
        this.numberRestrictions = input
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A new IdentityCollection per call means instance sharing is only tracked within this
        // single write.
        `NumberRestrictions$$Parcelable`.write(numberRestrictions, out, flags, IdentityCollection())
    }

    override fun getParcel(): NumberRestrictions? {
        return numberRestrictions
    }

    /**
     * No file descriptors are written, so there are no special contents flags to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`NumberRestrictions$$Parcelable`> = object: Parcelable.Creator<`NumberRestrictions$$Parcelable`> {
            override fun createFromParcel(inParcel: Parcel): `NumberRestrictions$$Parcelable` {
                // Each unparcel starts its own identity tracking, matching the fresh collection
                // used in writeToParcel.
                return `NumberRestrictions$$Parcelable`(`NumberRestrictions$$Parcelable`.read(inParcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`NumberRestrictions$$Parcelable`?> {
                return arrayOfNulls<`NumberRestrictions$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun write(`object`: NumberRestrictions?, parcel: Parcel, parcelFlags: Int, identity: IdentityCollection) {
            // A value other than -1 means this same instance was already written in this pass.
            val nextId = identity.getKey(`object`)
            if (nextId != -1) {
                // Only the id is written for a repeated instance; read resolves it back to the
                // instance it built earlier.
                parcel.writeInt(nextId)
            } else {
                // put registers the instance and returns its new id, which read uses to tell a
                // first occurrence from a repeat.
                parcel.writeInt(identity.put(`object`))
                // Each field is encoded as -1 when null, or as 1 followed by 1 for true or 0 for
                // false, so true takes two ints and null takes one.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "incomingSms") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "incomingSms") as Boolean)) 1 else 0)
                }
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "outgoingCall") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "outgoingCall") as Boolean)) 1 else 0)
                }
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "incomingCall") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "incomingCall") as Boolean)) 1 else 0)
                }
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "internationalCalls") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "internationalCalls") as Boolean)) 1 else 0)
                }
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "isServicePaused") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "isServicePaused") as Boolean)) 1 else 0)
                }
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "outgoingSms") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "outgoingSms") as Boolean)) 1 else 0)
                }
                // This field order must stay identical to the setField order in read, or later
                // values land in the wrong fields.
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "ussdRequests") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "ussdRequests") as Boolean)) 1 else 0)
                }
                if (InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "internet") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if ((InjectionUtil.getField(Boolean::class.javaObjectType, NumberRestrictions::class.java, `object`, "internet") as Boolean)) 1 else 0)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): NumberRestrictions {
            val id = parcel.readInt()
            // A known id is either an instance already built in this pass or one still being
            // built.
            if (identity.containsKey(id)) {
                // A reserved id whose instance is not yet stored means an object refers back to
                // itself while it is still being constructed.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as NumberRestrictions
                }
            } else {
                // The slot is reserved before the object exists so the read of this instance has
                // an entry in the collection.
                val reservation = identity.reserve()
                // This relies on the no-argument constructor that the all-default data class
                // provides.
                val numberRestrictions = NumberRestrictions()
                identity.put(reservation, numberRestrictions)
                // The first readInt is the presence flag; only when it is not negative is a second
                // int read, and 1 becomes true while any other value becomes false, for example
                // the pair 1,0 gives false and a lone -1 gives null.
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "incomingSms", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "outgoingCall", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "incomingCall", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "internationalCalls", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "isServicePaused", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "outgoingSms", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "ussdRequests", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                InjectionUtil.setField(NumberRestrictions::class.java, numberRestrictions, "internet", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
                // The object is stored under the parcel's id so a later reference to that id in
                // the same pass returns this same instance.
                identity.put(id, numberRestrictions)
                return numberRestrictions
            }
        }
    }
}
