/*
 * Android helpers for the scanner that render a string into a barcode bitmap and check camera
 * permission.
 */
package scanner.extensions

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import scanner.model.ScanType

/**
 * Draws the receiver as a barcode of the given type and size on a transparent background; any
 * exception from the HMS call yields null instead of propagating.
 */
fun String.buildBarcodeBitmap(type: ScanType, width: Int, height: Int): Bitmap? =
    try {
        val options = HmsBuildBitmapOption.Creator().setBitmapBackgroundColor(Color.TRANSPARENT).create()
        ScanUtil.buildBitmap(this, ScanType.convertToHuaweiType(type), width, height, options)
    } catch (e: Exception) {
        null
    }

fun FragmentActivity.isCameraPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
