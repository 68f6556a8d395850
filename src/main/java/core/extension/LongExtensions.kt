package core.extension

import java.util.concurrent.TimeUnit

/**
 * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour up, without wrapping hours at 24.
 * For example, 3725000 gives "01:02:05".
 */
val Long.toTimeFromMillis: String get() {
    val hours = TimeUnit.MILLISECONDS.toHours(this)
    val seconds = this / 1000 % 60
    val minutes = this / (60 * 1000) % 60
    return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)
}
