/*
 * Lists discount card providers and opens the bonus card scanner for the one tapped. It turns a
 * scanned code into a new DiscountCard and sends it to the add screen. The chosen provider is kept
 * in the view model between the tap and the scanner result, so the tap must come first. A non-null
 * card argument arms a one-time snackbar. Its second callback removes that card unless its first
 * callback has already cleared the reference.
 */
package wallet.ui.card.discount.add

import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCardProvider
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentSelectDiscountServicesBinding
import scanner.ui.base.ScannerActivity
import snackbar.showTimerSnackbar
import wallet.di.DaggerWalletComponent
import wallet.extension.openBonusCardScanner
import wallet.ui.card.adapter.CardsAdapter

@FragmentInjector
class DiscountSelectServicesFragment :
    NavigatedBaseFragment<FragmentSelectDiscountServicesBinding, DiscountSelectServicesVM>(
        DiscountSelectServicesVM::class.java
    ), CardsAdapter.Listener {
    /**
     * Set in onCreate and reset once the snackbar is shown. This keeps the snackbar to one showing
     * per fragment instance, even if setupViews runs again for a new view.
     */
    private var shouldShowSnackbar = false
    val adapter = CardsAdapter(this)
    private val args: DiscountSelectServicesFragmentArgs by navArgs()
    override var analyticsScreenTag: String? = "odengi_bonuscards_add"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (args.card != null) shouldShowSnackbar = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressed()
    }

    override fun inflateViewBinging() = FragmentSelectDiscountServicesBinding.inflate(layoutInflater)

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, false) {
                requireActivity().finish()
            }
        // Clears pending view model events every time the view is created.
        viewModel.resetEvents()
    }

    override fun onResume() {
        super.onResume()
        // Refetches providers on every resume, which includes coming back from the scanner. The
        // list itself arrives through the database LiveData observed below.
        viewModel.fetchDiscountCardProvidersFromNetwork()
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun setupViews() {
        vb.rvDiscountServices.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = this@DiscountSelectServicesFragment.adapter
        }

        if (shouldShowSnackbar) {
            showTimerSnackbar()
            shouldShowSnackbar = false
        }

        appActivity.supportActionBar?.title = getString(R.string.bonus_cards_label)

    }

    override fun subscribeToLiveData() {
        // Every emission passes the whole provider list to the adapter.
        viewModel.fetchDiscountCardProvidersFromDb().observe(viewLifecycleOwner, {
            adapter.addDiscountServices(it)
        })
    }

    private fun showTimerSnackbar() {
        // Both snackbar lambdas capture this local var, which lets the first one cancel the
        // removal done by the second. It is non-null here, because shouldShowSnackbar is only true
        // when args.card was non-null.
        var cardToRemove: DiscountCard? = args.card
        val message = getString(R.string.snackbar_my_cards_removed, cardToRemove?.title ?: "")
        (this as Fragment).showTimerSnackbar(message,
            {
                it.dismiss()
                popBack()
                // If this callback runs before the other one, clearing cardToRemove means
                // removeDiscountCard is skipped.
                cardToRemove = null
            },
            {
                cardToRemove?.let {
                    viewModel.removeDiscountCard(it)
                }
            }
        )
    }

    /**
     * Stores the provider before the scanner opens. onActivityResult later reads it back as
     * viewModel.provider.
     */
    override fun onClickDiscountCardProvider(card: DiscountCardProvider) {
        viewModel.updateCardProvider(card)
        requireActivity().openBonusCardScanner()
    }

    /**
     * Only a RESULT_OK result with the scanner request code is handled. Any other result or
     * request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    // bonus card scanner result
                    ScannerActivity.REQUEST_CODE -> {
                        // With no data or no CODE extra, the method returns without navigating.
                        // CODE_TYPE may be null and is passed on as barcodeType.
                        val code = data?.getStringExtra("CODE") ?: return
                        val codeType = data.getStringExtra("CODE_TYPE")
                        val provider = viewModel.provider
                        // Builds a card marked isNew from the scanned code and the provider stored
                        // earlier, for the add screen to receive.
                        val discountCard = DiscountCard(
                            code = code,
                            barcodeType = codeType,
                            isNew = true,
                            provider = provider
                        )
                        navigateTo(
                            DiscountSelectServicesFragmentDirections.toDiscountCardAddFragment(
                                discountCard
                            )
                        )
                    }
                }
            }
        }
    }

}
