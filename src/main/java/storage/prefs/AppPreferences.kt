/*
 * Keeps the app's persistent settings, session data and counters in one private SharedPreferences
 * file, with one Kotlin property per key. Every getter reads the file directly, and every setter
 * writes its key through the KTX edit block. Some keys also have LivePreference accessors that
 * pair the file, a key and a reader lambda. At construction the object registers itself as the
 * companion's last instance and moves any PIN stored under the legacy key to the new key. clear()
 * resets the session-related keys and leaves device and app-level keys untouched.
 */
package storage.prefs

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.core.content.edit
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import storage.database.wallet.model.WalletIdentificationInfo
import storage.extension.asMd5
import storage.extension.getStringOrDefault
import storage.util.CommonUtils

/**
 * Has no cache of its own: each property access reads SharedPreferences again, so values written
 * through another instance or another path are seen on the next read.
 */
class AppPreferences(context: Context) {

    /**
     * Every property, LivePreference and the change-listener registration in this class goes
     * through this one private-mode file.
     */
    private val pref: SharedPreferences =
        context.getSharedPreferences(SETTINGS_STORAGE_NAME, Context.MODE_PRIVATE)

    /**
     * Runs on every construction, including direct constructor calls that bypass
     * getInstance(context), so the parameterless getInstance() returns whichever object was built
     * last.
     */
    init {
        instance = this
        refreshOpenCode()
    }

    /**
     * Moves the legacy PIN once: the old value is routed through the pinCode setter, so it is
     * stored as asMd5 under the new key, and the old key is then removed. Later constructions find
     * no legacy key and do nothing.
     */
    private fun refreshOpenCode() {
        if (pref.contains(OPEN_CODE)) {
            pinCode = pref.getStringOrDefault(OPEN_CODE)
            pref.edit {
                remove(OPEN_CODE)
            }
        }
    }

    var language: String
        get() = pref.getStringOrDefault(LANGUAGE)
        set(value) {
            pref.edit {
                putString(LANGUAGE, value)
            }
        }

    var newsLanguage: String
        get() = pref.getStringOrDefault(LANGUAGE_NEWS)
        set(value) {
            pref.edit {
                putString(LANGUAGE_NEWS, value)
            }
        }

    /**
     * Each comparison reads language from the file again. With the defaults, "en" maps to "ru" and
     * "ky" is returned unchanged; any other value is returned as stored.
     */
    fun getLocale(changeKyToKg: Boolean = false, changeEnToRu: Boolean = true) =
        when {
            language == "en" && changeEnToRu -> "ru"
            language == "ky" && changeKyToKg -> "kg"
            else -> language
        }

    /**
     * Uses the opposite flags from the defaults: "ky" maps to "kg", while "en" stays "en" because
     * the en-to-ru switch is off.
     */
    fun getWalletLocale(): String = getLocale(true, false)

    var phone: String
        get() = pref.getStringOrDefault(PHONE)
        set(value) {
            pref.edit {
                putString(PHONE, value)
            }
        }

    var childPhone: String?
        get() = pref.getStringOrDefault(CHILD_PHONE, "")
        set(value) {
            pref.edit {
                putString(CHILD_PHONE, value)
            }
        }

    var password: String
        get() = pref.getStringOrDefault(PASSWORD)
        set(value) {
            pref.edit {
                putString(PASSWORD, value)
            }
        }

    var imei: String
        get() = pref.getStringOrDefault(IMEI)
        set(value) {
            pref.edit {
                putString(IMEI, value)
            }
        }

    /**
     * Reads the IMEI key directly and is true only when the stored string is non-empty.
     */
    val isImeiCached: Boolean
        get() = pref.getStringOrDefault(IMEI).isNotEmpty()

    var imsi: String
        get() = pref.getStringOrDefault(IMSI)
        set(value) {
            pref.edit {
                putString(IMSI, value)
            }
        }

    var token: String
        get() = pref.getStringOrDefault(TOKEN)
        set(value) {
            pref.edit {
                putString(TOKEN, value)
            }
        }

    /**
     * Removes every occurrence of "Bearer ", not only a leading one. For example, "Bearer abc"
     * becomes "abc", and a token without the prefix is returned unchanged.
     */
    val tokenWithoutPrefix: String
        get() = token.replace("Bearer ", "")

