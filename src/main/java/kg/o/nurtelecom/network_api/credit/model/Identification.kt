/*
 * Lists four identification states; declaration order fixes each constant's ordinal.
 */
package kg.o.nurtelecom.network_api.credit.model

enum class Identification {
    IDENT, NOT_IDENT, IN_PROCESS, EXPIRED
}
