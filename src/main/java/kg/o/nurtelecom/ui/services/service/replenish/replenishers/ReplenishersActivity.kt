/*
 * Shows the phone numbers linked to a service, lets the user delete them, and opens
 * AddNumberActivity to add more. onCreate first stores the Service from the intent in the view
 * model, then sets up the views and observer, and only then starts the server fetch. The view
 * model's replenishers LiveData holds the list. Server loads, deletions and the list returned by
 * AddNumberActivity all write to it, and the observer passes each new value to the adapter and the
 * add-number counter.
 */
package kg.o.nurtelecom.ui.services.service.replenish.replenishers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import core.base_new.activity.BaseActivity

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityReplenishersBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.services.service.replenish.adapter.ReplenishersAdapter
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity

import org.parceler.Parcels

import storage.database.lk.model.Service

@ActivityInjector
class ReplenishersActivity : BaseActivity<ActivityReplenishersBinding, ReplenishersVM>(ReplenishersVM::class.java), ReplenishersAdapter.Listener {

    companion object {

        /**
         * Limit given to the add-number view, which is then told the current list size on every
         * update.
         */
        const val MAX_REPLENISHERS = 3

        fun start(context: Context?, service: Service) {
            // If context is null this returns without starting anything. The Service is wrapped
            // with Parceler under its class's canonical name, the same key parseDataFromIntent
            // reads.
            val intent = Intent(context ?: return, ReplenishersActivity::class.java)
            intent.putExtra(Service::class.java.canonicalName, Parcels.wrap(service))
            context?.startActivity(intent)
        }
    }

    private val _adapter = ReplenishersAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads vm.service, which is lateinit and is later passed to
        // AddNumberActivity.
        parseDataFromIntent()
        setupViews()
        subscribeToLiveData()
        vm.getAllReplenishersFromServer()
    }

    override fun inflateViewBinging() = ActivityReplenishersBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
                .inject(this)
    }

    private fun parseDataFromIntent() {
        vm.service = Parcels.unwrap(intent.getParcelableExtra(Service::class.java.canonicalName))
    }

    private fun setupViews() {
        vb.tbLayout.initForActivity(this, getString(R.string.connected_numbers))
        vb.rvReplenishers.layoutManager = LinearLayoutManager(this)
        vb.rvReplenishers.adapter = _adapter

        vb.addNumber
                .setMaxNum(MAX_REPLENISHERS)
                .setHeader(getString(R.string.service_add_number))
                .disable()
        // The add button and the whole view both open the same add flow.
        vb.addNumber.setOnAddClickListener { onAddClick() }
        vb.addNumber.setOnClickListener { onAddClick() }
    }

    private fun onAddClick() {
        // vm.replenishers.value stays null until the first fetch succeeds or a result comes back.
        AddNumberActivity.startActivityForResult(this, vm.service, vm.replenishers.value)
    }

    private fun subscribeToLiveData() {
        vm.replenishers.observe(this, Observer {
            _adapter.setItems(it)
            vb.addNumber.updateNumsLeft(it.size)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // updated list returned by AddNumberActivity
        if (resultCode == Activity.RESULT_OK && requestCode == AddNumberActivity.REQUEST_CODE && data != null)
            // Puts the list from AddNumberActivity, stored under List's canonical name, straight
            // into the LiveData without calling the server here. A cancelled or empty result
            // leaves the list as it was.
            vm.replenishers.value = Parcels.unwrap(data.getParcelableExtra(List::class.java.canonicalName))
    }

    override fun onDeleteClick(item: String) {
        // The view model saves the filtered list to the server before the adapter shows the
        // change.
        vm.deleteReplenisher(item)
    }
}
