/*
 * Shows the transfer services in a vertical RecyclerView inside a bottom sheet and closes the
 * sheet when the cancel button is tapped.
 */
package wallet.ui.my_qr.bottom_sheet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import bottom_sheet.BottomSheetContentFragment
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.wallet.databinding.FragmentMyqrServicesBinding
import wallet.model.TransferService
import wallet.ui.my_qr.bottom_sheet.adapter.MyQRServicesAdapter

class MyQRServicesFragment :
    BottomSheetContentFragment<FragmentMyqrServicesBinding>() {

    private val adapter = MyQRServicesAdapter()

    override fun inflateViewBinging(): FragmentMyqrServicesBinding {
        return FragmentMyqrServicesBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(vb) {
            rvServices.layoutManager = LinearLayoutManager(requireContext())
            rvServices.adapter = adapter
            // Hands the stored list to the adapter each time the view is created.
            adapter.addItems(services)
            ibtnCancel.setOnSingleClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so every instance shares it and the last getInstance call
         * wins. setupViews reads it when the view is created, so getInstance must run before the
         * sheet is shown.
         */
        private var services = listOf<TransferService>()

        fun getInstance(services: List<TransferService>): MyQRServicesFragment {
            val fragment = MyQRServicesFragment()
            this.services = services
            return fragment
        }
    }
}
