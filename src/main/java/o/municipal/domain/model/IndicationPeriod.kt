/*
 * Two nullable Int bounds, made parcelable by Parceler through IndicationPeriod$$Parcelable.
 */
package o.municipal.domain.model

import org.parceler.Parcel

@Parcel
data class IndicationPeriod(
    var after: Int? = null,
    var before: Int? = null
) {

    /**
     * Throws NullPointerException unless both are set; after=20, before=25 gives 20..25.
     */
    fun getIndicationPeriod(): IntRange {
        return IntRange(after!!.toInt(), before!!.toInt())
    }


}