    var refreshToken: String
        get() = pref.getStringOrDefault(REFRESH_TOKEN)
        set(value) {
            pref.edit {
                // The timestamp is written in the same edit as the refresh token, so every
                // refresh-token write updates it. This includes the empty string that clear()
                // writes.
                putLong(TOKEN_REFRESHED_TIME, Date().time)
                putString(REFRESH_TOKEN, value)
            }
        }

    /**
     * Returns 0 when no refresh token has ever been set through the setter above.
     */
    val tokenRefreshedTime: Long
        get() = pref.getLong(TOKEN_REFRESHED_TIME, 0)

    var requestModelParam: String
        get() = pref.getStringOrDefault(REQUEST_MODEL_PARAMETER)
        set(value) {
            pref.edit {
                putString(REQUEST_MODEL_PARAMETER, value)
            }
        }

    var payloadRequestParam: String
        get() = pref.getStringOrDefault(REQUEST_REQUEST_PARAMETER)
        set(value) {
            pref.edit {
                putString(REQUEST_REQUEST_PARAMETER, value)
            }
        }

    var userUniqueNumber: String
        get() = pref.getStringOrDefault(USER_UNIQUE_NUMBER)
        set(value) {
            pref.edit {
                putString(USER_UNIQUE_NUMBER, value)
            }
        }

    /**
     * The getter's default matches the value that clear() writes, so a cleared store and a fresh
     * install read the same tariff.
     */
    var activeTariff: Long
        get() = pref.getLong(ACTIVE_TARIFF, 558)
        set(value) {
            pref.edit {
                putLong(ACTIVE_TARIFF, value)
            }
        }

    /**
     * The getter returns whatever is stored, which is the asMd5 form written by the setter.
     * Callers must therefore compare against the asMd5 of their input, not the raw PIN.
     */
    var pinCode: String?
        get() = pref.getString(PIN_CODE, null)
        set(value) {
            pref.edit {
                // A null value stays null, and putString with null removes the key, so the getter
                // returns null afterwards.
                putString(PIN_CODE, value?.asMd5)
            }
        }

    /**
     * Defaults to 0 when the key is absent, which is also the value clear() writes.
     */
    var pinCodeAttemptCounter: Int
        get() = pref.getInt(PIN_CODE_ATTEMPT_COUNTER, 0)
        set(value) {
            pref.edit {
                putInt(PIN_CODE_ATTEMPT_COUNTER, value)
            }
        }

    /**
     * Stored as text in the shared companion format, not as a long. A stored string that does not
     * match the pattern makes the getter throw ParseException.
     */
    var pinCodeTimer: Date?
        @Throws(ParseException::class)
        get() {
            val s = pref.getString(PIN_CODE_TIMER, null)
            return if (s != null) dateFormat.parse(s) else null
        }
        set(value) {
            // Writing null removes the key, so the getter then returns null without parsing.
            val s = if (value == null) null else dateFormat.format(value)
            pref.edit {
                putString(PIN_CODE_TIMER, s)
            }
        }

    var serviceCatalogVersion: Int
        get() = pref.getInt(SERVICE_CATALOG_VERSION, 0)
        set(version) {
            pref.edit { putInt(SERVICE_CATALOG_VERSION, version) }
        }

    /**
     * Each read creates a new Gson and parses a new object, so changes to the returned instance
     * are not saved until it is assigned back. A missing or empty value yields a default
     * WalletIdentificationInfo().
     */
    var walletIdentificationInfo: WalletIdentificationInfo
        get() {
            val json = pref.getString(WALLET_IDENTIFICATION_INFO, "")
            return if (json.isNullOrEmpty()) {
                WalletIdentificationInfo()
            } else {
                Gson().fromJson(json, WalletIdentificationInfo::class.java)
            }
        }
        set(info) {
            pref.edit {
                putString(WALLET_IDENTIFICATION_INFO, Gson().toJson(info))
            }
        }

    /**
     * Passes the nullable result straight through, so callers must handle null as well as true and
     * false.
     */
    val isWalletOnlineIdentified: Boolean?
        get() = walletIdentificationInfo.isOnlineIdentified()

    /**
     * A business wallet counts as identified even when isIdentified() does not return true.
     */
    val isWalletIdentified: Boolean
        get() = walletIdentificationInfo.isIdentified() == true || isBusinessWallet

    /**
     * A null from isBusinessWallet() is treated as false.
     */
    val isBusinessWallet: Boolean
        get() = walletIdentificationInfo.isBusinessWallet() ?: false

