/*
 * Hosts the tariff navigation graph. When started with a tariff in its intent, it opens that
 * tariff's detail screen directly and closes on back. Callers build intents through the companion,
 * which wraps models with Parceler under their class's canonical name, the same key the activity
 * checks and unwraps.
 */
package kg.o.nurtelecom.ui.services.tariff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.extension.unwrap
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityTariffBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.services.tariff.category.TariffCategoryVM
import kg.o.nurtelecom.ui.services.tariff.category.TariffListFragmentDirections
import org.parceler.Parcels
import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.Tariff

@ActivityInjector
class TariffHostActivity :
        NavigatedBaseActivity<ActivityTariffBinding, TariffCategoryVM>(R.navigation.tariff_nav, TariffCategoryVM::class.java) {

    /**
     * Lazy so the intent is read only once the activity exists; the result drives both the
     * first-launch navigation and back handling.
     */
    private val isHasTargetTariff: Boolean by lazy {
        intent.hasExtra(Tariff::class.java.canonicalName)
    }

    override val navHostFragmentId: Int
        get() = R.id.navhost_container_tariff

    override val toolbar: CustomToolbar get() = vb.cvToolbar

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; on recreation the restored back stack already holds the detail.
        if (savedInstanceState == null && isHasTargetTariff) {
            parseTariffAndShowDetail()
        }
    }

    override fun inflateViewBinging(): ActivityTariffBinding {
        return ActivityTariffBinding.inflate(layoutInflater)
    }

    private fun parseTariffAndShowDetail() {
        // If unwrapping yields null, no navigation happens and the graph's start screen stays.
        val tariff: Tariff? = intent.unwrap<Tariff>(Tariff::class.java.canonicalName)
        tariff?.let {
            showTariffDetailFragment(it)
        }
    }

    private fun showTariffDetailFragment(tariff: Tariff) {
        navigateTo(
            TariffListFragmentDirections.toTariffDetailsFragment(tariff, null)
        )
    }

    /**
     * When opened for a specific tariff, back finishes the activity rather than handing the event
     * to the navigation stack.
     */
    override fun onBackPressed() {
        if (isHasTargetTariff)
            finish()
        else super.onBackPressed()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    companion object {
        /**
         * context may be null, in which case nothing is started.
         */
        fun start(context: Context?, tariff: Tariff? = null,
                  fromSubnumber: Boolean? = false) {
            context?.startActivity(createIntent(context, tariff, fromSubnumber))
        }

        fun createIntent(context: Context?, tariff: Tariff?,
                         fromSubnumber: Boolean? = false): Intent {
            return Intent(context, TariffHostActivity::class.java).apply {
                tariff?.let {
                    putExtra(Tariff::class.java.canonicalName, Parcels.wrap(it))
                }

                // fromSubnumber defaults to false, not null, so this extra is written unless a
                // caller passes null explicitly.
                fromSubnumber?.let {
                    putExtra(Boolean::class.java.canonicalName, it)
                }
            }
        }

        fun createIntent(context: Context?, category: CategoryTariff): Intent =
                Intent(context, TariffHostActivity::class.java).apply {
                    // Only the category is put in this intent, so isHasTargetTariff is false and
                    // back behaves normally.
                    putExtra(CategoryTariff::class.java.canonicalName, Parcels.wrap(category))
                }
    }
}
