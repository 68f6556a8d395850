/*
 * Sets up process-wide state for the application. attachBaseContext runs first and wraps the base
 * context in a locale picked from the device language. onCreate then applies the saved night mode
 * before super.onCreate, registers process and activity lifecycle observers, starts image loading,
 * split install, analytics and crash handling, installs a global RxJava error handler, and stores
 * an installation id once. Foreground state is published through processOnForeground. The latest
 * started or resumed activity is exposed through activeActivity. currentSystemTheme is shared by
 * setSavedTheme and onConfigurationChanged, and both overwrite it.
 */
package core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.play.core.splitcompat.SplitCompat
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import core.di.CoreComponent
import core.di.DaggerCoreComponent
import core.exception.CoreAppExceptionHandler
import core.local_storage.SettingsPreference
import core.utils.AppLog
import core.utils.AppSecurityManager
import core.utils.DeviceInfoUtils
import core.utils.LocaleHelper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import kg.o.nurtelecom.core.R
import storage.prefs.AppPreferences
import java.util.Locale
import java.util.UUID

open class App : Application(), CameraXConfig.Provider, LifecycleObserver {
    /**
     * Holds an AppCompatDelegate night-mode constant, not a SettingsPreference value.
     */
    var currentSystemTheme = 0

    /**
     * Set through value from ProcessLifecycleOwner callbacks, which run on the main thread. It
     * stays null until the first process onStart.
     */
    private val _processOnForeground = MutableLiveData<Boolean>()
    val processOnForeground: MutableLiveData<Boolean>
        get() = _processOnForeground

    /**
     * Built on first access rather than in onCreate, then reused for the process lifetime.
     */
    val coreComponent: CoreComponent by lazy {
        DaggerCoreComponent.builder().create(this) as CoreComponent
    }

    /**
     * Written only by the activity lifecycle callbacks. It is null from an activity's onPause
     * until the next onStart or onResume.
     */
    private var currentActiveActivity: Activity? = null

    override fun onCreate() {
        // The default night mode is set before super.onCreate, so it is already in place when the
        // first activity inflates its views.
        setSavedTheme()
        super.onCreate()
        subscribeToProcessLifecycle()

        initLibs()
        setGlobalRxjavaErrorHandler()
        setupActivityListener()
        // Runs last. It writes an id only when none is stored yet.
        generateAndSaveAppInstallationId()
    }

    /**
     * An empty stored id means none was generated yet. A random UUID is then saved, so later
     * launches keep the same value for as long as that preference survives.
     */
    private fun generateAndSaveAppInstallationId() {
        val preferences = AppPreferences(this)
        if (preferences.appInstallationId.isEmpty()) {
            val deviceFingerprint = UUID.randomUUID().toString()
            preferences.appInstallationId = deviceFingerprint
        }
    }

