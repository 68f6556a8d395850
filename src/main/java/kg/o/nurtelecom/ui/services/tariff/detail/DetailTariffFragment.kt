/*
 * Shows one tariff's details and lets the user connect it after a confirmation dialog. The tariff
 * and previous-screen name from the navigation arguments go to the view model in onViewCreated,
 * and the fragment then fills its views whenever the view model's tariffLiveData emits. Results
 * come back as events: a successful connection, low balance, group-number count, updated cost,
 * notifications and navigation requests. Each event is handled and then reset. The loading
 * observer is attached earlier, in onCreate, so it drives the connect button's loader. When the
 * screen is destroyed, the last event is cleared.
 */
package kg.o.nurtelecom.ui.services.tariff.detail

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.gone
import core.extension.nonNull
import core.extension.setOnSingleClickListener
import core.extension.showMessage
import core.extension.visible
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentDetailTariffBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.MyGroupEvent
import kg.o.nurtelecom.model.TariffEvent
import kg.o.nurtelecom.ui.services.tariff.detail.adapter.IconsRV
import kg.o.nurtelecom.ui.services.tariff.tariff_group.MyGroupActivity
import storage.database.lk.model.Tariff
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class DetailTariffFragment :
    NavigatedBaseFragment<FragmentDetailTariffBinding, DetailTariffVM>(DetailTariffVM::class.java) {

    private val args: DetailTariffFragmentArgs by navArgs()

    private val adapter = IconsRV()

    override var analyticsScreenTag = "lk_tariffs_details"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Observed with the fragment itself as lifecycle owner, not the view, because this runs
        // before any view exists.
        subscribeLoadingData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are handed over before the observers below are attached.
        viewModel.bind(args.tariff, args.prevScreen)
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): FragmentDetailTariffBinding =
        FragmentDetailTariffBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {

        viewModel.apply {
            // A tariff loaded after the screen resumed (one opened by its id alone) asks for its
            // group's data here.
            tariffLiveData.observe(viewLifecycleOwner) {
                setupViews(it)
                updatePugTariff()
            }

            event.nonNull()
                .observe(viewLifecycleOwner) {

                    when (it) {
                        is TariffEvent.SuccessConnected -> {
                            // The loader is stopped before the success message is shown and the
                            // button is hidden.
                            viewModel.hideLoading()
                            onTariffConnected(it.message)
                        }
                        is TariffEvent.LowBalance -> requireActivity().showLowBalanceToast(it.message)
                        is MyGroupEvent.ShowAdditionalNumbersCount -> {
                            vb.nrvPug.setCount(it.size)
                            showTariffGroupRow()
                        }
                        is TariffEvent.PugTariffCostUpdated -> {
                            vb.tivTariff.setup(it.tariff)
                        }
                        is Event.Notification -> {
                            requireContext().showMessage(it.message)
                        }
                        is TariffEvent.OpenPepScreen -> {
                            openPepScreen()
                        }

                        is TariffEvent.OpenMainLKScreen -> requireActivity().finish()
                    }

                    // Runs after every event, including types the when above does not match.
                    resetEvents()
                }
        }
    }

    private fun onTariffConnected(message: String) {
        vb.btnConnect.gone()
        requireContext().showMessage(message)
        // For sub-number actions, the screen closes as soon as the connection succeeds instead of
        // staying on the details.
        if (viewModel.isSubnumberActions) {
            requireActivity().finish()
        }
    }

    private fun openPepScreen() {
        navigateTo(DetailTariffFragmentDirections.toWelcomeFragment())
    }

    private fun subscribeLoadingData() {
        viewModel.isLoading.observe(this, Observer { isLoading ->
            vb.btnConnect.isShowLoader = isLoading
        })
    }

    /**
     * True for the tariff already in use or one marked not connectable. For example, isCurrent =
     * true hides the button even when isConnectable is true.
     */
    private fun Tariff.isCannotBeConnected(): Boolean {
        return isCurrent || !isConnectable
    }

    override fun onResume() {
        super.onResume()

        // Only a button that setupViews left visible slides in. A tariff that cannot be connected
        // gets no animation.
        if (vb.btnConnect.isVisible) {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_to_original)
            vb.btnConnect.startAnimation(animation)
        }

        // Does nothing if the tariff has not been loaded yet. The tariffLiveData observer calls it
        // again once the tariff arrives.
        updatePugTariff()
    }

    /**
     * Strips bracket and quote characters from a list-like description. For example, ["Calls",
     * "SMS"] becomes Calls, SMS. A null tariff or description gives an empty string.
     */
    private fun getFilteredDescription(tariff: Tariff?): String {
        return tariff?.desc
            ?.replace("[\"", "")
            ?.replace("\"", "")
            ?.replace("[", "")
            ?.replace("]", "") ?: ""
    }

    private fun setupViews(tariff: Tariff?) {
        vb.rvIcons.adapter = adapter

        tariff?.let { tariff ->

            vb.tivTariff.setup(tariff)

            // The button is only ever hidden here, never re-shown, so it stays visible unless this
            // case is hit.
            if (tariff.isCannotBeConnected()) {
                vb.btnConnect.gone()
            }

            adapter.apply {
                addIcons(tariff)
            }

        }

        vb.description.apply {
            // HTML text is preferred when present and is rendered in legacy mode. Otherwise the
            // plain description is cleaned up with getFilteredDescription.
            text = if (tariff?.descHtml.isNullOrEmpty()) {
                getFilteredDescription(tariff)
            } else {
                HtmlCompat.fromHtml(tariff?.descHtml ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        initTariffLink(tariff)

        vb.btnConnect.setOnClick { onConnectClick() }
    }

    /**
     * Asks for group data only when the tariff has a functionalityCode and is the current one. The
     * answers come back as the ShowAdditionalNumbersCount and PugTariffCostUpdated events.
     */
    private fun updatePugTariff() {
        viewModel.tariffLiveData.value?.let {
            if (it.functionalityCode != null) {
                if (it.isCurrent) {
                    viewModel.getGroupAdditionalNumbersCount()
                    viewModel.updatePugTariffCost()
                }
            }
        }

    }

    /**
     * Connecting happens only on the positive button. The outcome arrives later through the event
     * observer.
     */
    private fun onConnectClick() {
        val tariff = viewModel.tariffLiveData.value
        val title = getString(R.string.connect_tariff_query) + " " + tariff?.title + " ?"
        showDialog {
            setMessage(title)

            positiveButton {
               viewModel.connect()
            }

            negativeButton()
        }
    }

    private fun initTariffLink(tariff: Tariff?) {
        // A missing link gives an empty URL, which hides the More button.
        val url = tariff?.link?.url ?: ""

        vb.btnMore.apply {
            isVisible = url.isNotEmpty()
            setOnSingleClickListener {
                SimpleWebActivity.start(requireContext(), url)
            }
        }
    }

    /**
     * The group row stays hidden until the additional-number count arrives. A click opens the
     * group screen with whatever tariff is loaded at that moment.
     */
    private fun showTariffGroupRow() {
        vb.btnPug.setOnSingleClickListener {
            viewModel.tariffLiveData.value?.let { MyGroupActivity.start(requireContext(), it) }
        }
        vb.btnPug.visible()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onDestroy() {
        // Cleared before destruction so that a new observer of the same view model is not handed
        // the last event again.
        viewModel.event.value = null
        super.onDestroy()
    }
}
