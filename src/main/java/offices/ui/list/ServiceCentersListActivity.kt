/*
 * Shared screen for the service center lists: a toolbar, a hidden tab strip and a view pager whose
 * adapter starts with the offices page. onCreate sets the default title and then calls setupViews.
 * Subclasses override setupViews, call super first, then add pages or retitle and attach the
 * adapter to the pager.
 */
package offices.ui.list

import android.os.Bundle
import core.base_new.activity.BaseActivity
import core.custom.ViewPagerAdapter
import androidx.core.view.isVisible
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import kg.o.nurtelecom.offices.databinding.ActivityOfficesBinding
import offices.di.DaggerServiceCenterComponent

abstract class ServiceCentersListActivity : BaseActivity<ActivityOfficesBinding, ServiceCentersVM>(ServiceCentersVM::class.java) {

    /**
     * Created in setupViews, so an override must call super before touching it.
     */
    protected lateinit var adapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.tbLayout.initForActivity(this, getString(R.string.office_toolbar))
        setupViews()
    }

    override fun performAndroidInjection() {
        DaggerServiceCenterComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityOfficesBinding = ActivityOfficesBinding.inflate(layoutInflater)

    open fun setupViews(){
        vb.tabs.setupWithViewPager(vb.viewpager)
        vb.tabs.isVisible = false
        adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            ServiceCenterListByTypeFragment.newInstance(ServiceCenter.Type.OFFICE),
            getString(R.string.offices)
        )
    }
}