    /**
     * ProcessLifecycleOwner reports start and stop for the whole process, not per activity, so
     * moving between activities does not toggle the foreground flag.
     */
    private fun subscribeToProcessLifecycle() =
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                onAppForegrounded()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                onAppBackgrounded()
            }
        })

    /**
     * DeviceInfoUtils, Fresco and SplitCompat are set up synchronously. Everything inside
     * AsyncTask.execute runs on a background executor, so the crash handler and analytics may
     * still be inactive while the first activity starts.
     */
    private fun initLibs() {
        DeviceInfoUtils.initialize(this)
        Fresco.initialize(this)
        SplitCompat.install(applicationContext)

        AsyncTask.execute {
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this)
            // Installed from the background task after Facebook init, not during onCreate itself.
            setupCrashHandler()
            YandexMetrica.activate(
                applicationContext,
                YandexMetricaConfig.newConfigBuilder(getString(R.string.app_metrica_api_key)).build()
            )
            // Включение авто-слежения активити.
            YandexMetrica.enableActivityAutoTracking(this)
        }
    }

    /**
     * Runs before onCreate. Only ky, en and ru pass through as they are; any other default
     * language falls back to en, so a device set to de gets en resources.
     */
    override fun attachBaseContext(base: Context) {

        val lang = Locale.getDefault().language

        when (lang) {
            "ky" -> super.attachBaseContext(LocaleHelper.onAttach(base, "ky"))
            "en" -> super.attachBaseContext(LocaleHelper.onAttach(base, "en"))
            "ru" -> super.attachBaseContext(LocaleHelper.onAttach(base, "ru"))
            else -> super.attachBaseContext(LocaleHelper.onAttach(base, "en"))
        }

        // MultiDex.install is called after super.attachBaseContext so that the base context is
        // already attached.
        MultiDex.install(this)
    }

    /**
     * Saves the handler in place before any change as systemHandler. It then sets an empty lambda
     * and reads it back as the second handler. CoreAppExceptionHandler receives both and becomes
     * the process-wide default.
     */
    private fun setupCrashHandler() {
        val systemHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> }
        val fabricExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            CoreAppExceptionHandler(
                this,
                fabricExceptionHandler,
                systemHandler
            )
        )
    }

    /**
     * UndeliverableException is only logged. Any other error is rethrown from inside the handler,
     * and RxJava hands it to the current thread's uncaught-exception handler.
     */
    private fun setGlobalRxjavaErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            when (e) {
                is UndeliverableException -> {
                    AppLog.i(
                        "TAG",
                        "Undeliverable exception received, not sure what to do${e.message}"
                    )
                }
                else -> throw e
            }
        }
    }


    /**
     * Maps the night bits of uiMode to an AppCompat mode, and any value other than YES or NO
     * counts as light. For example, the system switches to dark, UI_MODE_NIGHT_YES becomes
     * MODE_NIGHT_YES, and that mode is applied only under FOLLOW_SYSTEM, so a LIGHT or DARK choice
     * survives.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {

        currentSystemTheme = when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }

        if (SettingsPreference(this).appTheme == SettingsPreference.AppTheme.FOLLOW_SYSTEM) {
            AppCompatDelegate.setDefaultNightMode(currentSystemTheme)
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * FOLLOW_SYSTEM and UNDEFINED map to MODE_NIGHT_FOLLOW_SYSTEM on API 28 and later. Below that,
     * uiMode is read once here and fixed as YES or NO until onConfigurationChanged changes it.
     */
    private fun setSavedTheme() {
        val appPrefs = SettingsPreference(this)
        currentSystemTheme = when (appPrefs.appTheme) {
            SettingsPreference.AppTheme.FOLLOW_SYSTEM, SettingsPreference.AppTheme.UNDEFINED -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                        Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
                        else -> AppCompatDelegate.MODE_NIGHT_NO
                    }
                }
            }
            SettingsPreference.AppTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            SettingsPreference.AppTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }
        AppCompatDelegate.setDefaultNightMode(currentSystemTheme)
    }

    /**
     * The default only invokes createComponent. Subclasses can override it to wrap or replace that
     * step for an activity.
     */
    open fun performInjection(activity: AppCompatActivity, createComponent: () -> Unit) =
        createComponent()


    /**
     * Same contract as performInjection, but for fragments.
     */
    open fun performInjectionForFragment(fragment: Fragment, createComponent: () -> Unit) =
        createComponent()

    /**
     * Created on first access and then shared for the process lifetime.
     */
    val securityManager: AppSecurityManager by lazy { AppSecurityManager() }

    /**
     * Lets CameraX obtain its Camera2 configuration from the Application.
     */
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    /**
     * Started and resumed set the current activity and paused clears it. Between one activity's
     * pause and the next one's start, activeActivity therefore reads null.
     */
    private fun setupActivityListener() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
                currentActiveActivity = null
            }

            override fun onActivityStarted(activity: Activity) {
                currentActiveActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityResumed(activity: Activity) {
                currentActiveActivity = activity
            }
        })
    }

    /**
     * Read-only view of the activity tracked by the lifecycle callbacks. Callers must handle null.
     */
    val activeActivity: Activity? get() = currentActiveActivity

    /**
     * Called from the process onStop observer.
     */
    fun onAppBackgrounded() {
        _processOnForeground.value = false
        AppLog.d(message = "onAppBackgrounded")
    }

    /**
     * Called from the process onStart observer.
     */
    fun onAppForegrounded() {
        _processOnForeground.value = true
        AppLog.d(message = "onAppForegrounded")
    }
}
