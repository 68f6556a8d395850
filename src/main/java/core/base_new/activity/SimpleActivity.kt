/*
 * Forms the base of the activity chain. It inflates the subclass's view binding, sets it as the
 * content and registers with the lock handler. It also builds a transparent, non-cancelable
 * loading dialog and forwards a push payload to an analytics service. Through onStart, onResume
 * and onUserInteraction it connects to the security manager, shows the lock screen when required
 * and restarts idle detection. The base context is wrapped by LocaleHelper, and the lock contract
 * is delegated to ActivityLockHandler.
 */
package core.base_new.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import core.base.ActivityLockHandler
import core.base.ActivityLockListener
import core.base.SimpleActivityContract
import core.extension.asClass
import core.extension.securityManager
import core.utils.LocaleHelper
import core.utils.MeizuDeviceUtils
import core.utils.ValidatorHelper
import storage.prefs.AppPreferences

abstract class SimpleActivity<VB : ViewBinding> : AppCompatActivity(),
    SimpleActivityContract, ActivityLockListener {

    private var _vb: VB? = null
    @Suppress("UNCHECKED_CAST")
    val vb: VB get() = _vb as VB

    abstract fun inflateViewBinging(): VB
    private var loader: Dialog? = null

    /** Helper that handles activity locking */
    private val lockHandler = ActivityLockHandler()

    /** Manager of shared preferences storage */
    private val appPrefs: AppPreferences by lazy {
        AppPreferences.getInstance(applicationContext)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass decides which layout is inflated; it becomes the content view on the next
        // step.
        this._vb = inflateViewBinging()

        setContentView(_vb?.root)
        attachToListener(this, this)
        setupTransparentLoadingDialog()
        fixTextInputForMeizuDevices()
        // A recreated activity keeps the same intent, so the push is only reported on first creation.
        if (savedInstanceState == null) {
            sendPushServiceAnalytics()
        }
    }

    private fun setupTransparentLoadingDialog() {
        // Built once per activity and reused by showLoading and hideLoading; the transparent
        // window background leaves only the inflated progress layout visible, and back presses
        // cannot close it.
        loader = AlertDialog.Builder(this)
            .setView(
                LayoutInflater.from(this)
                    .inflate(kg.o.nurtelecom.core.R.layout.progress_dialog, null)
            )
            .setCancelable(false)
            .create().apply {
                window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
    }

    /** Fixes text input fields on Meizu devices */
    private fun fixTextInputForMeizuDevices() {
        // Returns early without the fix when the content view is not found.
        MeizuDeviceUtils.fixTextInputEditText(findViewById<View>(android.R.id.content)?.rootView ?: return)
    }

    /** Passes the push extra to the push analytics service */
    private fun sendPushServiceAnalytics() {
        // Only a Parcelable extra under PUSH is forwarded; the receiving service class is
        // referenced by its name string.
        if (!intent.hasExtra("PUSH")) return
        val push = intent.getParcelableExtra<Parcelable>("PUSH")
        if (push != null) {
            val intentPush = Intent(
                this,
                "kg.o.nurtelecom.push_messages.PushAnalyticsService".asClass()
            )
            intentPush.putExtra("PUSH", push)
            startService(intentPush)
        }
    }

    override fun onStart() {
        super.onStart()
        // Attach to security manager.
        securityManager.connect(this)
    }

    override fun onResume() {
        super.onResume()
        // Start immediately lock activity if it's needed.
        if (securityManager.isNeedLockOnStart()) showLockActivity()
    }

    override fun attachBaseContext(newBase: Context) {
        // The context returned by LocaleHelper.onAttach becomes the base, so resources are
        // resolved with the locale it applies.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Reads the shared AppPreferences.instance rather than the lazy appPrefs field.
     */
    fun isAutotestNumber(): Boolean = ValidatorHelper.isAutotestNumber(AppPreferences.instance.phone)

    override fun onDestroy() {
        // Dismissing the dialog before destruction keeps its window from outliving the activity.
        loader?.dismiss()
        super.onDestroy()
        // Cleared last, so vb stays readable during the parent's teardown.
        _vb = null
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Support of "idle" state.
        securityManager.restartIdleStateDetectionHandler()
    }

    /**
     * Applies the base configuration while keeping the requested uiMode;
     * skipped on API 21-25 when the uiMode matches the application's.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT in 21..25
            && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode) {
            return
        }

        overrideConfiguration?.apply {
            // The requested uiMode is saved because setTo copies every field from the base
            // configuration; it is then restored, so only uiMode survives from the override.
            val uiMode = uiMode
            setTo(baseContext.resources.configuration)
            this.uiMode = uiMode
        }

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun startForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    /**
     * appPrefs is lazy, so the preferences instance is first fetched on the first call here.
     */
    override fun isAuthorizedUser(): Boolean = appPrefs.isAuthenticated

    /**
     * Falls back to an empty string for classes without a canonical name, such as anonymous
     * classes.
     */
    override fun getActivityClassName(): String = javaClass.canonicalName ?: ""

    fun setAppLocale(language: String) {
        // Passes the language-updated configuration to onConfigurationChanged, then recreate
        // rebuilds the activity, which goes through attachBaseContext and LocaleHelper.onAttach
        // again.
        val config = LocaleHelper.getUpdatedConfigurationContext(this, language).resources.configuration
        onConfigurationChanged(config)
        recreate()
    }

    /**
     * The elvis to Unit gives both methods a Unit result whether or not the loader exists;
     * subclasses override these to use another indicator.
     */
    open fun showLoading() = loader?.show() ?: Unit
    open fun hideLoading() = loader?.dismiss() ?: Unit

    /**
     * Each lock contract call goes to the single lockHandler created with the activity.
     */
    override fun attachToListener(context: Context, contract: SimpleActivityContract) = lockHandler.attachToListener(context, contract)
    override fun isProcessOnForeground(): Boolean = lockHandler.isProcessOnForeground()
    override fun showLockActivity() = lockHandler.showLockActivity()
}
