/*
 * Shows the controls of a location-visibility service: a card that opens the list of who can see
 * the user, a block of the user's own numbers, and a nickname field. Every resume asks the shared
 * ServiceDetailVM to load the service info, and the observer fills the views when that data
 * arrives. Every pause sends the typed nickname back to the view model before the fragment stops.
 * The click handlers read the current service from the view model and hand it to the activity they
 * open.
 */
package kg.o.nurtelecom.ui.services.service.detail

import android.os.Bundle
import android.view.View
import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentWhereServiceControlsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.WhereServiceNumbersAndPseudoName
import kg.o.nurtelecom.ui.services.service.where.add_number.AddNumberActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_i_see.MyNumbersActivity
import kg.o.nurtelecom.ui.services.service.where.numbers_seeing_me.WhoSeesMeActivity

@FragmentInjector
class WhereServiceControlsFragment :
    BaseFragment<FragmentWhereServiceControlsBinding, ServiceDetailVM>(ServiceDetailVM::class.java) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupViews()
        this.subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentWhereServiceControlsBinding {
        return FragmentWhereServiceControlsBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun setupViews() {
        vb.apply {
            cvWhoCanSeeMe.removeDivider()
            cvWhoCanSeeMe.setOnSingleClickListener {
                // The service is read when the card is clicked, not when the view is set up, so it
                // must already be loaded by then or the !! throws.
                val service = viewModel.service.value!!
                WhoSeesMeActivity.start(context, service)
            }

            // Puts the cursor after any text already in the nickname field.
            etAddName.setSelection(vb.etAddName.text?.length!!)

            // The header and the limit of 50 are set once here, and updateNumsLeft later passes in
            // the confirmed-number count.
            myNumbers.setHeader(getString(R.string.service_my_numbers))
                .setMaxNum(50)

            myNumbers.setOnAddClickListener {
                val service = viewModel.service.value!!
                AddNumberActivity.startActivityForResult(myNumbers.context, service)
            }

            // Opens the list of numbers if any child number exists, otherwise the add-number screen
            myNumbers.setOnClickListener {
                // Pending numbers count too, so 0 confirmed and 1 non-confirmed still opens the
                // list instead of the add screen.
                val hasNums =
                    viewModel.getConfirmedChildrenCount() > 0 || viewModel.getNonConfirmedChildCount() > 0
                when (hasNums) {
                    true -> {
                        val service = viewModel.service.value!!
                        MyNumbersActivity.start(myNumbers.context, service)
                    }

                    false -> {
                        val service = viewModel.service.value!!
                        AddNumberActivity.startActivityForResult(myNumbers.context, service)
                    }
                }
            }
        }
    }

    override fun subscribeToLiveData() {
        // The observer is tied to the view lifecycle, and null values are skipped, so the views
        // keep whatever they showed last.
        viewModel.whereServiceNumbersAndPseudoNameLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                setWhereServiceInfoIntoViews(it)
            }
        }
    }

    private fun setWhereServiceInfoIntoViews(whereServiceNumbersAndPseudoName: WhereServiceNumbersAndPseudoName) {
        vb.apply {
            myNumbers.updateNumsLeft(whereServiceNumbersAndPseudoName.confirmedNumbers.size)
            // The who-can-see-me card appears only when the view model reports parents.
            cvWhoCanSeeMe.setIsVisible(viewModel.hasParents())
            // This replaces any text in the field, but onPause has already saved the earlier text
            // before the reload that triggers this.
            etAddName.setText(whereServiceNumbersAndPseudoName.nickname)

            // When the service is inactive, the numbers block and the nickname label and field are
            // hidden, while the who-can-see-me card follows only hasParents.
            val isServiceActive = viewModel.isServiceActive()
            myNumbers.setIsVisible(isServiceActive)
            tvNickname.setIsVisible(isServiceActive)
            etAddName.setIsVisible(isServiceActive)
        }
    }

    override fun onPause() {
        // This runs before super.onPause, while the binding and the typed text are still readable,
        // and the view model decides whether an update is needed.
        viewModel.updateNickNameIfNeeded(vb.etAddName.text.toString())
        super.onPause()
    }

    override fun onResume() {
        // Reloading on each resume refreshes the counts and nickname after returning from the
        // add-number or number-list screens.
        viewModel.loadWhereServiceInfo()
        super.onResume()
    }
}
