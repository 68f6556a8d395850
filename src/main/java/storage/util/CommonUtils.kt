/*
 * Formats byte counts into localized size strings, decodes base64 image data into bitmaps, and
 * counts emulator traits of the device. readableFileSize computes a power-of-1024 index, uses it
 * to pick a unit name from the network_units string array, and formats the scaled number.
 * base64ToBitmap removes any header before a comma through trimBase64Prefix. Every function sits
 * on the companion object and keeps no state.
 */
package storage.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64

import java.util.Locale

import kg.o.nurtelecom.storage.R

import kotlin.math.pow

import storage.extension.toThreeDigitsFormat

class CommonUtils {
    /**
     * Indices into network_units as readableFileSize reads it; GIGABYTE and TERRABYTE select the
     * three-digit number format.
     */
    object NetworkUnits {
        val BYTE = 0;
        val KILLOBYTE = 1;
        val MEGABYTE = 2;
        val GIGABYTE = 3;
        val TERRABYTE = 4
    }

    enum class Screen (screen: String) {
        internet("internet"), none("none")
    }

    companion object {

        fun readableFileSize(
            size: Long,
            resources: Resources,
            prefix: String? = null,
            isWithoutUnitName: Boolean = false,
            isM2M: Boolean = false,
            addSuffix: Boolean = false
        ): String {
            // The suffix is added only when the default locale language is ky and addSuffix is
            // set; otherwise it is empty.
            val unit =
                if (Locale.getDefault().language == "ky" && addSuffix) resources.getString(R.string.ending_limit_unit_measure) else ""
            val units = resources.getStringArray(R.array.network_units)
            val itemPrefix = if (prefix != null) "$prefix " else ""
            // Whole number of 1024 powers in size: 1536 gives about 1.06, so index 1, and
            // 3221225472 gives index 3.
            val digitGroups = (Math.log(size.toDouble()) / Math.log(1024.0)).toInt()
            val readableSize = (size / (1024.0.pow(digitGroups.toDouble())))
            // Every non-positive size returns inside this branch, before units is indexed with
            // digitGroups.
            if (size <= 0) {
                if (isWithoutUnitName) {
                    return "0 "
                } else {
                    if (isM2M) {
                        return itemPrefix + "${readableSize.toInt()}" + " " + units[units.size - 3] + unit
                    } else if (!isWithoutUnitName) {
                        // Every non-M2M call that keeps the unit name lands here, so zero and
                        // negative sizes show as 0 with the second-to-last unit name.
                        return "0 " + units[units.size - 2] + unit
                    }
                }
            }
            val oneUnitOfSize: String = units[digitGroups]
            return if (isWithoutUnitName) return itemPrefix + "${readableSize.toThreeDigitsFormat}" else when(digitGroups) {
                // Gigabyte and terabyte values keep their fraction through toThreeDigitsFormat,
                // while smaller units truncate, so 1536 shows as 1 with units[1].
                NetworkUnits.GIGABYTE, NetworkUnits.TERRABYTE -> itemPrefix + "${readableSize.toThreeDigitsFormat}" + " " + oneUnitOfSize + unit
                else -> itemPrefix + "${readableSize.toInt()}" + " " + oneUnitOfSize + unit
            }

        }

        /**
         * Converts a base64 string to a bitmap.
         *
         * @param base64string A base64 encoded string.
         *
         * @return A bitmap.
         */
        fun base64ToBitmap(base64string: String): Bitmap {
            val encodeByte = Base64.decode(trimBase64Prefix(base64string), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        }

        /**
         * A base64 string has a base64 prefix in case it's a data uri image source.
         */
        fun trimBase64Prefix(base64string: String): String {
            val chunks = base64string.split(',')
            // Returns the text after the first comma and before any second one, so header,payload
            // gives payload; input without a comma comes back whole.
            return chunks.getOrNull(1) ?: base64string
        }

        // Counts emulator traits of the device; three or more mean an emulator.
        fun isSupportedVersion(): Boolean {
            var fakeDeviceCount = 0
            if (listOf("sdk", "google_sdk", "vbox86p", "sdk_x86", "sdk_gphone_x86").contains(Build.PRODUCT)) ++fakeDeviceCount
            if (listOf("unknown", "Genymotion", "Google").contains(Build.MANUFACTURER)) ++fakeDeviceCount
            if (listOf("generic", "generic_x86", "google").contains(Build.BRAND)) ++fakeDeviceCount
            if (listOf("generic", "generic_x86", "vbox86p").contains(Build.DEVICE)) ++fakeDeviceCount
            if (listOf("sdk", "google_sdk", "Android SDK built for x86").contains(Build.MODEL)) ++fakeDeviceCount
            if (listOf("goldfish", "vbox86", "ranchu").contains(Build.HARDWARE)) ++fakeDeviceCount
            return fakeDeviceCount < 3
        }


    }
}
