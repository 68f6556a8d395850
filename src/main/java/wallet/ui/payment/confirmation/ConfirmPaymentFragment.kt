/*
 * Fills a payment confirmation screen from its view model and hands the user's confirmation back
 * to that view model. On view creation, the subclass's transaction binding runs first, then the
 * optional commission hook, then the live-data subscription, and last the shared setup. That setup
 * fills the payer sources, receiver, amount, commission, statement banners, currency conversion,
 * bonus and disclaimer views. Subclasses supply the concrete view model and navigation argument
 * types, and they may change the confirm button title. The commission is computed once and kept on
 * the view model, so the view reads it from there.
 */
package wallet.ui.payment.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.parseAsHtml
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.roundUp
import core.extension.toTiyin
import core.extension.visible
import core.pdf_viewer.PdfViewerActivity
import extensions.color
import extensions.gone
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.network_api.wallet.model.CurrencyConversion
import kg.o.nurtelecom.network_api.wallet.model.PaymentInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentConfirmPaymentBinding
import kotlin.reflect.KClass
import storage.database.wallet.model.PaymentType
import storage.extension.toBonuses
import wallet.di.DaggerWalletComponent
import wallet.model.CommissionInfo
import wallet.model.PaymentCommission
import wallet.ui.payment.bottom_sheets.CommissionInfoBottomSheet
import wallet.ui.statement.StatementActivity

/**
 * The view model class is handed to the base fragment, which creates it. The argument class is
 * used only to resolve the navigation arguments lazily.
 */
