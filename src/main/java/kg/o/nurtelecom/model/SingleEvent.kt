package kg.o.nurtelecom.model

/**
 * An event whose value can be taken only once; every call after the first returns null.
 */
open class SingleEvent<out T>(private val value: T? = null) : Event() {

    private var isProcessed: Boolean = false

    /**
     * The first call flags the event as processed and returns the value, even when that value is
     * null.
     */
    fun getNonHandledValueOrNull(): T? {
        return if (isProcessed) {
            null
        } else {
            isProcessed = true
            value
        }
    }
}
