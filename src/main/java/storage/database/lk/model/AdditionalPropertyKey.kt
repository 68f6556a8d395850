/*
 * Two fixed keys: VACCINE_QR and VACCINE_AGREEMENT.
 */
package storage.database.lk.model

enum class AdditionalPropertyKey {
    VACCINE_QR,
    VACCINE_AGREEMENT
}
