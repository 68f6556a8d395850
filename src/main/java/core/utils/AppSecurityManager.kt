/*
 * Tracks idle time and decides when the app must show a lock screen.
 * restartIdleStateDetectionHandler clears isNeedLock and posts a three-minute Handler timer. When
 * it fires, the runnable asks the connected ActivityLockListener whether the process is in the
 * foreground, then shows the lock screen or marks a lock as due. isNeedLockOnStart reports a due
 * lock or a passed deadline the timer never handled, and resetLockState clears both before
 * rearming. Without connect the listener is null, which the runnable treats as background.
 */
package core.utils

import android.os.Handler

import core.base.ActivityLockListener

import java.util.concurrent.TimeUnit

class AppSecurityManager() {

    private var securityListener: ActivityLockListener? = null
    private var isNeedLock = true
    private var timeForLock: Long = 0
    private val idleStateDetection = Handler()
    private val idleStateRunner = IdleStateRunnable()

    private var isNeedToLockInForeground = true

    fun connect(l: ActivityLockListener) {
        securityListener = l
    }

    fun setIsNeedToLockInForeground(isNeed: Boolean) {
        isNeedToLockInForeground = isNeed
    }

    private inner class IdleStateRunnable : Runnable {
        override fun run() {
            if (securityListener?.isProcessOnForeground() == true) {
                if (isNeedToLockInForeground) {
                    isNeedLock = true
                    securityListener?.showLockActivity()
                } else {
                    isNeedLock = false
                }
            } else {
                isNeedLock = true
            }
            stopIdleStateDetectionHandler()
        }
    }

    private fun startIdleStateDetectionHandler() {
        isNeedLock = false
        val idleDelayMillis = TimeUnit.MINUTES.toMillis(3)
        timeForLock = System.currentTimeMillis() + idleDelayMillis
        idleStateDetection.postDelayed(
            idleStateRunner,
            idleDelayMillis
        )
    }

    fun stopIdleStateDetectionHandler() {
        timeForLock = 0
        idleStateDetection.removeCallbacks(idleStateRunner)
        idleStateDetection.removeCallbacksAndMessages(null)
    }

    fun restartIdleStateDetectionHandler() {
        // While a lock is due, restarting does nothing, so later activity cannot push back a lock
        // that already came due.
        if (isNeedLockOnStart()) return

        stopIdleStateDetectionHandler()
        startIdleStateDetectionHandler()
    }

    fun isNeedLockOnStart(): Boolean {
        // Example: armed at time T, the deadline is T plus 180000 ms; a check at T plus 181000 ms
        // returns true even if the runnable never ran.
        if (isNeedLock || (timeForLock > 0 && timeForLock < System.currentTimeMillis())) {
            return true
        }
        return false
    }

    fun resetLockState() {
        isNeedLock = false
        timeForLock = 0
        restartIdleStateDetectionHandler()
    }
}
