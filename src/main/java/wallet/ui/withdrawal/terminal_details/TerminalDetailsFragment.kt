/*
 * Fills a bottom sheet with the details of the terminal office given at construction: title,
 * address, an optional maximum cash-out, an optional description and a four-column grid of
 * accepted denominations. The grid and its adapter are built first, so the later denomination
 * update has an adapter to receive it. A scan button opens the payment scanner from the host
 * activity.
 */
package wallet.ui.withdrawal.terminal_details

import android.os.Bundle
import android.view.View
import bottom_sheet.BottomSheetContentFragment
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.DenominationType
import kg.o.nurtelecom.network_api.moy_o.model.TerminalInfo
import kg.o.nurtelecom.network_api.moy_o.model.TerminalOfficesInfo
import kg.o.nurtelecom.wallet.databinding.FragmentTerminalsDetailsBinding
import o.map.ui.MapActivity
import androidx.recyclerview.widget.GridLayoutManager
import wallet.extension.openPaymentScanner
import wallet.ui.withdrawal.DenominationsAdapter

@FragmentInjector
class TerminalDetailsFragment(private val terminalInfo: TerminalOfficesInfo) :
    BottomSheetContentFragment<FragmentTerminalsDetailsBinding>() {

    private var adapter: DenominationsAdapter? = null
    private var mapActivity: MapActivity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting a non-null host that is not a MapActivity throws ClassCastException; a detached
        // fragment just stores null.
        mapActivity = activity as MapActivity?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentTerminalsDetailsBinding =
        FragmentTerminalsDetailsBinding.inflate(layoutInflater)

    private fun setupView() {
        setupRecyclerView()
        vb.btnScan.setOnSingleClickListener {
            requireActivity().openPaymentScanner()
        }
        vb.tvTitle.text = terminalInfo.title
        vb.tvAdress.text = terminalInfo.address
        terminalInfo.terminalInfo?.let { terminalDetails ->
            setupTerminalDetails(terminalDetails)
        }
    }

    private fun setupRecyclerView() {
        vb.rvDenominations.layoutManager = GridLayoutManager(context, 4)
        adapter = DenominationsAdapter(requireContext())
        vb.rvDenominations.adapter = adapter
    }

    private fun setupTerminalDetails(terminalInfo: TerminalInfo) {
        // Whether maxCashOut is present only decides visibility; the text shown is the
        // preformatted maxCashOutAmountFormatted field.
        terminalInfo.maxCashOut?.let { _ ->
            vb.tvMaxAmountTitle.visible()
            with(vb.tvMaxAmount) {
                visible()
                text = terminalInfo.maxCashOutAmountFormatted
            }
        }
        // A null description keeps whatever text tvDesc already has.
        terminalInfo.description?.let {
            vb.tvDesc.text = it
        }
        setupDenominations(terminalInfo.availableDenominations)
    }

    private fun setupDenominations(denominations: List<DenominationType>?) {
        // A null or empty list hides both the heading and the grid instead of showing an empty
        // grid. The adapter is null only if setupRecyclerView has not run yet.
        if (denominations.isNullOrEmpty()) {
            vb.tvDenominations.gone()
            vb.rvDenominations.gone()
            return
        }
        adapter?.apply {
            updateDenominations(denominations)
        }
    }
}
