/*
 * Four states a number can be in, from ACTIVE to IN_BLACK_LIST.
 */
package kg.o.nurtelecom.model

/**
 * Статус msisdn
 */
enum class MsisdnStatus {
    ACTIVE,
    WAITING,
    SUSPEND,
    IN_BLACK_LIST
}
