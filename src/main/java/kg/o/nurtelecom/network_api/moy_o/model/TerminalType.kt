package kg.o.nurtelecom.network_api.moy_o.model

/**
 * The kind of a terminal; value is the attribute string the server sends for it.
 */
enum class TerminalType(val value: String) {
    CASHINOUT("CASHINOUT")
}
