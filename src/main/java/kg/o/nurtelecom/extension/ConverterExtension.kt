/*
 * Turns a Long count of seconds into display text built from string resources. It offers a
 * minutes-and-seconds string, an HTML-parsed hours-minutes-seconds Spanned, and a single
 * minute-or-second figure, each computed independently.
 */
package kg.o.nurtelecom.extension

import android.content.res.Resources
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R

// return minutes and seconds in mm min ss sec format
fun Long.getFormattedTime(resources: Resources, addSuffixForRemain: Boolean = false, addSuffixForLimit: Boolean = false): String {
    // Kyrgyz suffixes are added only under a ky default locale; remain wins if both flags are set,
    // otherwise suffixes stay empty.
    val isKy = Locale.getDefault().language == "ky"
    val endingMinute = when {
        !isKy -> ""
        addSuffixForRemain -> resources.getString(R.string.ending_remain_minute)
        addSuffixForLimit -> resources.getString(R.string.ending_limit_minute)
        else -> ""
    }
    val endingSecond = when {
        !isKy -> ""
        addSuffixForRemain -> resources.getString(R.string.ending_remain_second)
        addSuffixForLimit -> resources.getString(R.string.ending_limit_second)
        else -> ""
    }


    // Minutes are not capped at 60, so 3725 gives 62 minutes 5 seconds.
    return "${this / 60} ${resources.getString(R.string.minutes)}$endingMinute ${this % 60} ${resources.getString(R.string.seconds)}$endingSecond"
}

fun Long.convertToFormattedTime(resources: Resources): Spanned {
    // Zero, one and negative values all show as zero seconds.
    return if (this <= 1) {
        HtmlCompat.fromHtml("0${resources.getString(R.string.small_label_seconds)}", HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        val hours = TimeUnit.SECONDS.toHours(this)
        val remainMinute = (this / 60) % 60
        val remainSecond = this % 60
        // Seconds appear only without hours: 3725 gives 1h 2m, dropping 5 seconds; 120 gives " 2m"
        // with a leading space.
        HtmlCompat.fromHtml(
            "${if (hours > 0) hours.toString() + resources.getString(R.string.small_label_hours) else ""}" +
                    "${if (remainMinute > 0) " $remainMinute" + resources.getString(R.string.small_label_minutes) else ""}" +
                    "${if (hours == 0L && remainSecond > 0) " $remainSecond" + resources.getString(R.string.small_label_seconds) else ""}",
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}

fun Long.getLeftoverFormattedTime(resources: Resources, withPrefix: Boolean = true): String {
    val minutes = this / 60
    // Under a minute shows seconds, else whole minutes with remainder dropped: 45 gives 45, 150
    // gives 2; withPrefix false leaves a trailing space instead of the label.
    val minuteOrSecond = if (minutes < 1) this % 60 else minutes
    val label = if (minutes < 1) R.string.short_seconds else R.string.minutes
    return if (withPrefix) "$minuteOrSecond ${resources.getString(label)}" else "$minuteOrSecond "
}
