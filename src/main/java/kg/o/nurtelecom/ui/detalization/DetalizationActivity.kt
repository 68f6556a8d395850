/*
 * Hosts the detalization screens by giving the navigated base activity its navigation graph and
 * view model class. It also supplies the binding's toolbar, top progress bar and nav host
 * container, which the base class reads through these overrides.
 */
package kg.o.nurtelecom.ui.detalization

import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityDetalizationBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.detalization.fragment.DetalizationVM

@ActivityInjector
class DetalizationActivity :
    NavigatedBaseActivity<ActivityDetalizationBinding, DetalizationVM>(
        R.navigation.detalization_nav_graph,
        DetalizationVM::class.java
    ) {

    override val toolbar: CustomToolbar get() = vb.cvToolbar
    override val progressBar: ProgressBar get() = vb.pbTopProgress
    /**
     * Injects this activity's dependencies through the generated app component builder.
     */
    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    override fun inflateViewBinging(): ActivityDetalizationBinding =
        ActivityDetalizationBinding.inflate(layoutInflater)

    override val navHostFragmentId: Int get() = R.id.navhost_container_detalization

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras. A null context is ignored
         * instead of throwing.
         */
        fun start(context: Context?) {
            if (context != null) {
                val intent = Intent(context, DetalizationActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
