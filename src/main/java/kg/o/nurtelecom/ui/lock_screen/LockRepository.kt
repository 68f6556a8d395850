/*
 * Keeps the lock-screen PIN and a failed-attempt counter in the app preferences, read fresh on
 * each access.
 */
package kg.o.nurtelecom.ui.lock_screen

import javax.inject.Inject

import storage.prefs.AppPreferences

class LockRepository
@Inject constructor(private val pref: AppPreferences){

    var pinCode: String?
        get() {
            return pref.pinCode
        }
        set(pin) {
            pref.pinCode = pin
        }

    val accessAttempts
        get() = pref.pinCodeAttemptCounter

    private fun setPinCodeAttemptCounter(counter: Int) {
        pref.pinCodeAttemptCounter = counter
    }

    fun increaseAttempts() {
        // Reads the current count and then writes it back plus one, so 2 becomes 3.
        setPinCodeAttemptCounter(accessAttempts + 1)
    }

    fun resetAttempts() {
        pref.pinCodeAttemptCounter = 0
    }
}
