package welradex.chat.data

/**
 * Every field defaults to null, so WelradexRequestParams() is valid with nothing set.
 */
data class WelradexRequestParams(
    val identificator: String? = null,
    val applicationType: String? = null,
    val isEsimSupported: Boolean? = null,
)
