/*
 * initialize must run before any other member, because the lateinit context is used by every read.
 * Each identifier read checks for the phone-state permission and then asks TelephonyManager. The
 * result is stored in AppPreferences, and later calls read the stored copy.
 */
package core.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import core.model.UserDeviceInfo
import storage.prefs.AppPreferences

/**
 * Device identifiers sent with requests. IMEI and IMSI are read once the phone-state permission
 * is granted and are cached in AppPreferences; without it they stay empty.
 */
object DeviceInfoUtils {

    private lateinit var context: Context

    private val prefs: AppPreferences get() = AppPreferences.getInstance(context)

    @JvmStatic
    fun initialize(context: Context) {
        // The application context is kept, so no activity is held by this object.
        this.context = context.applicationContext
    }

    val imei: String
        /**
         * JvmName avoids a JVM signature clash between this property's getter and the getImei
         * function.
         */
        @JvmName("imeiValue") get() = getImei()

    val imsi: String
        @JvmName("imsiValue") get() = getImsi()

    @JvmStatic
    fun isImeiCached(): Boolean = prefs.isImeiCached

    @JvmStatic
    fun getImei(): String {
        // The phone is read only when the preferences report no cached IMEI. On API 26 and above
        // the code uses imei, and below it deviceId. A null read leaves the stored value
        // unchanged.
        if (!isImeiCached()) readPhoneState { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.imei else it.deviceId }
            ?.let { prefs.imei = it }
        return prefs.imei
    }

    @JvmStatic
    fun getImsi(): String {
        // The IMSI is read again on every call while the stored value is empty, so it fills in
        // once the permission is granted.
        if (prefs.imsi.isEmpty()) readPhoneState { it.subscriberId }?.let { prefs.imsi = it }
        return prefs.imsi
    }

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getUserDeviceInfo(): UserDeviceInfo = UserDeviceInfo(
        imei = getImei(),
        imsi = getImsi(),
        deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}",
        osVersion = Build.VERSION.RELEASE,
        imeiPermit = isPhoneStateGranted(),
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    )

    private fun isPhoneStateGranted() = ContextCompat.checkSelfPermission(
        context, Manifest.permission.READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED

    /** Null without the permission, or when the system refuses the identifier. */
    @SuppressLint("MissingPermission", "HardwareIds")
    private fun readPhoneState(read: (TelephonyManager) -> String?): String? {
        // Returns null in four cases: no permission, no telephony service, an empty identifier, or
        // a SecurityException from the system.
        if (!isPhoneStateGranted()) return null
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return try {
            read(manager)?.takeIf { it.isNotEmpty() }
        } catch (e: SecurityException) {
            null
        }
    }
}
