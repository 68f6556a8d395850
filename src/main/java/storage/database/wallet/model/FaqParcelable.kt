/*
 * Wraps a Faq so it can travel in an Android Parcel, reading and writing its fields by reflection
 * through InjectionUtil. write and read each share one IdentityCollection across a single
 * operation. Each Faq gets an integer identity, and an instance seen again is written as that
 * identity alone. Fields follow a fixed order (question, answer, then an id flag and value), and
 * read must consume them in exactly that order.
 */
package storage.database.wallet.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves the wrapper class by this exact name.
class `Faq$$Parcelable`(private val faq: Faq) : Parcelable, ParcelWrapper<Faq> {

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(faq, parcel, flags, IdentityCollection())

    override fun getParcel(): Faq = faq

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`Faq$$Parcelable`> = object : Parcelable.Creator<`Faq$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Faq$$Parcelable` = `Faq$$Parcelable`(read(parcel, IdentityCollection()))
            override fun newArray(size: Int): Array<`Faq$$Parcelable`?> = arrayOfNulls(size)

        }

        @JvmStatic fun write(faq: Faq, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val faqIdentity = identityMap.getKey(faq)
            // Already seen in this operation, so only the identity is written and read returns the
            // object it has already built.
            if (faqIdentity != -1) {
                parcel.writeInt(faqIdentity)
            }
            else {
                parcel.writeInt(identityMap.put(faq))
                parcel.writeString(InjectionUtil.getField(String::class.java, Faq::class.java, faq, "question"))
                parcel.writeString(InjectionUtil.getField(String::class.java, Faq::class.java, faq, "answer"))
                // A null id becomes the flag -1 with no long after it; otherwise the flag 1 is
                // followed by the long, so read knows whether a long follows.
                if (InjectionUtil.getField(Long::class.javaObjectType, Faq::class.java, faq, "id") == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, Faq::class.java, faq, "id")!!.toLong())
                }

            }
        }

        @JvmStatic fun read(parcel: Parcel, identityMap: IdentityCollection): Faq {
            val faqIdentity = parcel.readInt()
            if (identityMap.containsKey(faqIdentity)) {
                // A reserved identity belongs to an object that is still being built, so reaching
                // it again means a cycle.
                if (identityMap.isReserved(faqIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityMap.get(faqIdentity) as Faq
                }
            } else {
                // Reserving and storing the object before its fields are read lets references back
                // to it resolve to this same instance.
                val realFaqIdentity = identityMap.reserve()
                val faq = Faq()
                identityMap.put(realFaqIdentity, faq)
                InjectionUtil.setField(Faq::class.java, faq, "question", parcel.readString())
                InjectionUtil.setField(Faq::class.java, faq, "answer", parcel.readString())
                if (parcel.readInt() < 0) {
                    InjectionUtil.setField(Faq::class.java, faq, "id", null)
                } else {
                    InjectionUtil.setField(Faq::class.java, faq, "id", parcel.readLong())
                }

                // Also records the object under the identity read from the stream, which is the
                // number later back-references carry.
                identityMap.put(faqIdentity, faq)
                return faq
            }
        }
    }
}
