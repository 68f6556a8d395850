package wallet.ui.payment.money_transfer.bottom_sheets

import android.os.Bundle
import android.view.View

import bottom_sheet.BottomSheetContentFragment

import kg.o.nurtelecom.wallet.databinding.FragmentMoneyTransferServiceInfoBinding

/**
 * Bottom sheet that tells how money transfers are received; MoneyTransferServicesActivity shows it
 * once by itself and again from its help item.
 */
class MoneyTransferServiceInfoFragment : BottomSheetContentFragment<FragmentMoneyTransferServiceInfoBinding>() {

    override fun inflateViewBinging() = FragmentMoneyTransferServiceInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnClose.setOnClickListener { dismiss() }
    }
}
