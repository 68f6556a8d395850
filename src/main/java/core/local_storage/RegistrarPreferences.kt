/*
 * Keeps registration progress and SMS counters in a private SharedPreferences file. Each value is
 * a property that reads the file on every get and writes it through an edit block on every set.
 * Constructing the class stores it in the companion's instance, and a later construction replaces
 * it. reset() writes every property back to its getter's default.
 */
package core.local_storage

import android.content.Context
import androidx.core.content.edit

class RegistrarPreferences(private val context: Context) {

    init {
        // Reading instance before any construction throws UninitializedPropertyAccessException,
        // because it is lateinit.
        instance = this
    }

    companion object {

        private const val STORAGE_NAME = "kg.o.nurtelecom.registrar"

        lateinit var instance: RegistrarPreferences

        private const val REGISTRATION_ID = "REGISTRATION_ID"

        private const val REGISTRATION_LAST_STEP = "REGISTRATION_LAST_STEP"
        private const val REGISTRATION_LAST_STEP_INDEX = "REGISTRATION_LAST_STEP_INDEX"

        private const val SMS_TIMEOUT = "SMS_TIMEOUT"
        private const val SMS_COUNTER = "SMS_COUNTER"
        private const val SMS_INPUT_COUNTER = "SMS_INPUT_COUNTER"
    }

    private val pref = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * -1 means no id has been stored, and reset() writes -1 back.
     */
    var registrationId: Int
        get() = pref.getInt(REGISTRATION_ID, -1)
        set(value) {
            // androidx edit applies by default, so the next get sees the value at once while the
            // disk write finishes later.
            pref.edit {
                putInt(REGISTRATION_ID, value)
            }
        }

    var lastStep: String?
        get() = pref.getString(REGISTRATION_LAST_STEP, null)
        set(value) {
            pref.edit {
                putString(REGISTRATION_LAST_STEP, value)
            }
        }

    var lastStepIndex: Int
        get() = pref.getInt(REGISTRATION_LAST_STEP_INDEX, 0)
        set(value) {
            pref.edit {
                putInt(REGISTRATION_LAST_STEP_INDEX, value)
            }
        }

    var smsTimeout: Long
        get() = pref.getLong(SMS_TIMEOUT, 0)
        set(value) {
            pref.edit {
                putLong(SMS_TIMEOUT, value)
            }
        }

    var smsRequestCounter: Int
        get() = pref.getInt(SMS_COUNTER, 0)
        set(value) {
            pref.edit {
                putInt(SMS_COUNTER, value)
            }
        }

    var smsInputCounter: Int
        get() = pref.getInt(SMS_INPUT_COUNTER, 0)
        set(value) {
            pref.edit {
                putInt(SMS_INPUT_COUNTER, value)
            }
        }

    fun reset() {
        registrationId = -1
        lastStep = null
        smsTimeout = 0
        smsRequestCounter = 0
        smsInputCounter = 0
        lastStepIndex = 0
    }



}
