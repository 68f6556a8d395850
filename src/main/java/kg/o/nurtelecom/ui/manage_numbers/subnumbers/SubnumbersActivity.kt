/*
 * Hosts the subnumber navigation graph and gives its base activity the toolbar, progress bar and
 * nav host id. createIntent can store a target ban under an extra keyed by Int's canonical class
 * name, and onCreate copies it into the view model's targetSubnumberBan. Since createIntent sets
 * single-top, a repeat launch arrives in onNewIntent, which finishes this instance and starts a
 * new one so the new extra is read afresh.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySubnumbersBinding
import kg.o.nurtelecom.di.DaggerAppComponent

@ActivityInjector
class SubnumbersActivity :
    NavigatedBaseActivity<ActivitySubnumbersBinding, SubnumbersVM>(
        R.navigation.subnumber_navigation_graph,
        SubnumbersVM::class.java
    ) {

    override val toolbar: CustomToolbar get() = vb.cvToolbar

    override val progressBar: ProgressBar get() = vb.pbTopProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
    }

    /**
     * The body is empty, so this activity subscribes to no loading data here.
     */
    override fun subscribeLoadingData() {}

    override fun inflateViewBinging(): ActivitySubnumbersBinding =
        ActivitySubnumbersBinding.inflate(layoutInflater)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finish()
        startActivity(intent)
    }

    private fun parseDataFromIntent() {
        // Reads the key that createIntent writes and falls back to 0 when the extra is missing, as
        // after start().
        vm.targetSubnumberBan = intent.getLongExtra(Int::class.java.canonicalName, 0)
    }

    override val navHostFragmentId: Int get() = R.id.navhost_container_sub_numbers

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

    companion object {
        /**
         * A null targetSubnumberBan leaves the extra out, so the activity reads 0.
         */
        fun createIntent(context: Context?, targetSubnumberBan: Long?): Intent =
            Intent(context, SubnumbersActivity::class.java).apply {
                targetSubnumberBan?.let {
                    putExtra(Int::class.java.canonicalName, it)
                }
                this.flags =
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

        /**
         * Launches with neither the target extra nor the single-top flag, so the ban is 0 and a
         * repeat launch does not go through onNewIntent.
         */
        fun start(context: Context?) {
            context?.let {
                context.startActivity(Intent(it, SubnumbersActivity::class.java))
            }
        }
    }

    /**
     * Sets the toolbar title.
     */
    fun setToolbarText(text: String) {
        toolbar.updateTitle(text)
    }

}
