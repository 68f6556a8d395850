/*
 * Shows the result of a vehicle check for a RequestedService passed in the launch intent. The
 * service is unwrapped and handed to the view model after the event observer is registered. A
 * fetched event fills the detail rows, the fines and owner lists and the arrest status, and stores
 * the PDF and image links that the options menu opens. An error event swaps the content for an
 * error layout and hides the menu.
 */
package kg.o.gov_service.ui.car_check

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import kg.o.gov_service.R
import kg.o.gov_service.base.BaseGovServiceActivity
import kg.o.gov_service.databinding.ActivityCarCheckBinding
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.ui.car_check.adapter.FinesAdapter
import kg.o.gov_service.ui.car_check.adapter.OwnersPeriodAdapter
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.moy_o.model.CarCheckInfo
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import org.parceler.Parcels

@ActivityInjector
class CarCheckActivity : BaseGovServiceActivity<ActivityCarCheckBinding, CarCheckVM>(CarCheckVM::class.java) {

    companion object {
        /**
         * The extra is wrapped with Parceler under the canonical class name of RequestedService,
         * and getDataFromIntent reads it back with that same key, so both sides must stay in step.
         */
        fun start(context: Context, requestedService: RequestedService) {
            with(Intent(context, CarCheckActivity::class.java)) {
                putExtra(RequestedService::class.java.canonicalName, Parcels.wrap(requestedService))
                context.startActivity(this)
            }
        }
    }

    /**
     * Read by onCreateOptionsMenu to decide whether the download menu is inflated; only
     * setupErrorView sets it to false.
     */
    private var stateMenuVisibility: Boolean = true

    /**
     * Filled by setupDownloadButtons after a successful fetch; until then the menu items open
     * nothing unless the stored text passes the URL check.
     */
    private var pdfUrl = ""
    private var imageUrl = ""

    private val adapterFines = FinesAdapter()
    private val adapterOwners = OwnersPeriodAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeToLiveData()
        getDataFromIntent()
    }

    override fun inflateViewBinging(): ActivityCarCheckBinding {
        return ActivityCarCheckBinding.inflate(layoutInflater)
    }

    /**
     * If the extra is missing or unwraps to null, the view model gets no service and the toolbar
     * is left uninitialised.
     */
    private fun getDataFromIntent() {
        val requestedItem: RequestedService? = Parcels.unwrap(
            intent.getParcelableExtra<Parcelable>(RequestedService::class.java.canonicalName)
        )
        requestedItem?.let {
            vm.bindRequestedService(it)

            setupToolbar()
        }
    }

    private fun subscribeToLiveData() {
        with(vm) {
            event.observe(this@CarCheckActivity) {
                when (it) {
                    is GovServicesEvent.CarCheckInfoFetched -> {
                        setupView(it.carCheckInfo, it.list)
                    }
                    is GovServicesEvent.CarCheckInfoError -> {
                        setupErrorView()
                    }
                    is GovServicesEvent.Notification -> {
                        showMessage(it.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The retry button does not reload; it closes the screen.
     */
    private fun setupErrorView() {
        with(vb){
            clLayout.gone()
            nsvLayout.gone()
            etMessage.visible()
            btnRepeat.visible()
            ivEmpty.visible()
            invalidateOptionsMenu()
            stateMenuVisibility = false
            btnRepeat.setOnSingleClickListener {
                finish()
            }
        }
    }

    /**
     * When the flag is false, the menu is cleared rather than inflated, which removes both
     * download items.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (stateMenuVisibility) {
            menuInflater.inflate(R.menu.mn_carcheck_list, menu)
        } else {
            menu?.clear()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.download_image -> {
                setupDownloadImage(imageUrl)
            }
            R.id.download_pdf -> {
                setupDownloadImage(pdfUrl)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Each pair is a key and a value; only the keys result_link and result_img_link are used,
     * other keys are ignored, and a repeated key keeps its last value.
     */
    private fun setupDownloadButtons(list: List<Pair<String, String>>) {
        list.forEach {
            when(it.first) {
                "result_link" -> pdfUrl = it.second
                "result_img_link" -> imageUrl = it.second
            }
        }
    }

    /**
     * Only text matching Patterns.WEB_URL is parsed and sent as an ACTION_VIEW intent; anything
     * else is silently ignored.
     */
    private fun setupDownloadImage(downloadUrl: String){
        if (Patterns.WEB_URL.matcher(downloadUrl).matches()) {
            val uri: Uri = Uri.parse(downloadUrl)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }


    private fun setupView(carCheckInfo: CarCheckInfo, list: List<Pair<String, String>>) {
        with(vb) {
            gosNumber.setInfo(carCheckInfo.carCheck?.govPlate)
            // If carCheck or year is null, Kotlin's toString on a nullable value produces the text
            // "null"; engineVolume below behaves the same way.
            carYear.setInfo(carCheckInfo.carCheck?.year.toString())
            engine.setInfo(carCheckInfo.carCheck?.engineVolume.toString())
            carColor.setInfo(carCheckInfo.carCheck?.color)
            steeringCar.setInfo(carCheckInfo.carCheck?.steering)
            // Hides the divider under the last row of the details block.
            steeringCar.setDividerVisibility(false)
            brand.text = carCheckInfo.carCheck?.brand
            model.text = carCheckInfo.carCheck?.model
        }
        setupFineView(carCheckInfo)
        setupOwnersView(carCheckInfo)
        decideArrestExistView(carCheckInfo)
        setupDownloadButtons(list)
    }

    /**
     * The layout manager, animator and adapter are assigned again on every fetched event, and the
     * whole CarCheckInfo is passed to the fines adapter.
     */
    private fun setupFineView(carCheckInfo: CarCheckInfo) {
        with(vb.rvFines) {
            layoutManager = LinearLayoutManager(this@CarCheckActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterFines
        }
        adapterFines.addItems(carCheckInfo)
    }

    private fun setupOwnersView(carCheckInfo: CarCheckInfo) {
        with(vb.rvOwners) {
            layoutManager = LinearLayoutManager(this@CarCheckActivity)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterOwners
        }

        setIndexFieldForOwnersPeriodIcon(carCheckInfo)
    }

    /**
     * This writes order into the CarCheckInfo's own period objects, so three periods become 1, 2
     * and 3 before they reach the adapter.
     */
    private fun setIndexFieldForOwnersPeriodIcon(carCheckInfo: CarCheckInfo) {
        val ownersList = carCheckInfo.ownersPeriod

        // Owner periods are numbered starting from 1
        ownersList?.forEachIndexed { index, ownersPeriod ->
            ownersPeriod.order = index + 1
        }

        // A null list leaves the owners adapter untouched.
        if (ownersList != null) {
            adapterOwners.addItems(ownersList)
        }
    }

    /**
     * Only an explicit true selects the in-arrest text and icon; false and null both show the
     * other text with the checkbox icon.
     */
    private fun decideArrestExistView(carCheckInfo: CarCheckInfo) {
        val arrestModel = if (carCheckInfo.arestExists == true) {
            Pair(getString(R.string.in_arest), R.drawable.ic_in_arrest)
        } else {
            Pair(getString(R.string.arest_exist), R.drawable.ic_checkbox_on)
        }

        vb.arestState.setTitle(arrestModel.first)
        vb.arestState.setIcon(arrestModel.second)
    }

    /**
     * Runs only if the view model has kept a requested service after binding; the service itself
     * is not used for the title.
     */
    private fun setupToolbar() {
        vm.requestedService?.let {
            vb.tbLayout.initForActivity(this, getString(R.string.car_check))
        }
    }
}
