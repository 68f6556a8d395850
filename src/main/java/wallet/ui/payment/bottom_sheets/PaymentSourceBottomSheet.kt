/*
 * Shows a bottom sheet where the user picks a payment source for a given amount; the host supplies
 * the amount, the source list and a listener. After the view is created, the sheet registers a
 * stop observer on its view lifecycle and then fills a vertical list through PaymentSourceAdapter,
 * which passes the user's choices to the listener. A tap on the titled divider closes the sheet
 * and opens bank card insertion instead.
 */
package wallet.ui.payment.bottom_sheets

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.dialog.BaseBottomSheetAnalyticsDialogFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.ui_view.databinding.FragmentListSelectorBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.card.credit.type.BankCardInsertionActivity
import wallet.ui.payment.bottom_sheets.new_adapter.PaymentSourceAdapter

@FragmentInjector
class PaymentSourceBottomSheet(
    private val amount: Double,
    private val paymentSources: List<PaymentSource>,
    private val listener: PaymentSourceAdapter.Listener
) : BaseBottomSheetAnalyticsDialogFragment<FragmentListSelectorBinding>() {

    private lateinit var paymentSourceAdapter: PaymentSourceAdapter
    override var analyticsScreenTag: String = "payment_chooseMethod"

    override fun inflateViewBinging(): FragmentListSelectorBinding =
        FragmentListSelectorBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    /**
     * The sheet's parent container is made transparent here, after the view exists. The cast
     * assumes the view is already attached to a parent at this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle, so it goes away with the view and does not
        // outlive a recreated view.
        subscribeToLifecycle()
        setupView()
    }

    private fun setupView() {
        // The adapter is built with the host's listener, so item selections go straight to the
        // caller and not back to this sheet.
        paymentSourceAdapter = PaymentSourceAdapter(requireContext(), listener)
        paymentSourceAdapter.addItems(paymentSources, amount)

        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = paymentSourceAdapter
        }

        // The sheet is dismissed first and only then is card insertion started for a result. The
        // hosting activity must be an AppCompatActivity or the cast throws.
        vb.titledDivider.setOnClick {
            dismiss()
            BankCardInsertionActivity.startForResult(activity as AppCompatActivity)
        }
    }

    private fun subscribeToLifecycle() {
        // Any ON_STOP of the view, such as the app going to the background, closes the sheet.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun dismissOnStop() {
                dismiss()
            }
        })
    }
}