    /**
     * A new LivePreference is built on every access. Its reader repeats the getter's parsing, so
     * an empty or missing JSON value also produces a default object here.
     */
    val walletIdentificationInfoAsLive: LivePreference<WalletIdentificationInfo>
        get() = LivePreference(pref, WALLET_IDENTIFICATION_INFO) {
            val json = pref.getString(WALLET_IDENTIFICATION_INFO, "")
            if (json.isNullOrEmpty()) {
                WalletIdentificationInfo()
            } else {
                Gson().fromJson(json, WalletIdentificationInfo::class.java)
            }
        }

    var isLkUserDataUpdated: Boolean
        get() = pref.getBoolean(IS_LK_USER_DATA_UPDATED, false)
        set(updated) {
            pref.edit { putBoolean(IS_LK_USER_DATA_UPDATED, updated) }
        }

    val isLkUserDataUpdatedLive: LivePreference<Boolean>
        get() = LivePreference(pref, IS_LK_USER_DATA_UPDATED) {
            pref.getBoolean(IS_LK_USER_DATA_UPDATED, false)
        }

    var paymentType: String?
        get() = pref.getString(PAYMENT_TYPE, null)
        set(paymentType) {
            pref.edit { putString(PAYMENT_TYPE, paymentType) }
        }

    /**
     * All three stored strings must be non-empty. clear() writes empty strings to phone, token and
     * refreshToken, so this becomes false after clear().
     */
    val isAuthenticated: Boolean
        get() = token.isNotEmpty() && refreshToken.isNotEmpty() && phone.isNotEmpty()

    var isRegisterForBonus: Boolean
        get() = pref.getBoolean(IS_REGISTER_FOR_BONUS, false)
        set(isRegisterForBonus) {
            pref.edit { putBoolean(IS_REGISTER_FOR_BONUS, isRegisterForBonus) }
        }

    var fcmToken: String
        get() = pref.getStringOrDefault(FCM_KEY)
        set(fcmToken) {
            pref.edit {
                putString(FCM_KEY, fcmToken)
            }
        }

    /**
     * The literal is returned only when the HOST key has no value. It is not written to the file
     * by the getter.
     */
    var host: String
        get() = pref.getStringOrDefault(HOST, "cHJveHkuby5rZw==")
        set(host) {
            pref.edit {
                putString(HOST, host)
            }
        }

    var catalogNewItemsClicked: String
        get() = pref.getStringOrDefault(NEW_CATALOG_ITEMS_CLICKED)
        set(clickedNewCatalogItems) {
            pref.edit {
                putString(NEW_CATALOG_ITEMS_CLICKED, clickedNewCatalogItems)
            }
        }

    /**
     * Unlike firstLoginDate, a missing key reads as an empty string rather than null. The same
     * applies to the notification and terminals-offices versions.
     */
    var promotionsVersion: String?
        get() = pref.getString(PROMOTION_VERSION, "")
        set(promotionsVersion) {
            pref.edit {
                putString(PROMOTION_VERSION, promotionsVersion)
            }
        }

    var notificationVersion: String?
        get() = pref.getString(NOTIFICATION_VERSION, "")
        set(notificationVersion) {
            pref.edit {
                putString(NOTIFICATION_VERSION, notificationVersion)
            }
        }

    var terminalsOfficesVersion: String?
        get() = pref.getString(TERMINALS_OFFICES_VERSION, "")
        set(terminalsOfficesVersion) {
            pref.edit {
                putString(TERMINALS_OFFICES_VERSION, terminalsOfficesVersion)
            }
        }

    var firstLoginDate: String?
        get() = pref.getString(FIRST_LOGIN_DATE, null)
        set(firstLoginDate) {
            pref.edit {
                putString(FIRST_LOGIN_DATE, firstLoginDate)
            }
        }

    var unreadPromotionsCount: Int
        get() = pref.getInt(UNREAD_PROMOTIONS_COUNT, 0)
        set(unreadPromotionsCount) {
            pref.edit {
                putInt(UNREAD_PROMOTIONS_COUNT, unreadPromotionsCount)
            }
        }

    var unreadNotificationsCount: Int
        get() = pref.getInt(UNREAD_NOTIFICATIONS_COUNT, 0)
        set(unreadNotificationsCount) {
            pref.edit {
                putInt(UNREAD_NOTIFICATIONS_COUNT, unreadNotificationsCount)
            }
        }

