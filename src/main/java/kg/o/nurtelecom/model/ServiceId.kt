/*
 * Names the numeric category ids that other code compares against, and adds a separate list of six
 * further ids.
 */
package kg.o.nurtelecom.model

object ServiceId {
    const val YANDEX_PLUS: Long = 295
    const val OTHER_SERVICES: Long = 72
    const val ROAMING: Long = 118
    const val PHONE_MANAGEMENT: Long = 119
    const val FOR_INTERNET: Long = 136
    const val LOW_BALANCE: Long = 66
    const val INFO_FUN: Long = 69
    const val CALL_MANAGEMENT: Long = 70
    const val EDUCATION: Long = 275
    const val MOBILE_SALARY: Long = 216
    const val SUPERHYPE: Long = 177
    const val OUT_CALL: Long = 235
    const val OTV: Long = 217
    const val SPORT: Long = 255
    /**
     * Has the same value as EDUCATION, so any check for either constant matches the same id.
     */
    const val EL_MEKTEP_CATEGORY: Long = 275

    val elMektepServices: List<Long> = listOf(2653L, 2655L, 2660L, 2654L, 2656L, 2661L)
}
