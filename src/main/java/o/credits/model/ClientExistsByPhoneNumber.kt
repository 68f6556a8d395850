/*
 * Wraps one non-nullable boolean status that has no default, so callers must supply it.
 */
package o.credits.model

data class ClientExistsByPhoneNumber(
    val status: Boolean
)
