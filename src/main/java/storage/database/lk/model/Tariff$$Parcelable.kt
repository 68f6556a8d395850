/*
 * Copies a Tariff into an Android Parcel and rebuilds it from one. The wrapper holds one Tariff,
 * and writeToParcel and CREATOR each start a fresh IdentityCollection before calling the static
 * write or read. write reads each field by reflection and emits it in a fixed sequence; read
 * consumes that same sequence and sets the fields by reflection on a new Tariff, so both must list
 * the fields in exactly the same order. Nested Link, AdditionalMobileIcon, TariffDetail and
 * CategoryTariff values go through their own write and read with the shared identity map, so an
 * object seen twice is written once and later referred to by its id.
 */
package storage.database.lk.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps a possibly null Tariff so it can be placed in a Bundle or Intent as a Parcelable, and
 * unwrapped again through ParcelWrapper.getParcel.
 */
class `Tariff$$Parcelable`(private val tariff: Tariff?): Parcelable, ParcelWrapper<Tariff> {
    override fun getParcel(): Tariff? {
        return tariff
    }
    /**
     * Zero declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new identity map per top-level write means repeated instances are shared only within
        // this one parcel.
        write(tariff, dest, flags, IdentityCollection())
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<`Tariff$$Parcelable`> = object : Parcelable.Creator<`Tariff$$Parcelable`> {
            // Reading also starts from an empty identity map, which mirrors the fresh map used in
            // writeToParcel so the ids in the stream line up.
            override fun createFromParcel(source: Parcel): `Tariff$$Parcelable` = `Tariff$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<out `Tariff$$Parcelable`?> = arrayOfNulls(size)
        }
        
        /**
         * Primary Parcel serialization entry point. Serializes all fields of the given input
         * into the given output Parcel.
         *
         * @param input the object to be serialized
         * @param output the output Parcel
         * @param flags the flags passed to Parcelable.writeToParcel
         * @param identityMap the identityMap to keep track of unique object instances and handle cyclic dependencies.
         */
        @JvmStatic
        fun write(input: Tariff?, output: Parcel, flags: Int, identityMap: IdentityCollection) {
            // look if we've already put this object in the map
            val id = identityMap.getKey(input)
            // Any value other than -1 means this instance was already written earlier in this
            // parcel, so only its id goes out and read later returns the same object.
            if (id != -1) {
                // use the map to handle the instance loop of object graph
                output.writeInt(id)
                return
            }
            // The key returned by put comes first, so read can register the new Tariff under it
            // before reading any nested object that may point back to it.
            output.writeInt(identityMap.put(input))
            output.writeString(InjectionUtil.getField(String::class.java, Tariff::class.java, input, "descHtml"))
            // A nullable Int is written as a marker followed by the value: 5 becomes 1 then 5, and
            // null becomes only -1 with nothing after it.
            val orderNumber: Int? = InjectionUtil.getField(Int::class.javaObjectType, Tariff::class.java, input, "orderNumber")
            if (orderNumber == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(1)
                output.writeInt(orderNumber)
            }
            // A Boolean is stored as an int, 1 for true and 0 for false; read treats only 1 as
            // true.
            output.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Tariff::class.java, input, "isConnectable") as Boolean) 1 else 0)
            output.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Tariff::class.java, input, "canEdit") as Boolean) 1 else 0)
            output.writeString(InjectionUtil.getField(String::class.java, Tariff::class.java, input, "functionalityCode"))
            // The link is written in place with the same identity map and flags, so its bytes sit
            // between functionalityCode and functionality in the stream.
            `Link$$Parcelable`.write(InjectionUtil.getField(Link::class.java, Tariff::class.java, input, "link"), output, flags, identityMap)
            val functionality: Int? = InjectionUtil.getField(Int::class.javaObjectType, Tariff::class.java, input, "functionality")
            if (functionality == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(1)
                output.writeInt(functionality)
            }
            output.writeString(InjectionUtil.getField(String::class.java, Tariff::class.java, input, "title"))
            output.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Tariff::class.java, input, "isActive") as Boolean) 1 else 0)
            // A list is written as its size followed by its elements, or as -1 when the list is
            // null: ["a","b"] becomes 2, "a", "b", and an empty list becomes only 0.
            val tags: List<String>? = InjectionUtil.getField(InjectionUtil.GenericType<List<String>>(), Tariff::class.java, input, "tags")
            if (tags == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(tags.size)
                for (value in tags) {
                    output.writeString(value)
                }
            }
            val additionalMobileIcons: List<AdditionalMobileIcon>? = InjectionUtil.getField(InjectionUtil.GenericType<List<AdditionalMobileIcon>>(), Tariff::class.java, input, "additionalMobileIcons")
            if (additionalMobileIcons == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(additionalMobileIcons.size)
                for (input1 in additionalMobileIcons) {
                    `AdditionalMobileIcon$$Parcelable`.write(input1, output, flags, identityMap)
                }
            }
            output.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Tariff::class.java, input, "isCurrent") as Boolean) 1 else 0)
            output.writeString(InjectionUtil.getField(String::class.java, Tariff::class.java, input, "underTitleHtml"))
            val functionalityGroupId: Int? = InjectionUtil.getField(Int::class.javaObjectType, Tariff::class.java, input, "functionalityGroupId")
            if (functionalityGroupId == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(1)
                output.writeInt(functionalityGroupId)
            }
            output.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE, Tariff::class.java, input, "isRecommended") as Boolean) 1 else 0)
            // The id is written as a raw long with no null marker because the field is a non-null
            // Long.
            output.writeLong(InjectionUtil.getField(java.lang.Long.TYPE, Tariff::class.java, input, "id") as Long)
            val detail: List<TariffDetail>? = InjectionUtil.getField(InjectionUtil.GenericType<List<TariffDetail>>(), Tariff::class.java, input, "detail")
            if (detail == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(detail.size)
                for (input2 in detail) {
                    `TariffDetail$$Parcelable`.write(input2, output, flags, identityMap)
                }
            }
            // Each category element gets its own marker: [3, null] becomes 2, then 1 and 3L, then
            // -1.
            val categories: List<Long?>? = InjectionUtil.getField(InjectionUtil.GenericType<List<Long?>>(), Tariff::class.java, input, "categories")
            if (categories == null) {
                output.writeInt(-1)
            } else {
                output.writeInt(categories.size)
                for (value in categories) {
                    if (value == null) {
                        output.writeInt(-1)
                    } else {
                        output.writeInt(1)
                        output.writeLong(value.toLong())
                    }
                }
            }
            output.writeString(InjectionUtil.getField(String::class.java, Tariff::class.java, input, "underTitle"))
            `CategoryTariff$$Parcelable`.write(InjectionUtil.getField(CategoryTariff::class.java, Tariff::class.java, input, "category"), output, flags, identityMap)
            output.writeString(InjectionUtil.getField(String::class.java, Tariff::class.java, input, "desc"))
        }
        
        /**
         * Primary Parcel deserialization entry point.
         *
         * This method does not create a new instance of Tariff$$Parcelable.  Rather
         * it creates a new instance of Tariff and serializes all serializable
         * field data parcel to that new instance.
         *
         * @param input the input Parcel to deserialize from
         * @param identityMap the identity map to keep track of objects for cyclic
         *   dependencies
         * @return the deserialized Tariff instance
         */
        @JvmStatic
        fun read(input: Parcel, identityMap: IdentityCollection): Tariff {
            // look if the next part is an id reference
            val id = input.readInt()
            // An id already in the map refers to an object rebuilt earlier from this parcel, so no
            // field data follows it.
            if (identityMap.containsKey(id)) {
                // if so use it
                if (identityMap.isReserved(id)) {
                    // A reserved id whose object is not yet stored means a reference points back
                    // into an object still being built.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(id) as Tariff
            }
            // The empty Tariff is registered before any field is read, so a nested object that
            // refers back to this Tariff resolves to this same instance.
            val key = identityMap.reserve()
            // Tariff() works with no arguments because every constructor parameter has a default
            // value.
            val generatedInstance: Any = Tariff()
            identityMap.put(key, generatedInstance)
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "descHtml", input.readString())
            // Only when the marker is not negative is a second int consumed; on -1 the next read
            // starts at the following field.
            val orderNumber: Int? = if (input.readInt() < 0) null else input.readInt()
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "orderNumber", orderNumber)
            val isConnectable: Boolean = if (input.readInt() == 1) true else false
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "isConnectable", isConnectable)
            val canEdit: Boolean = if (input.readInt() == 1) true else false
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "canEdit", canEdit)
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "functionalityCode", input.readString())
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "link", `Link$$Parcelable`.read(input, identityMap))
            val functionality: Int? = if (input.readInt() < 0) null else input.readInt()
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "functionality", functionality)
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "title", input.readString())
            val isActive: Boolean = if (input.readInt() == 1) true else false
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "isActive", isActive)
            var tags: ArrayList<String?>? = null
            val tags_size: Int = input.readInt()
            if (tags_size >= 0) {
                tags = ArrayList<String?>(tags_size)
                // For a size of 0 the range 0..-1 is empty, so the result is an empty list rather
                // than null; only -1 gives null.
                for (i in 0..tags_size - 1) {
                    tags.add(input.readString())
                }
            }
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "tags", tags)
            var additionalMobileIcons: ArrayList<AdditionalMobileIcon>? = null
            val additionalMobileIcons_size: Int = input.readInt()
            if (additionalMobileIcons_size >= 0) {
                additionalMobileIcons = ArrayList<AdditionalMobileIcon>(additionalMobileIcons_size)
                for (i1 in 0..additionalMobileIcons_size - 1) {
                    additionalMobileIcons.add(`AdditionalMobileIcon$$Parcelable`.read(input, identityMap))
                }
            }
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "additionalMobileIcons", additionalMobileIcons)
            val isCurrent: Boolean = if (input.readInt() == 1) true else false
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "isCurrent", isCurrent)
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "underTitleHtml", input.readString())
            val functionalityGroupId: Int? = if (input.readInt() < 0) null else input.readInt()
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "functionalityGroupId", functionalityGroupId)
            val isRecommended: Boolean = if (input.readInt() == 1) true else false
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "isRecommended", isRecommended)
            // Read as a long with no marker, matching how write emits id.
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "id", input.readLong())
            var detail: ArrayList<TariffDetail>? = null
            val detail_size: Int = input.readInt()
            if (detail_size >= 0) {
                detail = ArrayList<TariffDetail>(detail_size)
                for (i2 in 0..detail_size - 1) {
                    detail.add(`TariffDetail$$Parcelable`.read(input, identityMap))
                }
            }
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "detail", detail)
            var categories: ArrayList<Long?>? = null
            val categories_size: Int = input.readInt()
            if (categories_size >= 0) {
                categories = ArrayList<Long?>(categories_size)
                for (i3 in 0..categories_size - 1) {
                    // A negative marker adds null and consumes nothing more; otherwise the long
                    // that follows is read.
                    categories.add(if (input.readInt() < 0) null else input.readLong())
                }
            }
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "categories", categories)
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "underTitle", input.readString())
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "category", `CategoryTariff$$Parcelable`.read(input, identityMap))
            InjectionUtil.setField(Tariff::class.java, generatedInstance, "desc", input.readString())
            // The finished instance is also stored under the id read at the start, so later
            // references to that id in the parcel return it.
            identityMap.put(id, generatedInstance)
            return generatedInstance as Tariff
        }
    }
}
