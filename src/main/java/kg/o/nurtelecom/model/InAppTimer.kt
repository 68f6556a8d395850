/*
 * Ties a countdown in seconds to an in-app notification id.
 */
package kg.o.nurtelecom.model

data class InAppTimer(
        var inAppNotificationId: Long? = null,
        var countDownSeconds: Long? = null
) {

    /**
     * Null seconds count as zero, and 5 seconds gives 5000.
     */
    fun countDownInMillis(): Long {
        return (countDownSeconds ?: 0) * 1000
    }

}