    val unreadPromotionsCountLive: LivePreference<Int>
        get() = LivePreference(pref, UNREAD_PROMOTIONS_COUNT) {
            pref.getInt(UNREAD_PROMOTIONS_COUNT, 0)
        }

    val unreadNotificationsCountLive: LivePreference<Int>
        get() = LivePreference(pref, UNREAD_NOTIFICATIONS_COUNT) {
            pref.getInt(UNREAD_NOTIFICATIONS_COUNT, 0)
        }

    var isMarketplaceMarkerVisible: Boolean
        get() = pref.getBoolean(IS_MARKETPLACE_MARKER_VISIBLE, false)
        set(isVisible) {
            pref.edit { putBoolean(IS_MARKETPLACE_MARKER_VISIBLE, isVisible) }
        }

    val isMarketplaceMarkerVisibleLive: LivePreference<Boolean>
        get() = LivePreference(pref, IS_MARKETPLACE_MARKER_VISIBLE) {
            pref.getBoolean(IS_MARKETPLACE_MARKER_VISIBLE, false)
        }

    /**
     * Resets session, PIN and wallet keys. Language, IMEI, IMSI, password, FCM token, host,
     * catalog and content versions, unread counts and the QR shortcut flag are not reset.
     */
    fun clear() {
        catalogNewItemsClicked = ""
        isRegisterForBonus = false
        newsLanguage = ""
        phone = ""
        token = ""
        refreshToken = ""
        userUniqueNumber = ""
        requestModelParam = ""
        payloadRequestParam = ""
        // Uses the same value as the activeTariff getter's default.
        activeTariff = 558
        // Passing null bypasses asMd5 and removes the stored PIN key, and the next line also
        // resets the attempt counter and timer.
        pinCode = null
        pinCodeAttemptCounter = 0
        pinCodeTimer = null
        childPhone = ""
        isWelcomeScreenDisplayed = false
        isBonusReplenishmentAllowed = false
        // Runs last, after all the session keys above have been written.
        clearWalletData()
    }

    fun resetWalletCatalogVersion() {
        serviceCatalogVersion = 0
    }

    /**
     * Assigns a freshly constructed info object, which the setter stores as its JSON, so later
     * reads parse a default object rather than taking the empty-string branch.
     */
    private fun clearWalletData() {
        paymentType = null
        val emptyWalletInfo = WalletIdentificationInfo()
        walletIdentificationInfo = emptyWalletInfo
    }

    fun isAppVersionValid(): Boolean = CommonUtils.isSupportedVersion()

