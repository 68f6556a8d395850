/*
 * Shows a detail screen for a chosen service as a list of label and value rows, with one button
 * that leads on to the next step. onViewCreated calls setupView, which sets up the header, fills
 * the adapter from getServiceResultInfo, picks the button text and target, then attaches the
 * adapter to the RecyclerView. Which path is taken depends only on whether the serviceInfo
 * navigation argument is a MoneyTransfersInfo; anything else is treated as a tax-style payment.
 * Each row is a JsonObject with "name" and "code_value" keys, collected in a JsonArray and handed
 * to a CompositeRequisiteResult.
 */
package wallet.ui.payment.confirmation.detailedInfo

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import core.base_new.fragment.SimpleFragment
import core.extension.roundUp
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentServiceResultInfoBinding
import wallet.di.DaggerWalletComponent
import wallet.model.CompositeRequisiteResult
import wallet.ui.payment.confirmation.detailedInfo.adapter.ServiceInfoAdapter
import wallet.ui.payment.money_transfer.MoneyTransferConfirmVM

@FragmentInjector
class ServiceResultInfoFragment :
    SimpleFragment<FragmentServiceResultInfoBinding>(){
    /**
     * Created lazily on first use in setupView, so it exists before rows are added and before it
     * is attached to the list.
     */
    private val serviceInfoAdapter by lazy { ServiceInfoAdapter() }
    private val args: ServiceResultInfoFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): FragmentServiceResultInfoBinding {
        return FragmentServiceResultInfoBinding.inflate(layoutInflater)
    }

    private fun setupView() {
        vb.paymentHeaderView.setup(
            onBackClick = {
                findNavController().popBackStack()
            }, activity = appActivity, toolbarTitle = null, title = args.serviceTitle, logo = args.serviceIcon
        )
        serviceInfoAdapter.addItems(getServiceResultInfo())
        // Uses the same type check as getServiceResultInfo, so the button always matches the rows
        // being shown.
        when (args.serviceInfo) {
            is MoneyTransfersInfo -> {
                vb.tvTitle.visible()
                vb.tvTitle.text = getString(R.string.transfer_is_ready)
                vb.tvDescription.visible()
                vb.tvDescription.text = getString(R.string.will_be_credited_to_wallet)
                vb.btnConfirm.run {
                    text = getString(R.string.go_to_receive)
                    setOnSingleClickListener {
                        // args is a delegated property, so Kotlin cannot smart-cast serviceInfo
                        // after the is-check, and the explicit cast repeats the type already
                        // checked.
                        findNavController().navigate(
                            ServiceResultInfoFragmentDirections.toMoneyTransferConfirmFragment(
                                MoneyTransferConfirmVM::class.java.canonicalName,
                                args.serviceInfo as MoneyTransfersInfo, args.serviceTitle, args.serviceIcon, args.moneyTransferRequisite
                                )
                        )
                    }
                }
            }
            else -> {
                vb.btnConfirm.run {
                    text = getString(R.string.go_to_payment)
                    setOnSingleClickListener {
                        // When paymentInputData is null the click does nothing and no navigation
                        // happens.
                        args.paymentInputData?.let { paymentInputData ->
                            findNavController().navigate(
                                ServiceResultInfoFragmentDirections.toServiceAmountInputFragment(
                                    paymentInputData
                                )
                            )
                        }
                    }
                }
            }
        }

        vb.rvServiceInfo.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = serviceInfoAdapter
        }
        vb.paymentHeaderView.hideMoreInfo()
    }

    /**
     * Returns the money-transfer rows for a MoneyTransfersInfo and the tax rows for any other
     * serviceInfo.
     */
    private fun getServiceResultInfo() = if (args.serviceInfo is MoneyTransfersInfo) {
        generateMoneyTransfersInfo(args.serviceInfo as MoneyTransfersInfo)
    } else generateTaxesInfo()

    /**
     * The parameter is nullable; with null the let block is skipped and an empty
     * CompositeRequisiteResult with no array is returned.
     */
    private fun generateMoneyTransfersInfo(moneyTransfersInfo: MoneyTransfersInfo?) =
        CompositeRequisiteResult().apply {
            moneyTransfersInfo?.let {
                val jsonArray = JsonArray()
                jsonArray.add(generateJsonObject(getString(R.string.transfer_control_number),"${moneyTransfersInfo.transferCode}"))
                jsonArray.add(
                    generateJsonObject(
                        getString(R.string.sender),
                        moneyTransfersInfo.sender
                    )
                )
                jsonArray.add(
                    generateJsonObject(
                        getString(R.string.recipient),
                        moneyTransfersInfo.recipient
                    )
                )
                jsonArray.add(
                    generateJsonObject(
                        getString(R.string.transfer_amount),
                        moneyTransfersInfo.amountAndCurrency
                    )
                )
                // The value is built as HTML and then flattened by fromHtml(...).toString(), which
                // drops the small and underline tags and leaves plain text such as "1 USD =
                // <rounded rate> c".
                val rate = "1 ${moneyTransfersInfo.currency} = " +
                        "${moneyTransfersInfo.sellRate.roundUp()} <small><u>c</u></small>"
                jsonArray.add(
                    generateJsonObject(
                        getString(R.string.sell_rate),
                        HtmlCompat.fromHtml(rate, 0).toString()
                    )
                )
                jsonArray.add(
                    generateJsonObject(
                        getString(R.string.commission),
                        moneyTransfersInfo.getCommissionAndCurrency("c")
                    )
                )
                // If currencyConversion or its amount is null, the safe calls give null and the
                // template writes the text "null" before the currency mark.
                val amountAndCurrency =
                    "${moneyTransfersInfo.currencyConversion?.amount?.roundUp()} <small><u>c</u></small>"
                jsonArray.add(
                    generateJsonObject(
                        getString(R.string.total_amount),
                        HtmlCompat.fromHtml(amountAndCurrency, 0).toString()
                    )
                )
                addJsonArray(jsonArray)
            }
        }

    private fun generateTaxesInfo() =
        (if (args.fieldsValues != null) args.fieldsValues as CompositeRequisiteResult else CompositeRequisiteResult()).apply {
            val jsonArray = JsonArray()
            jsonArray.add(generateJsonObject(getString(R.string.header_service), args.serviceTitle))
            // The full-name row is skipped for a null or empty requisiteInfo, so this array holds
            // either two or three rows.
            if(!args.requisiteInfo.isNullOrEmpty())
            jsonArray.add(generateJsonObject(getString(R.string.header_full_name), args.requisiteInfo))
            jsonArray.add(generateJsonObject(getString(R.string.hint_inn), args.requisite))
            addJsonArray(jsonArray)
        }

    /**
     * The value is nullable; Gson stores a null value as JsonNull under "code_value", while "name"
     * always gets the label.
     */
    private fun generateJsonObject(key: String, value: String?) =
        JsonObject().apply {
            addProperty("code_value", value)
            addProperty("name", key)
        }


    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

}
