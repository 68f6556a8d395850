/*
 * Shows only the offices tab of the shared list screen. Its toolbar title is passed by the caller
 * through the intent, keyed by the CustomToolbar class name.
 */
package offices.ui.list

import android.app.Activity
import core.base.SingleTopIntent
import core.custom.CustomToolbar
import kg.o.nurtelecom.annotation.ActivityInjector

@ActivityInjector
class OfficesOnlyActivity : ServiceCentersListActivity() {

    companion object {
        fun start(context: Activity?, toolbarTitle: String){
            context?.let {
                val intent = SingleTopIntent(it, OfficesOnlyActivity::class).apply {
                    putExtra(CustomToolbar::class.java.canonicalName, toolbarTitle)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // Re-initialises the toolbar after the base onCreate set the default title, now using the
        // title given to start.
        vb.tbLayout.initForActivity(this, intent?.getStringExtra(CustomToolbar::class.java.canonicalName))
        vb.viewpager.adapter = adapter
    }
}
