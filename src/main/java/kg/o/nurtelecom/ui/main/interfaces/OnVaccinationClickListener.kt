/*
 * Single-method callback with no arguments, fired on a vaccination status click.
 */
package kg.o.nurtelecom.ui.main.interfaces

interface OnVaccinationClickListener {
    fun onVaccinationStatusClick()
}
