/*
 * Stores messenger session data as strings in a private SharedPreferences file: the user id, the
 * session server config, the notified-event record and the currently opened chat. Getters map a
 * missing key to an empty string, and reset writes empty strings rather than removing keys, so
 * both states read the same. Each constructor call replaces the companion instance.
 */
package core.local_storage

import android.content.Context
import androidx.core.content.edit

class MessengerPreference(context: Context) {

    private val pref =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCE_NAME = "messenger_pref"
        private const val MESSENGER_USERID = "MESSENGER_USERID"
        private const val MESSENGER_SESSION_CONFIG = "MESSENGER_SESSION_CONFIG"
        private const val MESSENGER_PUSH_NOTIFICATION_LIST = "MESSENGER_PUSH_NOTIFICATION_LIST"
        private const val MESSENGER_CURRENT_OPENED_CHAT = "MESSENGER_CURRENT_OPENED_CHAT"

        // Reading this before any MessengerPreference has been constructed throws
        // UninitializedPropertyAccessException.
        lateinit var instance: MessengerPreference
    }

    init {
        instance = this
    }

    /**
     * Runs four separate edit blocks, each applied on its own, so the four fields are not cleared
     * in a single write.
     */
    fun reset() {
        userId = ""
        sessionServerConfig = ""
        currentOpenedChat = ""
        notifiedEventsByChatId = ""
    }

    var userId: String
        get() {
            return pref.getString(MESSENGER_USERID, "") ?: ""
        }
        set(value) {
            pref.edit { putString(MESSENGER_USERID, value) }
        }

    var sessionServerConfig: String
        get() {
            return pref.getString(MESSENGER_SESSION_CONFIG, "") ?: ""
        }
        set(value) {
            pref.edit { putString(MESSENGER_SESSION_CONFIG, value) }
        }

    var notifiedEventsByChatId: String
        get() = pref.getString(MESSENGER_PUSH_NOTIFICATION_LIST, "") ?: ""
        set(value) {
            pref.edit { putString(MESSENGER_PUSH_NOTIFICATION_LIST, value) }
        }

    var currentOpenedChat: String
        get() = pref.getString(MESSENGER_CURRENT_OPENED_CHAT, "") ?: ""
        set(value) {
            pref.edit { putString(MESSENGER_CURRENT_OPENED_CHAT, value) }
        }
}
