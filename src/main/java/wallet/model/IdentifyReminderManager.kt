/*
 * Decides whether to show a fullscreen or a bottom-sheet identification reminder, using flags
 * stored in preferences. A reminder is due only when the wallet is not blocked, no app update is
 * required, the wallet is not identified, and no reminder was shown today. The very first reminder
 * is fullscreen and later ones are bottom sheets. Both public checks save the reminder type and
 * time when they return true, so calling one counts as showing it and blocks the other until the
 * next day.
 */
package wallet.model

import android.text.format.DateUtils

import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

class IdentifyReminderManager(
    private val appPreferences: AppPreferences,
    private val walletPreference: WalletPreference) {

    fun isNeedFullscreenRemind(): Boolean {
        if (!isNeedRemindNow()) return false
        val isNeed = !isWasAnyReminder()
        if (isNeed) updateLastRemindInfo(ReminderType.FULL)
        return isNeed
    }

    fun isNeedBottomSheetRemind(): Boolean {
        val isNeed = isWasAnyReminder() && isNeedRemindNow()
        if (isNeed) updateLastRemindInfo(ReminderType.SMALL)
        return isNeed
    }

    private fun isWasAnyReminder(): Boolean {
        // lastRemindType stores an enum ordinal, so reordering ReminderType would change what
        // stored values mean. A stored value outside 0..2 throws here.
        val lastReminderType = enumValues<ReminderType>()[walletPreference.lastRemindType]
        return lastReminderType != ReminderType.NONE
    }

    private fun isNeedRemindNow(): Boolean {
        val preference = walletPreference
        val lastRemindDateInMillis = preference.lastIdentificationRequestDate
        return !preference.isWalletBlocked() &&
                !preference.isAppUpdateRequired() &&
                !appPreferences.isWalletIdentified && !DateUtils.isToday(lastRemindDateInMillis)
    }

    private fun updateLastRemindInfo(type: ReminderType) {
        walletPreference.apply {
            lastRemindType = type.ordinal
            // Saving the current time makes DateUtils.isToday true, so isNeedRemindNow stays false
            // until the next calendar day.
            lastIdentificationRequestDate = System.currentTimeMillis()
        }
    }

    enum class ReminderType { NONE, FULL, SMALL }
}
