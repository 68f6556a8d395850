/*
 * Shows the phone numbers that observe one target number for a given service. start() packs a
 * WhereServiceNumber and a Service into the intent as Parceler-wrapped extras, each keyed by its
 * class's canonical name. onCreate unwraps both into the view model, builds the toolbar and the
 * list, asks the view model to load the observers, and then feeds every list it publishes into the
 * adapter. The order matters: the view model's lateinit fields must be set before setupViews or
 * the load reads them.
 */
package kg.o.nurtelecom.ui.services.service.where.child_observers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.activity.BaseActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityChildObserversBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.WhereServiceNumber
import kg.o.nurtelecom.ui.services.service.where.child_observers.adapter.ChildObserversAdapter
import org.parceler.Parcels
import storage.database.lk.model.Service

@ActivityInjector
class ChildObserversActivity : BaseActivity<ActivityChildObserversBinding, ChildObserversViewModel>(ChildObserversViewModel::class.java) {

    lateinit var adapter: ChildObserversAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because setupViews reads vm.observedPhone and the load reads
        // vm.service; both depend on lateinit fields that throw if they are unset.
        getIntentData()
        setupViews()
        vm.getNumberObservers()
        subscribeToLiveData()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun getIntentData() {
        // The extra keys must match the ones written in start(), or the unwrap gets no parcel.
        vm.whereServiceNumber = Parcels.unwrap(intent.getParcelableExtra(WhereServiceNumber::class.java.canonicalName))
        vm.service = Parcels.unwrap(intent.getParcelableExtra(Service::class.java.canonicalName))
    }

    private fun setupViews() {
        vb.run {
            tbLayout.initForActivity(this@ChildObserversActivity, getString(R.string.service_number_observers))
            // The subtitle is the target number in country-code format, or null if the number is
            // absent.
            actionBar?.subtitle = vm.observedPhone
            adapter = ChildObserversAdapter()
            rvNumberObservers.layoutManager = LinearLayoutManager(this@ChildObserversActivity)
            rvNumberObservers.adapter = adapter
        }
    }

    /**
     * Observing with the activity as lifecycle owner ties delivery to its lifecycle, and each
     * emitted list replaces the adapter's whole contents.
     */
    fun subscribeToLiveData() = vm.observerList.observe(this) { adapter.setItems(it) }

    override fun inflateViewBinging() = ActivityChildObserversBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context, observedPhone: WhereServiceNumber, service: Service) {
            val intent = Intent(context, ChildObserversActivity::class.java)
            intent.putExtra(WhereServiceNumber::class.java.canonicalName, Parcels.wrap(observedPhone))
            intent.putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
            context.startActivity(intent)
        }
    }
}
