/*
 * Shows the failure screen of a petroleum payment check and lets the user retry it. Error info
 * from the navigation arguments is handed to the shared PaymentVM in onCreate, before any view
 * exists. setupView then wires the toolbar, the observer of the view model's events and the retry
 * button. Retrying calls checkPetroleumRequisite on the same view model. Its answer comes back
 * through the observed event stream, either as a new error message or as a created transaction.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import core.base_new.fragment.NavigatedBaseFragment
import extensions.fragmentBackPress
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentGasolineFailedBinding
import wallet.di.DaggerWalletComponent
import wallet.model.BishkekPetroleumEvent
import wallet.model.ScannerEvent
import wallet.ui.payment.PaymentVM

@FragmentInjector
class PaymentGasolineFailedFragment : NavigatedBaseFragment<FragmentPaymentGasolineFailedBinding, PaymentVM>(PaymentVM::class.java) {

    private val args: PaymentGasolineFailedFragmentArgs by navArgs()

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so the view model receives the error info
        // again each time. The argument is typed only as Serializable and is cast to
        // PetroleumErrorInfo here.
        args.petroleumErrorInfo?.let { viewModel.bindPetroleumErrorInfo(it as PetroleumErrorInfo) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging() = FragmentPaymentGasolineFailedBinding.inflate(layoutInflater)

    private fun setupView() {
        // The toolbar's back action delegates to the activity's own back handling rather than
        // popping this fragment directly.
        vb.tbLayout.initForActivity(appActivity, "") {
            appActivity.fragmentBackPress()
        }

        // Tied to viewLifecycleOwner so the observer is dropped with the view. A retried check that
        // passes goes on to the amount; other events are ignored.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is BishkekPetroleumEvent.ShowPetroleumErrorMessage -> setErrorText(it.message)
                is ScannerEvent.TransactionCreated -> navigateTo(
                    PaymentGasolineFailedFragmentDirections.toInvoiceAmountInputFragment(it.transactionInfo!!, null)
                )
                else -> {}
            }
        }

        // The result of the check is not read here; it arrives through the event observer
        // registered above.
        vb.btnRetry.setOnSingleClickListener {
            viewModel.checkPetroleumRequisite()
        }
    }

    private fun setErrorText(errorMessage: String) {
        vb.tvDescription.text = errorMessage
    }
}
