/*
 * Shows a bottom sheet reporting a failed money transfer, listing the transfer's details and
 * offering a retry. getInstance wraps the requisite with Parceler into the arguments and stores
 * the retry callback in the companion. setup unwraps the requisite to fill the description and
 * wires the retry and cancel buttons. Each getInstance call replaces the stored callback, so every
 * instance uses whichever one was passed last.
 */
package wallet.ui.payment.money_transfer.bottom_sheets

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import bottom_sheet.BottomSheetContentFragment

import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentMoneyTransferFailedBinding

import org.parceler.Parcels

class MoneyTransferFailedFragment : BottomSheetContentFragment<FragmentMoneyTransferFailedBinding>() {
    companion object {
        private var onRetryClick: (() -> Unit)? = null

        fun getInstance(
            moneyTransfersRequisite: MoneyTransfersRequisite?,
            onRetry: () -> Unit
        ): MoneyTransferFailedFragment {
            val fragment = MoneyTransferFailedFragment()
            this.onRetryClick = onRetry

            fragment.arguments = Bundle().apply {
                // The class's canonical name is the argument key, and setup must read it back with
                // the same key.
                putParcelable(
                    MoneyTransfersRequisite::class.java.canonicalName,
                    Parcels.wrap(moneyTransfersRequisite)
                )
            }

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    override fun inflateViewBinging(): FragmentMoneyTransferFailedBinding {
        return FragmentMoneyTransferFailedBinding.inflate(layoutInflater)
    }

    private fun setup() {
        // When the unwrapped value is null, the let block is skipped and the description keeps its
        // layout text.
        Parcels.unwrap<MoneyTransfersRequisite>(
            arguments?.getParcelable<Parcelable>(MoneyTransfersRequisite::class.java.canonicalName)
        )?.let {
            val moneyTransferRequisite = it
            // Builds four newline-separated lines: the failure text, then the transfer code,
            // amount and currency, each formatted through its own string resource.
            vb.tvDescription.text = getString(
                R.string.money_transfer_failed_text
            ) + "\n" + getString(
                R.string.number,
                moneyTransferRequisite.transferCode
            ) + "\n" + getString(
                R.string.money_transfers_sum,
                moneyTransferRequisite.amount.toString()
            ) + "\n" + getString(
                R.string.currency,
                moneyTransferRequisite.currency
            )
        }

        // The callback runs before dismiss, so the retry starts while the sheet is still attached.
        vb.btnRetry.setOnClickListener {
            onRetryClick?.invoke()

            dismiss()
        }

        vb.ibtnCancel.setOnClickListener {
            dismiss()
        }
    }
}
