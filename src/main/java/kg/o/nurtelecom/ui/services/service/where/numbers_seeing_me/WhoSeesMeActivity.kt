/*
 * Shows the numbers the view model loads for the Service passed in the launching intent, lets the
 * user delete them, and sends an SOS from the device's location. In onCreate, the Service goes
 * into vm.service and the location listener is built before the view model loads the list. The
 * adapter is created before any observer can use it. Tapping SOS asks for location permissions,
 * then registers one listener with both the network and GPS providers. The first fix within the
 * accuracy limit stops all updates and is stored in vm.location, whose observer calls vm.sendSos.
 * Trigger events open the sent dialog, remove a deleted row or show a message.
 */
package kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.activity.BaseActivity
import core.custom.CustomToolbar
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.showWarningDialog
import extensions.rxRequestPermissions
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityWhoCanSeeMeBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.WhereServiceEvent
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.adapter.WhoSeesMeAdapter
import org.parceler.Parcels
import storage.database.lk.model.Service

@ActivityInjector
class WhoSeesMeActivity : BaseActivity<ActivityWhoCanSeeMeBinding, WhoSeesMeViewModel>(WhoSeesMeViewModel::class.java),
    WhoSeesMeAdapter.OnClickListener {

    lateinit var adapter: WhoSeesMeAdapter

    companion object {
        /**
         * The Service is wrapped with Parceler under its class's canonical name, the same key
         * getIntentData reads it back with; a null context starts nothing.
         */
        fun start(context: Context?, service: Service) {
            context?.startActivity(Intent(context, WhoSeesMeActivity::class.java).apply {
                putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
            })
        }
    }

    /**
     * Compared with Location.accuracy in meters. A fix reporting 350 is ignored and updates keep
     * coming, while one reporting 150 is accepted.
     */
    private val MIN_ACCURACY_IN_METERS = 200

    private lateinit var locationManager: LocationManager
    private lateinit var locationListener: LocationListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initLocationVariables()
        vm.getParentsFromServer()
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = ActivityWhoCanSeeMeBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun getIntentData() {
        val service: Service = Parcels.unwrap(intent?.extras?.getParcelable(Service::class.java.canonicalName))
        vm.service = service
    }

    private fun initLocationVariables() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The same listener instance serves both providers, so whichever provider first delivers
        // an accurate enough fix ends the request for both.
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Stop listening once the fix is accurate enough; the location observer then sends the SOS
                if (location.accuracy <= MIN_ACCURACY_IN_METERS) {
                    locationManager.removeUpdates(locationListener)
                    vm.location.value = location
                }
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}

        }
    }

    private fun subscribeToLiveData() {
        // An empty list disables the SOS button, so an SOS can only be started while at least one
        // number is shown.
        vm.parentsList.observe(this, {
            adapter.setList(it, vm.isServiceWhereKid)
            vb.sos.isEnabled = it.isNotEmpty()
        })
        vm.trigger.observe(this, {
            // Event types not listed here are ignored.
            when (it) {
                is WhereServiceEvent.ShowSosSentDialog -> {
                    showWarningDialog(HtmlCompat.fromHtml(getString(R.string.service_sos_sent), HtmlCompat.FROM_HTML_MODE_LEGACY))
                }
                is WhereServiceEvent.ItemDeleteSuccess -> {
                    // Only the matching row is removed locally; parentsList is not reloaded.
                    adapter.remove(it.whereServiceNumber)
                }
                is Event.Notification -> {
                    showMessage(it.message)
                }
            }
        })
        // Each new location value sends an SOS. LiveData also hands its current value to an
        // observer when it subscribes, so a location already stored in vm.location is skipped
        // once on re-subscription.
        var skipStoredLocation = vm.location.value != null
        vm.location.observe(this, {
            if (skipStoredLocation) {
                skipStoredLocation = false
                return@observe
            }
            vm.sendSos()
        })
    }

    private fun setupViews() {
        vb.ctToolbar.initForActivity(this, getString(R.string.service_who_can_see_me))
        adapter = WhoSeesMeAdapter(this)
        vb.rvWhoSeesMe.layoutManager = LinearLayoutManager(this)
        vb.rvWhoSeesMe.adapter = adapter
        vb.sos.setOnSingleClickListener {
            startLocationRequests()
        }
    }

    override fun onResume() {
        super.onResume()
        // The entry animation plays on every resume, but only while the button is visible.
        if (vb.sos.visibility == View.VISIBLE) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_original)
            vb.sos.startAnimation(animation)
        }
    }

    override fun onNumberDeleteClick(item: WhereServiceNumber) {
        vm.deleteParent(item)
    }

    private fun startLocationRequests() {
        // The block passed here sets the loading flag and then registers for location updates.
        rxRequestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), {
            vm.isLoading().value = true
            // A 500 ms minimum interval and 0 m minimum distance deliver every fix, so accuracy
            // can improve quickly until it reaches 200 m.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 500, 0F, locationListener)
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 500, 0F, locationListener)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops updates if the screen closes before an accurate fix arrives, so the listener
        // cannot outlive the activity.
        locationManager.removeUpdates(locationListener)
    }
}
