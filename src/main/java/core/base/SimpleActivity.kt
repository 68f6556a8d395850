/*
 * Base activity that connects each screen to app-wide services: a locale-wrapped context, a lock
 * handler, a security manager and a shared loading dialog. onCreate builds the loader before
 * anything can show it, registers with the lock handler, sets the optional layout and reports a
 * push extra once. onStart connects to the security manager, and onResume asks it whether the lock
 * screen must be shown. Changing the language persists it and recreates the activity, so
 * attachBaseContext applies the new language.
 */
package core.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import core.extension.asClass
import core.extension.securityManager
import core.utils.LocaleHelper
import core.utils.MeizuDeviceUtils
import core.utils.ValidatorHelper

import kg.o.nurtelecom.core.R

import storage.prefs.AppPreferences

/**
 * Base activity
 */
abstract class SimpleActivity constructor(private val layout: Int?) : AppCompatActivity(),
        SimpleActivityContract, ActivityLockListener by ActivityLockHandler() {

    private val appPrefs: AppPreferences by lazy { AppPreferences.getInstance(applicationContext) }

    /**
     * Created in onCreate; showLoading, hideLoading and onDestroy all rely on that.
     */
    private lateinit var loader: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransparentLoadingDialog()
        attachToListener(this, this)
        if (layout != null) {
            // A null layout leaves setting the content to the subclass.
            setContentView(layout)
        }
        fixTextInputForMeizuDevices()
        // A recreated activity keeps the same intent, so the push is only reported on first creation.
        if (savedInstanceState == null) {
            sendPushServiceAnalytics()
        }
    }

    private fun sendPushServiceAnalytics() {
        if (!intent.hasExtra("PUSH")) {
            return
        }
        // Only a non-null Parcelable extra is forwarded, to a service whose class is resolved by
        // name at runtime.
        val extra = intent.getParcelableExtra<Parcelable>("PUSH")
        extra?.let {
            val clazz: Class<*> = "kg.o.nurtelecom.push_messages.PushAnalyticsService".asClass()
            val intentToReceiver = Intent(this, clazz)
            intentToReceiver.putExtra("PUSH", it)
            startService(intentToReceiver)
        }
    }
    override fun startForResult(intent: Intent, requestCode: Int) {
        startActivityForResult(intent, requestCode)
    }

    override fun onStart() {
        super.onStart()
        securityManager.connect(this)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, after onStart has connected the security manager.
        if (securityManager.isNeedLockOnStart()) {
            showLockActivity()
        }
    }

    private fun fixTextInputForMeizuDevices() {
        val view = findViewById<View>(android.R.id.content)
        val root = view?.rootView
        if (root != null) MeizuDeviceUtils.fixTextInputEditText(root)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so every resource lookup in the activity already uses the
        // persisted language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun isAuthorizedUser() = appPrefs.isAuthenticated

    /**
     * Empty for classes without a canonical name, such as anonymous or local classes.
     */
    override fun getActivityClassName() = javaClass.canonicalName ?: ""

    fun isAutotestNumber() =
            ValidatorHelper.isAutotestNumber(AppPreferences.instance.phone)

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        loader.dismiss()
        super.onDestroy()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Any touch or key restarts idle detection in the security manager.
        securityManager.restartIdleStateDetectionHandler()
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // On API 21..25 nothing is overridden while the activity's uiMode matches the application's
        val apiVersion = Build.VERSION.SDK_INT
            if (apiVersion in 21..25 && resources.configuration.uiMode == applicationContext.resources.configuration.uiMode) {
                return
            }
        // Take the whole configuration from the base context but keep the requested uiMode
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Non-cancelable transparent loader; the back key dismisses it and finishes the activity
     */
    private fun setupTransparentLoadingDialog() {
        val builder = AlertDialog.Builder(this)
        val layoutInflater = LayoutInflater.from(this)
        loader = builder
                .setView(layoutInflater.inflate(R.layout.progress_dialog, null))
                .setCancelable(false)
                .create()
        // The listener returns true for every key, so no key reaches the dialog's default
        // handling; only back acts, closing both the loader and the activity.
        loader.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                loader.dismiss()
                finish()
            }
            true
        }
        loader.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /********************************MULTILANGUAGE*************************************************/
    fun setAppLocale(language: String) {
        LocaleHelper.persistNewLanguage(this, language)
        // recreate() runs attachBaseContext again, which picks up the newly persisted language.
        recreate()
    }


    open fun showLoading() {
        loader.show()
    }

    open fun hideLoading() {
        loader.dismiss()
    }
}
