/*
 * Shows a "my numbers" control on a service detail screen, visible only while the service is
 * active, and routes taps to adding a first number or to the replenisher list. Views are set up
 * first, then the replenisher list is observed so the count on the control follows each update.
 * Every resume asks the server for replenishers again.
 */
package kg.o.nurtelecom.ui.services.service.detail

import android.os.Bundle
import android.view.View

import core.base_new.fragment.BaseFragment

import extensions.setIsVisible

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentReplenishControlsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.services.service.replenish.replenishers.ReplenishersActivity
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity

@FragmentInjector
class ReplenishControlsFragment : BaseFragment<FragmentReplenishControlsBinding, ServiceDetailVM>(
    ServiceDetailVM::class.java
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
    }

    override fun inflateViewBinging() = FragmentReplenishControlsBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerAppComponent.builder().inject(this)

    override fun setupViews() {
        val myNumbers = vb.myNumbers
        myNumbers.apply {
            // Visibility is read once, when views are set up, and does not follow later service
            // changes.
            setIsVisible(viewModel.isServiceActive())
            setHeader(getString(R.string.service_my_numbers))
                .setMaxNum(3)
                .setShouldDisableOnMaxNumExceeded(false)
                .disable()

            // No replenishers yet: go straight to adding a number, otherwise show the list
            setOnClickListener {
                // The service must already hold a value when the control is tapped, since both
                // branches unwrap it with !!.
                if (viewModel.isReplenishersEmpty)
                    AddNumberActivity.startActivityForResult(
                        myNumbers.context,
                        viewModel.service.value!!, viewModel.replenishers.value
                    )
                else ReplenishersActivity.start(myNumbers.context, viewModel.service.value!!)
            }
        }
    }

    override fun subscribeToLiveData() {
        viewModel.replenishers.observe(viewLifecycleOwner) {
            // Each emission passes the current list size, such as 2 for two replenishers.
            vb.myNumbers.updateNumsLeft(it.size)
        }
    }

    override fun onResume() {
        // Reloading on every resume also refreshes the list after returning from either started
        // activity.
        viewModel.getAllReplenishersFromServer()
        super.onResume()
    }
}
