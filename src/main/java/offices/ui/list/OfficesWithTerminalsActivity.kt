/*
 * Opens the shared list screen with a Terminals tab beside the base class's offices tab, and shows
 * the tab strip that the base hides; start does nothing when the activity is null.
 */
package offices.ui.list

import android.app.Activity
import core.base.SingleTopIntent
import androidx.core.view.isVisible
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R

@ActivityInjector
class OfficesWithTerminalsActivity : ServiceCentersListActivity() {

    companion object {

        fun start(context: Activity?){
            context?.let {
                val intent = SingleTopIntent(it, OfficesWithTerminalsActivity::class)
                it.startActivity(intent)
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        adapter.addFragment(
            ServiceCenterListByTypeFragment.newInstance(ServiceCenter.Type.TERMINAL),
            getString(R.string.terminals)
        )
        vb.tabs.isVisible = true
        // Attached after the terminals page is added, so the pager starts with both pages.
        vb.viewpager.adapter = adapter
    }
}