    /**
     * SharedPreferences keeps registered listeners only weakly, so the caller must hold a strong
     * reference for callbacks to keep arriving.
     */
    fun registerOnPreferenceChangeListener(
        preferenceChangeListener: OnSharedPreferenceChangeListener
    ) {
        pref.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * The setter is private, so outside code can only read this flag or remove the key through
     * removeOldFingerPrint().
     */
    var fingerprintAuth: Boolean
        get() = pref.getBoolean(FINGERPRINT_AUTHENTICATION, false)
        private set(value) {
            pref.edit {
                putBoolean(FINGERPRINT_AUTHENTICATION, value)
            }
        }

    fun isContainOldFingerPrint(): Boolean = pref.contains(FINGERPRINT_AUTHENTICATION)

    /**
     * Returns early when the key is absent, so no edit is written in that case.
     */
    fun removeOldFingerPrint() {
        if (!pref.contains(FINGERPRINT_AUTHENTICATION)) {
            return
        }
        pref.edit {
            remove(FINGERPRINT_AUTHENTICATION)
        }
    }

    var isDetalizationFreeEventsEnabled: Boolean
        get() = pref.getBoolean(DETALIZATION_FREE_EVENTS, true)
        set(enabled) {
            pref.edit {
                putBoolean(DETALIZATION_FREE_EVENTS, enabled)
            }
        }

    var isUserAcceptedVaccineAgreement: Boolean
        get() = pref.getBoolean(IS_USER_ACCEPTED_VACCINE_AGREEMENT, false)
        set(value) {
            pref.edit {
                putBoolean(IS_USER_ACCEPTED_VACCINE_AGREEMENT, value)
            }
        }

    /**
     * Хранит настройку пользователя для показа шорткат "qr-код с авторизацией" на главном экране
     */
    var isQrShortcutEnabled: Boolean
        get() = pref.getBoolean(IS_QR_SHORTCUT_ENABLED, false)
        set(value) {
            pref.edit { putBoolean(IS_QR_SHORTCUT_ENABLED, value) }
        }

    fun getIsQrShortcutEnabledLive(): LivePreference<Boolean> =
        LivePreference(pref, IS_QR_SHORTCUT_ENABLED) {
            pref.getBoolean(IS_QR_SHORTCUT_ENABLED, false)
        }

    var foreignPassportNum: String?
        get() = pref.getString(FOREIGN_PASSPORT_NUM, null)
        set(value) {
            pref.edit {
                putString(FOREIGN_PASSPORT_NUM, value)
            }
        }

    /**
     * Reads "LK" when the key has never been written or has been removed by writing null.
     */
    var widgetRefreshState: String?
        get() = pref.getString(WIDGET_REFRESH_STATE, "LK")
        set(value) {
            pref.edit {
                putString(WIDGET_REFRESH_STATE, value)
            }
        }

    var authHashCode: String?
        get() = pref.getString(AUTH_HASHCODE, null)
        set(value) {
            pref.edit {
                putString(AUTH_HASHCODE, value)
            }
        }

    var androidAdvertId: String?
        get() = pref.getString(ANDROID_ADVERT_ID, null)
        set(value) {
            pref.edit {
                putString(ANDROID_ADVERT_ID, value)
            }
        }

    /**
     * Хранит информацию о том, является ли абонент предоплатным пользователем ЛК
     */
    var isLkUserPrePaid: Boolean
        get() = pref.getBoolean(IS_LK_USER_PREPAID, false)
        set(value) {
            pref.edit { putBoolean(IS_LK_USER_PREPAID, value) }
        }

    /**
     * The set returned by getStringSet should not be modified in place. Writing null removes the
     * key, and the getter then returns null.
     */
    var subnumbersExpectedDeactivation: Set<String>?
        get() = pref.getStringSet(SUBNUMBERS_EXPECTED_DEACTIVATION, null)
        set(value) {
            pref.edit { putStringSet(SUBNUMBERS_EXPECTED_DEACTIVATION, value) }
        }

    /**
     * It contains marketplace's base endpoint
     */
    var baseMarketUrl: String?
        get() = pref.getString(BASE_MARKET_URL, null)
        set(value) {
            pref.edit { putString(BASE_MARKET_URL, value) }
        }

    /**
     * Идентификатор установки приложения на конкретном девайсе.
     */
    var appInstallationId: String
        get() = pref.getStringOrDefault(APP_INSTALLATION_ID)
        set(value) {
            pref.edit { putString(APP_INSTALLATION_ID, value) }
        }

    /**
     * Help flag excludes duplication of welcome screen
     */
    var isWelcomeScreenDisplayed: Boolean
        get() = pref.getBoolean(IS_WELCOME_SCREEN_DISPLAYED, false)
        set(value) {
            pref.edit { putBoolean(IS_WELCOME_SCREEN_DISPLAYED, value) }
        }

    /**
     * Флаг, указывающий, разрешено ли пользователю пополнение бонусного баланса
     */
    var isBonusReplenishmentAllowed: Boolean
        get() = pref.getBoolean(IS_BONUS_REPLENISHMENT_ALLOWED, false)
        set(value) {
            pref.edit { putBoolean(IS_BONUS_REPLENISHMENT_ALLOWED, value) }
        }

    companion object {
        /**
         * Exposed as a plain static field for Java callers. Unlike the other key names, it is not
         * private.
         */
        @JvmField
        val TOKEN = "user_auth_token"
        const val SETTINGS_STORAGE_NAME = "kg.o.nurtelecom.settings"
        private const val LANGUAGE = "language_app"
        private const val LANGUAGE_NEWS = "language_news"
        private const val PHONE = "phone"
        private const val CHILD_PHONE = "CHILD_PHONE"
        private const val PASSWORD = "PASSWORD"
        private const val IMEI = "IMEI"
        private const val IMSI = "IMSI"
        private const val REFRESH_TOKEN = "user_auth_refresh_token"
        private const val REQUEST_MODEL_PARAMETER = "REQUEST_MODEL_PARAMETER"
        private const val REQUEST_REQUEST_PARAMETER = "REQUEST_REQUEST_PARAMETER"
        private const val USER_UNIQUE_NUMBER = "UNIQUE_USER_NUMBER"
        private const val ACTIVE_TARIFF = "active_tariff"
        private const val WALLET_IDENTIFICATION_INFO = "WALLET_IDENTIFICATION_INFO"
        private const val IS_LK_USER_DATA_UPDATED = "IS_LK_USER_DATA_UPDATED"
        private const val PAYMENT_TYPE = "PAYMENT_TYPE"
        private const val IS_REGISTER_FOR_BONUS = "IS_REGISTER_FOR_BONUS"
        private const val FCM_KEY = "FCM_KEY"
        private const val HOST = "HOST"
        private const val NEW_CATALOG_ITEMS_CLICKED = "NEW_CATALOG_ITEMS_CLICKED"
        private const val SERVICE_CATALOG_VERSION = "SERVICE_CATALOG_VERSION"
        private const val PROMOTION_VERSION = "promotion_version"
        private const val NOTIFICATION_VERSION = "notification_version"
        private const val TERMINALS_OFFICES_VERSION = "terminals_offices_version"
        private const val FIRST_LOGIN_DATE = "first_login_date"
        private const val UNREAD_PROMOTIONS_COUNT = "unread_count"
        private const val UNREAD_NOTIFICATIONS_COUNT = "unread_notifications_count"
        private const val IS_MARKETPLACE_MARKER_VISIBLE = "IS_MARKETPLACE_MARKER_VISIBLE"
        private const val PIN_CODE = "pin_code_new"
        private const val OPEN_CODE = "pin_code"
        private const val PIN_CODE_ATTEMPT_COUNTER = "pin_code_attempt_counter"
        private const val PIN_CODE_TIMER = "pin_code_timer"
        private const val FINGERPRINT_AUTHENTICATION = "fingerprint_auth"
        private const val TOKEN_REFRESHED_TIME = "TOKEN_REFRESHED_TIME"
        /**
         * Both the pinCodeTimer getter and setter use this single shared formatter. Its pattern is
         * day, month and year separated by colons, then the time, in the default locale captured
         * when the companion is initialised.
         */
        private val dateFormat = SimpleDateFormat("dd:MM:yyyy HH:mm:ss", Locale.getDefault())
        private const val IS_USER_ACCEPTED_VACCINE_AGREEMENT = "IS_USER_ACCEPTED_VACCINE_AGREEMENT"
        private const val DETALIZATION_FREE_EVENTS = "DETALIZATION_FREE_EVENTS"
        private const val IS_QR_SHORTCUT_ENABLED = "IS_QR_SHORTCUT_ENABLED"
        /**
         * Holds the object created by getInstance(context). It can differ from instance if the
         * constructor is also called directly.
         */
        private var appPrefObj: AppPreferences? = null
        private const val FOREIGN_PASSPORT_NUM = "FOREIGN_PASSPORT_NUM"
        private const val WIDGET_REFRESH_STATE = "WIDGET_REFRESH_STATE"
        private const val AUTH_HASHCODE = "AUTH_HASHCODE"
        private const val ANDROID_ADVERT_ID = "ANDROID_ADVERT_ID"
        private const val IS_LK_USER_PREPAID = "IS_LK_USER_PREPAID"
        private const val SUBNUMBERS_EXPECTED_DEACTIVATION = "SUBNUMBERS_EXPECTED_DEACTIVATION"
        private const val BASE_MARKET_URL = "BASE_MARKET_URL"
        private const val APP_INSTALLATION_ID = "APP_INSTALLATION_ID"
        private const val IS_WELCOME_SCREEN_DISPLAYED = "IS_WELCOME_SCREEN_DISPLAYED"
        private const val IS_BONUS_REPLENISHMENT_ALLOWED = "IS_BONUS_REPLENISHMENT_ALLOWED"

        /**
         * Creates the object only on the first call and ignores the context on later calls,
         * returning the cached object.
         */
        fun getInstance(context: Context): AppPreferences {
            if (appPrefObj == null) {
                appPrefObj = AppPreferences(context)
            }
            return appPrefObj!!
        }

        /**
         * Set by every constructor call. Reading it through the parameterless getInstance() before
         * any AppPreferences exists throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppPreferences

        /** The instance made last, for callers without a context. */
        @JvmName("getLastInstance")
        fun getInstance(): AppPreferences = instance
    }
}
