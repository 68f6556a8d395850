/*
 * Lists service categories on a scrollable page and lets the user search services from the toolbar
 * menu. onCreate sets up the toolbar, builds the adapter, then observes the view model's paged
 * category list and hands each non-null list to the adapter. Tapping the active-services entry or
 * a category opens the subcategory screen. The search screen gets the view model's search function
 * and its searchResults LiveData, and opens service details for picked results.
 */
package kg.o.nurtelecom.ui.services.service.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import core.base_new.activity.BaseActivity
import core.custom.CustomToolbar

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityServiceCategoryBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity
import kg.o.nurtelecom.ui.services.service.category.adapter.ServiceCategoryAdapter
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryAdapter

import o.search.SearchActivity

import storage.database.lk.model.Service

@ActivityInjector
class ServiceCategoryActivity : BaseActivity<ActivityServiceCategoryBinding, ServiceCategoryViewModel>(ServiceCategoryViewModel::class.java), ServiceCategoryAdapter.Listener {

    companion object {

        /**
         * Request code used only by startForResult; createIntent opens the same screen without
         * asking for a result.
         */
        private const val REQUEST_CODE = 112

        fun startForResult(activity: AppCompatActivity) {
            activity.startActivityForResult(Intent(activity, ServiceCategoryActivity::class.java), REQUEST_CODE)
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, ServiceCategoryActivity::class.java)
        }
    }

    private lateinit var categoryAdapter: ServiceCategoryAdapter

    override var analyticsScreenTag: String = "lk_services"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.tbLayout.initForActivity(this, getString(R.string.service_title))
        initAdapter()
        // Null emissions are skipped, so the adapter keeps the last list it was given.
        vm.fetchServiceCategory().observe(this, Observer {
            if (it != null) {
                categoryAdapter.setList(it)
            }
        })
    }

    override fun inflateViewBinging(): ActivityServiceCategoryBinding {
        return ActivityServiceCategoryBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
                .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mn_ic_search, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the search item gets handling here. Every item, this one included, then returns
        // whatever the superclass returns.
        if (item.itemId == R.id.open_search) {
            // Rows shown through the adapter open details with the extra true flag, while
            // onItemClick opens them without it. Each query change starts a new search, whose
            // results reach the search screen through vm.searchResults.
            SearchActivity.Builder()
                    .adapter(ServiceSubcategoryAdapter { service ->
                        ServiceDetailActivity.startActivityForResult(this, service, true)
                    })
                    .onItemClick({
                        ServiceDetailActivity.startActivityForResult(this, it as Service)
                    })
                    .onQueryTextChange({
                        it?.let { query -> vm.searchInService(query) }!!
                    })
                    .subject(vm.searchResults)
                    .start(this)
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActiveServiceClick() {
        // Passing null instead of a category opens the subcategory screen with no chosen category.
        ServiceSubcategoryActivity.start(this, null)
    }

    override fun onCategoryClick(category: ServiceCategoryComposition) {
        ServiceSubcategoryActivity.start(this, category)
    }

    private fun initAdapter() {
        // isSubnumber is read only once, here, so the adapter keeps a fixed flag for the life of
        // this screen.
        categoryAdapter = ServiceCategoryAdapter(this, this, isSubnumber())
        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ServiceCategoryActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = categoryAdapter
        }
    }

    private fun isSubnumber(): Boolean {
        // callingActivity is set only when this screen was started for a result, for example
        // through startForResult. Otherwise it is null and the check is false.
        return callingActivity?.className == SubnumbersActivity::class.java.canonicalName
    }
}
