/*
 * Lists tariffs, putting the user's current tariff from the navigation arguments in its own
 * section above the available ones. onViewCreated subscribes first and then requests the profile.
 * The profile result decides which tariff request runs, and that request's result fills the
 * adapter. Notification events are shown as messages and then cleared. Tapping a tariff reaches
 * onSaimaTariffClick through the adapter's listener and navigates on with that tariff and a flag
 * saying whether it is the current one.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import core.extension.nonNull
import core.extension.showMessage

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.databinding.SaimaTariffsFragmentBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.domain.SaimaProfile
import kg.nurtelecom.saima_account.domain.SaimaTariff
import kg.nurtelecom.saima_account.ui.adapter.SaimaTariffAdapter
import kg.nurtelecom.saima_account.ui.adapter.SaimaTariffListener
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class SaimaTariffsFragment : BaseSaimaFragment<
        SaimaTariffsFragmentBinding,
        SaimaTariffsVM>(SaimaTariffsVM::class.java),
    SaimaTariffListener {
    /**
     * The fragment passes itself as the SaimaTariffListener, which is how item clicks get back to
     * onSaimaTariffClick.
     */
    private var adapter: SaimaTariffAdapter = SaimaTariffAdapter(this)
    /**
     * Read lazily from the fragment arguments through SaimaTariffsFragmentArgs.fromBundle, which
     * throws if the myTariff key is absent.
     */
    private val args: SaimaTariffsFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        subscribeToLiveData()
        viewModel.getUserProfile()

    }

    override fun subscribeToLiveData() {
        viewModel.profileLiveData.observe(viewLifecycleOwner) {
            onGetProfile(it)
        }
        viewModel.tariffsLiveData.observe(viewLifecycleOwner) {
            onGetTariff(it)
        }
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            onGetEvent(it)
        }
    }

    private fun onGetEvent(event: Event?) {
        when (event) {
            is Event.Notification -> {
                requireContext().showMessage(event.message)
            }
            else -> {}
        }
        // Every event is cleared once handled, including ones ignored above, so an observer
        // attached later does not receive the same notification again.
        viewModel.event.value = null
    }

    private fun onGetProfile(profile: SaimaProfile?) {
        // A non-null profile asks only for tariffs available to its id; a null profile falls back
        // to the full tariff list.
        profile?.let {
            viewModel.getAvailableTariffs(id = it.id)
        } ?: run {
            viewModel.getAllTariffs()
        }
    }

    private fun onGetTariff(tariffs: List<SaimaTariff>?) {
        // The adapter is cleared only when there is no current tariff. When there is one,
        // addMyTariff runs before the available tariffs are added, each with its own section title
        // from string resources.
        if (args.myTariff == null) {
            adapter.clearData()
        }
        args.myTariff?.let {
            adapter.addMyTariff(it, getString(R.string.my_tariff))
        }
        // A null list adds nothing, so only the current-tariff section is shown.
        tariffs?.let { adapter.addData(it, getString(R.string.available_tariffs)) }
    }

    override fun setupViews() {
        vb.rvTariffs.adapter = adapter
    }

    override fun inflateViewBinging(): SaimaTariffsFragmentBinding =
        SaimaTariffsFragmentBinding.inflate(layoutInflater)

    /**
     * The flag compares ids. If myTariff is 5 and the tapped tariff is 5, it gives true. A null
     * myTariff gives false unless tariff.id is itself null.
     */
    override fun onSaimaTariffClick(tariff: SaimaTariff) {
        navigateTo(
            SaimaTariffsFragmentDirections.toAvailableTariffs(
                tariff,
                args.myTariff?.id == tariff.id
            )
        )
    }
}