abstract class ConfirmPaymentFragment<ViewModel : ConfirmPaymentVM, Args : NavArgs>(
    viewModel: KClass<ViewModel>,
    argClass: KClass<Args>
) : NavigatedBaseFragment<FragmentConfirmPaymentBinding, ViewModel>(viewModel.java) {

    /**
     * Resolved on first access from the fragment's arguments. requireArguments throws when no
     * bundle is attached, so this must not be read before arguments are set.
     */
    protected val args: Args by lazy {
        NavArgsLazy(argClass) { requireArguments() }.value
    }

    override var analyticsScreenTag = "odengi_payment_confirm"

    /**
     * Subclasses override this to change the wording. The default inserts the formatted sum into
     * the pay label.
     */
    open fun getConfirmButtonTitle(formattedSum: String): String {
        return getString(R.string.btn_pay_with_sum, formattedSum)
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclass bindings run before the shared setup, so setupView can overwrite any view that
        // both of them touch.
        bindTransactionInfo()

        onBindCommissionInfo()
        subscribeToLiveData()
        setupView()
    }

    /**
     * The loading state is shown only on the confirm button's own spinner.
     */
    override fun showLoading() {
        vb.btnPrimary.showLoading()
    }

    override fun hideLoading() {
        vb.btnPrimary.hideLoading()
    }

    private fun setupView() {
        // The view model decides whether the toolbar is shown. When it is, the back icon pops the
        // back stack.
        if (viewModel.isToolbarVisible()) {
            vb.toolbar.initToolbar(
                ChiliToolbar.Configuration(
                    activity as AppCompatActivity,
                    "",
                    leftIcon = R.drawable.ic_back,
                    onBackPressed = { popBack() }, isNavigateUpButtonEnabled = true
                )
            )
        } else {
            vb.toolbar.gone()
        }
        setupPaidVia()
        setupReceiver()
        setupPaidAmount()
        viewModel.paymentInfo().run {
            // The two checks are independent. When both payment types are present, the top-card
            // call runs second and replaces the click listener and text of the shared statement
            // button.
            if (paymentMethods.any { it.paymentType == PaymentType.NURTELECOM }) {
                showPaymentRefundStatement(totalAmountSom)
            }
            if (paymentMethods.any { it.paymentType == PaymentType.TOP_CARD }){
                showTopCardStatement()
            }
            // This runs after setupPaidAmount, so a non-null conversion replaces the amount cell's
            // icon and title with the credited amount.
            setupCurrencyConversion(currencyConversion)
        }
        vb.btnPrimary.apply {
            // A null formatted amount gives the title an empty sum.
            setText(getConfirmButtonTitle(viewModel.formattedPaymentAmount.orEmpty()))
            setOnClick { viewModel.onConfirmClick() }
        }
        setupBonuses()
        // The disclaimer view stays in its layout state unless the view model provides text.
        viewModel.disclaimer?.let {
            vb.tvDisclaimer.apply {
                setText(it)
                visible()
            }
        }
    }

    //region source_from
    private fun setupPaidVia() {
        val context = requireContext()
        val paidVias = viewModel.paidViaDetails(context)
        // Indexing the first entry requires at least one payment source, and an empty list throws
        // here. Only the first two entries are displayed.
        val firstSource = paidVias[0]
        val secondSource = paidVias.getOrNull(1)
        with(vb.sourceFrom) {
            // When the source has no logo of its own, the money transfer service logo is used.
            setup(
                firstSource.logo ?: firstSource.moneyTransferServiceLogo,
                firstSource.title,
                firstSource.balance
            )
        }
        secondSource?.let {
            vb.sourceFromSecondary.visible()
            vb.sourceFromSecondary.setup(
                it.logo ?: it.moneyTransferServiceLogo,
                it.title,
                it.balance
            )
        }
    }
    //endregion

    //region source_to
    private fun setupReceiver() {
        val receiverDetails = viewModel.receiverDetails()
        vb.sourceTo.setup(
            receiverDetails.serviceLogo,
            receiverDetails.serviceDesc,
            receiverDetails.requisiteInfo
        )
    }
    //endregion

    //region source_how_much
    private fun setupPaidAmount() = viewModel.paymentInfo().run {
        // The title is set with no subtitle. setupCommission then fills the subtitle.
        vb.sourceHowMuch.setup(R.drawable.ic_som_wallet_48dp, createTitle(this), null)
        setupCommission(this)
    }

    private fun createTitle(paymentInfo: PaymentInfo): String {
        var result = ""
        val context = requireContext()
        val paidVias = viewModel.paidViaDetails(context)

        // The branch depends on the number of payment methods, but the lines are built from
        // paidVias. With two sources the title reads "A: x" and "B: y" on separate lines, and with
        // one source it is the single formatted amount.
        paymentInfo.paymentMethods.size.let { size ->
            when (size > 1) {
                true -> {
                    result = StringBuilder().apply {
                        paidVias.forEachIndexed { index, paidVia ->
                            append("${paidVia.title}: ${paidVia.amount}")
                            if (index != paidVias.lastIndex) {
                                append("\n")
                            }
                        }
                    }.toString()
                }
                else -> {
                    result = getString(
                        R.string.payment_confirmation_amount,
                        paymentInfo.amountSomFormatted
                    )
                }
            }
        }

        return result
    }
    //endregion

    private fun showPaymentRefundStatement(totalAmountSom: Double) {
        vb.llStatement.visible()
        vb.btnRefund.apply {
            visible()
            setOnSingleClickListener {
                // The statement screen receives the total amount in som.
                StatementActivity.start(activity as Activity, totalAmountSom)
            }
        }
    }

    private fun showTopCardStatement() {
        vb.llStatement.apply {
            visible()
            // The top-card banner recolours the shared statement container, and it reuses the
            // refund label and button for its own text.
            setBackgroundColor(requireContext().color(R.color.red_3_red_2))
        }
        vb.tvRefundStatement.apply {
            setText(getString(R.string.label_top_card_statement))
            setTextAppearance(R.style.Chili_H8_Primary)
        }
        vb.btnRefund.apply {
            setText(getString(R.string.more_detail))
            setOnSingleClickListener {
                PdfViewerActivity.start(
                    requireContext(),
                    viewModel.topCardStatementLink,
                    )
            }
        }
    }

    private fun setupCurrencyConversion(currencyConversion: CurrencyConversion?) {
        // With a null conversion nothing changes. Otherwise the amount is rounded up and joined
        // with the conversion title into a single line.
        if (currencyConversion != null) {
            val credit = "${getString(R.string.sum)}: ${currencyConversion.amount.roundUp()} ${currencyConversion.title}"
            vb.tvLabelHowMuch.setText(R.string.label_crediting)
            vb.sourceHowMuch.setup(R.drawable.ic_currency_conversion, credit)
        }
    }

    private fun setupCommission(paymentInfo: PaymentInfo?) {
        viewModel.apply {
            paymentInfo?.let {
                // The commission is built only when the view model holds none yet. A value already
                // set on the view model is reused, and paymentInfo is then ignored.
                if (viewModel.resultCommission == null) {
                    viewModel.resultCommission = convertToPaymentCommission(it)
                }
            }
        }.also {
            it.resultCommission?.let {
                // A null or zero total shows the green no-commission label. Any other total shows
                // the amount as a subtitle and reveals the details cell, which opens the bottom
                // sheet for this commission.
                when (it.totalCommission == null || it.totalCommission == 0) {
                    true -> {
                        vb.sourceHowMuch.apply {
                            setSubtitle(getString(R.string.label_no_commission))
                            setSubtitleColor(R.color.green_1)
                        }
                    }
                    else -> {
                        setServiceCommission(it)

                        with(vb.cellCommissionDetails) {
                            visible()
                            setActionClickListener {
                                CommissionInfoBottomSheet
                                    .newInstance(it)
                                    .show(
                                        (activity as FragmentActivity).supportFragmentManager,
                                        CommissionInfoBottomSheet::class.java.canonicalName
                                    )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The total goes through toTiyin, while the two part commissions are truncated to Int with
     * toInt.
     */
    private fun convertToPaymentCommission(paymentInfo: PaymentInfo) = PaymentCommission(
        totalCommission = paymentInfo.totalCommissionSom.toTiyin,
        paymentCommission = CommissionInfo(
            commission = paymentInfo.paymentSourceCommission.toInt()
        ),
        serviceCommission = CommissionInfo(
            commission = paymentInfo.serviceCommission.toInt()
        )
    )

    private fun setServiceCommission(paymentCommission: PaymentCommission) {
        with(paymentCommission) {
            // The subtitle is written only when at least one part is non-null. Both parts are
            // always set by convertToPaymentCommission, but a commission already on the view model
            // may lack them.
            if (serviceCommission != null || this.paymentCommission != null) {
                vb.sourceHowMuch.apply {
                    setSubtitle(getString(R.string.commission_amount, getTotalCommissionAsSom()).parseAsHtml())
                }
            }
        }
    }

    private fun setupBonuses() {
        val replenishment = viewModel.bonusReplenishment
        // A zero or negative replenishment leaves all three bonus views in their layout state.
        if (replenishment > 0) {
            // The bonus text is the rounded-up bonus value with a plus sign in front.
            val bonusAmount = "+${replenishment.toBonuses.roundUp()}"
            vb.tvBonusAddedLabel.visible()
            vb.tvBonusAmount.visible()
            vb.tvBonusAmount.setText(bonusAmount)
            vb.ivBonusMark.visible()
        }
    }

    /**
     * Called first in onViewCreated, before any shared view is filled.
     */
    abstract fun bindTransactionInfo()

    /**
     * An optional hook that does nothing by default. It runs after bindTransactionInfo and before
     * the live-data subscription.
     */
    open fun onBindCommissionInfo() {
    }
}
