/*
 * Resets selected address fields of a wrapped ApplicationData object in place.
 */
package kg.nurtelecom.saima_account.domain

class ApplicationDataHelper(private val applicationData: ApplicationData) {
    /**
     * Data clearing method
     */
    fun clearData() {
        // IDs, city area, phone and personal names are left unchanged.
        with(applicationData) {
            regionName = null
            cityName = null
            streetName = null
            houseNumber = null
        }
    }
}
