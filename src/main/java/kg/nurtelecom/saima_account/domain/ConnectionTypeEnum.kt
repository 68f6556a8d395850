package kg.nurtelecom.saima_account.domain

/**
 * Enum class to define type of connection user wants to connect
 */

enum class ConnectionTypeEnum(val type: String) {
    /**
     * The text lives in `type` ("4G"), which differs from the constant name TYPE_4G.
     */
    TYPE_4G("4G"),
    TYPE_WIRED("WIRED")
}
