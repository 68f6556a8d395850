/*
 * Hosts the bonus flow's navigation graph. It gives the base activity its nav host id, toolbar and
 * progress bar from the view binding, and injects itself through the Dagger component. Callers
 * launch it with start or build an Intent with createIntent. Both put the status enum's name under
 * BONUS_STATUS, which BonusNavigationFragment reads back as a string.
 */
package kg.o.nurtelecom.ui.get_bonus

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityGetBonusBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.network_api.wallet.model.BonusStatus

@ActivityInjector
class GetBonusActivity : NavigatedBaseActivity<ActivityGetBonusBinding, GetBonusVM>(
    R.navigation.get_bonus_graph,
    GetBonusVM::class.java
) {

    override val navHostFragmentId: Int
        get() = R.id.navhost_container_get_bonus

    override val toolbar: CustomToolbar
        get() = vb.cvToolbar

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityGetBonusBinding {
        return ActivityGetBonusBinding.inflate(layoutInflater)
    }

    companion object {
        const val BONUS_STATUS = "BONUS_STATUS"

        /**
         * Does nothing when context is null. A null status starts the activity without the extra,
         * so no navigation follows.
         */
        fun start(context: Context?, status: BonusStatus?) {
            context?.let {
                val intent = Intent(context, GetBonusActivity::class.java)
                status?.let {
                    intent.putExtra(BONUS_STATUS, status.name)
                }
                context.startActivity(intent)
            }
        }

        /**
         * Unlike start, this always returns an Intent even for a null context, and leaves
         * launching to the caller.
         */
        fun createIntent(context: Context?, status: BonusStatus?): Intent {
            val intent = Intent(context, GetBonusActivity::class.java)
            status?.let {
                intent.putExtra(BONUS_STATUS, status.name)
            }
            return intent
        }
    }
}
