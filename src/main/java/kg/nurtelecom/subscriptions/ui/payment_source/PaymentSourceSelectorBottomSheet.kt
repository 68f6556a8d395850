/*
 * Shows a bottom sheet that lists payment sources for a given amount and passes the user's choice
 * to a listener. The amount, sources and listener all arrive through the constructor. When the
 * view is created, it registers a stop observer and then builds the adapter, which groups and
 * orders the rows. The sheet dismisses itself whenever its view lifecycle stops, and it clears the
 * container's background once the activity is created.
 */
package kg.nurtelecom.subscriptions.ui.payment_source

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.dialog.BaseBottomSheetAnalyticsDialogFragment
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.ui.payment_source.adapter.PaymentSourceSelectorAdapter
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.ui_view.databinding.FragmentListSelectorBinding

@FragmentInjector
class PaymentSourceSelectorBottomSheet(
    private val amount: Double,
    private val paymentSources: List<PaymentSource>,
    private val listener: PaymentSourceSelectorAdapter.Listener,
) : BaseBottomSheetAnalyticsDialogFragment<FragmentListSelectorBinding>() {

    private lateinit var paymentSourceAdapter: PaymentSourceSelectorAdapter

    override fun inflateViewBinging(): FragmentListSelectorBinding {
        return FragmentListSelectorBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder()
            .inject(this)
    }

    /**
     * Makes the parent view that holds this sheet's layout transparent, so only the layout's own
     * background shows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToLifecycle()
        setupView()
    }

    private fun setupView() {
        // The listener goes straight to the adapter, so a selection reaches the caller without
        // passing through this sheet.
        paymentSourceAdapter = PaymentSourceSelectorAdapter(requireContext(), listener)
        paymentSourceAdapter.addItems(paymentSources, amount)

        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = paymentSourceAdapter
        }

        vb.titledDivider.setActionButtonVisible(false)
    }

    /**
     * Dismisses on every ON_STOP of the view lifecycle, for example when the app goes to the
     * background, so the sheet is already gone when the screen comes back.
     */
    private fun subscribeToLifecycle() {
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun dismissOnStop() {
                this@PaymentSourceSelectorBottomSheet.dismiss()
            }
        })
    }
}
