/*
 * Hosts the pug_nav_graph navigation inside navhost_container_my_group and passes the Tariff it
 * was started with to MyGroupVM. start puts the tariff in the intent under the "tariff" key, and
 * onCreate reads it back under that key after the base setup. The toolbar and progress bar come
 * from the activity's own binding, and injection goes through the App's performInjection.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import core.App
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityMyGroupBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import storage.database.lk.model.Tariff

@ActivityInjector
class MyGroupActivity : NavigatedBaseActivity<ActivityMyGroupBinding, MyGroupVM>(
    R.navigation.pug_nav_graph,
    MyGroupVM::class.java
) {
    /**
     * Hands the base class the toolbar and top progress bar from this layout's binding.
     */
    override val toolbar: CustomToolbar
        get() = vb.cvToolbar
    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs a Tariff extra under "tariff", as start provides; launching without it throws at
        // this cast.
        vm.tariff = intent.getSerializableExtra("tariff") as Tariff
    }

    override fun inflateViewBinging(): ActivityMyGroupBinding {
        return ActivityMyGroupBinding.inflate(layoutInflater)
    }

    override val navHostFragmentId = R.id.navhost_container_my_group

    /**
     * The injection is routed through the App's performInjection, which is given this activity
     * together with a lambda that builds the component and injects.
     */
    override fun performAndroidInjection() {
        (application as App).performInjection(this) {
            DaggerAppComponent.builder().inject(this)
        }
    }

    companion object {
        /**
         * Use this to launch the screen, since it sets the extra that onCreate reads.
         */
        fun start(context: Context, tariff: Tariff) {
            val intent = Intent(context, MyGroupActivity::class.java)
            intent.putExtra("tariff", tariff)
            context.startActivity(intent)
        }
    }
}
