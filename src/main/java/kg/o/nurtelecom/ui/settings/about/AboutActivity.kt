/*
 * Runs the About screen: a toolbar, a version label, and tap targets that open the terms screen, a
 * limits PDF and a hidden settings screen. onCreate subscribes to the view model first, may then
 * ask it whether the hidden settings button may show, and only then sets up the views. The view
 * model's isSecretSettingsVisible LiveData is the only thing that changes the button's visibility
 * here.
 */
package kg.o.nurtelecom.ui.settings.about

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.Fragment
import core.base_new.activity.BaseActivity
import core.extension.setOnSingleClickListener
import core.pdf_viewer.PdfViewerActivity
import dagger.android.DispatchingAndroidInjector
import extensions.setIsVisible
import javax.inject.Inject
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityAboutBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.settings.confirmed_conditions.UseTermConfirmedActivity
import kg.o.nurtelecom.ui.settings.secret_settings.SecretSettingsActivity

@ActivityInjector
class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>(AboutViewModel::class.java) {

    companion object {
        /**
         * When context is null, the elvis return exits before an Intent is built, so nothing is
         * started.
         */
        fun start(context: Activity?) {
            val intent = Intent(context ?: return, AboutActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Cleared together with tapCounter in resetVariables when the activity is destroyed.
     */
    private var countDownTimer: CountDownTimer? = null
    private var tapCounter: Int = 0
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override var analyticsScreenTag: String? = "menu_about"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeLiveData()

        // Build type check; only internal test builds query the secret settings white list
        if ("product" == "internalTest")
            vm.updateSecretSettingsVisibility()

        setupViews()
    }

    override fun inflateViewBinging(): ActivityAboutBinding {
        return ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun subscribeLiveData() {
        with(vm) {
            // With the activity as lifecycle owner, values arrive only while it is at least
            // started, and the observer is removed on destroy.
            isSecretSettingsVisible.observe(this@AboutActivity) { isVisible ->
                vb.btnSettings.setIsVisible(isVisible)
            }
        }
    }

    private fun setupViews() {
        initToolbar(getString(R.string.about_app))

        vb.apply {
            // The suffix is appended after the resource is formatted, so it sits outside the
            // placeholder, trailing space included.
            tvAboutVersion.text = getString(R.string.about_version, "3.55.5") + ".202312201 "
            tvUseTerm.setOnSingleClickListener { UseTermConfirmedActivity.start(this@AboutActivity) }
            tvLimits.setOnSingleClickListener {
                PdfViewerActivity.start(this@AboutActivity, getString(R.string.limits_url), getString(R.string.limits))
            }

            btnSettings.setOnSingleClickListener{
                SecretSettingsActivity.start(this@AboutActivity)
            }
        }
    }

    /**
     * Must run after the binding exists, since it installs vb.toolbar as the support action bar
     * before configuring it.
     */
    fun initToolbar(title: String?) {
        setSupportActionBar(vb.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This listener is overwritten by the later setNavigationOnClickListener call, so tapping
        // the up icon runs onBackPressed rather than finish.
        vb.toolbar?.setNavigationOnClickListener { finish() }
        // A null title leaves the action bar's existing title in place.
        title?.let { supportActionBar?.title = it }
        vb.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    private fun resetVariables() {
        tapCounter = 0
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Cancels any pending timer and zeroes the counter before the base class tears the activity
     * down.
     */
    override fun onDestroy() {
        resetVariables()
        super.onDestroy()
    }
}
