/*
 * Keeps the chat's application key, id, status and last message id as strings in a private
 * SharedPreferences file. Each property reads through getStringOrDefault and writes through the
 * androidx edit block, which applies the change without blocking. reset clears all four.
 */
package welradex.chat.prefs

import android.content.Context
import androidx.core.content.edit
import storage.extension.getStringOrDefault
import javax.inject.Inject

class WelradexPreferences @Inject constructor(context: Context) {

    companion object {
        const val WELRADEX_PREFERENCES_NAME = "welradex_preferences"

        const val APPLICATION_KEY = "application_key"
        const val APPLICATION_ID = "application_id"
        const val APPLICATION_STATUS = "application_status"
        const val LAST_MESSAGE_ID = "last_message_id"
    }

    /**
     * Private mode restricts the file to this app, and every property below shares this one file.
     */
    private val prefs = context.getSharedPreferences(WELRADEX_PREFERENCES_NAME, Context.MODE_PRIVATE)

    var applicationKey: String?
        get() = prefs.getStringOrDefault(APPLICATION_KEY)
        set(value) = prefs.edit { putString(APPLICATION_KEY, value) }

    var applicationStatus: String?
        get() = prefs.getStringOrDefault(APPLICATION_STATUS)
        set(value) = prefs.edit { putString(APPLICATION_STATUS, value) }

    var applicationId: String?
        get() = prefs.getStringOrDefault(APPLICATION_ID)
        set(value) = prefs.edit { putString(APPLICATION_ID, value) }

    var lastMessageId: String?
        get() = prefs.getStringOrDefault(LAST_MESSAGE_ID)
        set(value) = prefs.edit { putString(LAST_MESSAGE_ID, value) }

    /**
     * Writing null through putString removes the key, and each assignment below is its own edit,
     * so the four removals are applied one after another.
     */
    fun reset() {
        applicationKey = null
        applicationId = null
        applicationStatus = null
        lastMessageId = null
    }

}
