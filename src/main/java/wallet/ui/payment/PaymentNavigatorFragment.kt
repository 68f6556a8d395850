/*
 * Picks the first payment screen to show, or another action, based on the hosting activity's
 * intent extras and the shared PaymentVM. On creation, parseIntentData stores a Service in the
 * view model from the SERVICE, TRANSACTION or SERVICE_ID extra. Next, the event observer is
 * attached, and then decideStartFragment walks an ordered chain of checks that usually ends in one
 * navigateTo call. Scanner-backed paths hand work to OnScanningVM, which is given the same event
 * holder, so their results come back through subscribeLiveData and finish routing there.
 * PaymentInputData for each destination is built from the same extras plus the stored service.
 */
package wallet.ui.payment

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.openAppInPlayMarket
import core.extension.showCustomConfirmDialog
import core.extension.showMessage
import core.extension.toTiyin
import core.model.TargetTabs
import core.utils.openMainFragment

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.network_api.wallet.model.PaymentSourceState
import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentNavigatorBinding

import o.credits.model.CreditNavigation

import org.parceler.Parcels

import storage.database.wallet.model.PaymentType

import wallet.di.DaggerWalletComponent
import wallet.extension.openPaymentScanner
import wallet.model.BishkekPetroleumEvent
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.model.ScannerEvent
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.detailing.WalletDetailingActivity
import wallet.ui.payment.model.ElcartNavigation
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.ShortDescription
import wallet.ui.payment.model.toShortDescription
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM
import wallet.ui.payment.result.PamsPaymentInfoVM
import wallet.ui.scanner.OnScanningVM

/**
 * Holds no routing state of its own besides the view model. Every decision re-reads the activity
 * intent through activityIntent, so extras present when the activity starts drive all branches.
 */
@FragmentInjector
class PaymentNavigatorFragment :
    NavigatedBaseFragment<FragmentPaymentNavigatorBinding, PaymentVM>(PaymentVM::class.java) {

    override fun inflateViewBinging(): FragmentPaymentNavigatorBinding =
        FragmentPaymentNavigatorBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before decideStartFragment, because several branches and createPaymentInfoData
        // read viewModel.service(), which this call fills.
        parseIntentData()
        // Registered before routing starts, so events caused by decideStartFragment, such as a
        // catalog fetch or a scanner request, are observed.
        subscribeLiveData()
        // Only this first routing pass is wrapped. Any exception it throws, for example from a
        // cast of an extra, closes the activity. The later pass triggered by ServiceCatalogFetched
        // runs outside this try.
        try {
            decideStartFragment()
        } catch (e: Exception) {
            requireActivity().finish()
        }
    }

    private fun subscribeLiveData() {
        viewModel.event.observe(this) {
            // ServiceCatalogFetched re-runs the whole decision chain. The catalog branch is passed
            // only if isServiceCatalogEmpty now returns false; otherwise fetchCatalog is called
            // again.
            when (it) {
                is PaymentEvent.ServiceCatalogFetched -> decideStartFragment()
                is ScannerEvent.TransactionCreated -> {
                    // Balances the showLoading issued in handleByScanningVM before the scanner
                    // request started.
                    hideLoading()
                    navigateToInvoicePayment(it.transactionInfo!!)
                }

                is ScannerEvent.ShowQrParserSelector -> handleByScanningVM {
                    // Takes the first parser in the list without offering a choice. The loader is
                    // shown again because this goes back through handleByScanningVM.
                    handleParsedQr(it.parsers[0], it.onFail)
                }

                is ScannerEvent.Notification -> finishWithNotification(getString(it.strId))
                is Event.Notification -> finishWithNotification(it.message)
                else -> {}
            }
        }
    }

    /**
     * Shows the loader, then gets OnScanningVM from the injected factory scoped to this fragment
     * and runs the given block on it. The loader is only hidden later, by the TransactionCreated
     * or notification handlers.
     */
    private fun handleByScanningVM(action: OnScanningVM.() -> Unit) {
        showLoading()
        val vm = ViewModelProviders.of(this, factory).get(OnScanningVM::class.java)
        // Hands PaymentVM's event holder to the scanner VM before action runs, so what it emits
        // there reaches the observer in subscribeLiveData.
        vm.event = viewModel.event
        vm.action()
    }

    private fun navigateToInvoicePayment(transactionInfo: TransactionInfo) {
        // Resolution order: a SERVICE extra wins; otherwise the transaction's serviceId is looked
        // up. If neither applies, or the lookup returns null, a null service is passed on.
        var serviceEntity: Service? = null
        if (activityIntent.hasExtra("SERVICE")) {
            serviceEntity =
                Parcels.unwrap<Service>(activityIntent.getParcelableExtra("SERVICE"))
        } else if (transactionInfo.serviceId != null) {
            serviceEntity = viewModel.fetchServiceById(transactionInfo.serviceId!!)
        }
        // Identification-required users get an amount screen fed by PaymentInputData built from
        // the transaction. Others get the invoice amount screen with the raw TransactionInfo.
        val directNav = if (viewModel.isIdentificationRequired()) {
            PaymentNavigatorFragmentDirections.toIdentificationRequiredAmountInputFragment(
                createPaymentInfoData(
                    serviceEntity,
                    transactionInfo,
                )
            )
        } else PaymentNavigatorFragmentDirections.toInvoiceAmountInputFragment(
            transactionInfo, serviceEntity
        )
        navigateTo(directNav)
    }

    private fun finishWithNotification(notification: String) {
        hideLoading()
        // The message is shown before onBackPressed, so it is still raised while the activity is
        // being left.
        requireContext().showMessage(notification)
        requireActivity().onBackPressed()
    }

    private fun showAppUpdateMessage() {
        // Clears any loader first. Both dialog buttons back out of the activity, and confirming
        // also opens the app's store listing.
        hideLoading()
        (requireActivity() as AppCompatActivity).showCustomConfirmDialog(
            contentResId = R.string.update_app_for_service,
            okBtnResId = R.string.update,
            cancelBtnResId = R.string.btn_later,
            okAction = {
                requireActivity().onBackPressed()
                requireActivity().openAppInPlayMarket()
            },
            cancelAction = {
                requireActivity().onBackPressed()
            },
        )
    }

    private fun parseIntentData() {
        // Only the first present extra is used: SERVICE, then TRANSACTION, then SERVICE_ID. With
        // none of them, no service is stored here.
        if (activityIntent.hasExtra("SERVICE")) {
            val extrasService =
                Parcels.unwrap<Service>(activityIntent.getParcelableExtra("SERVICE")) as Service
            viewModel.updateService(extrasService)
        } else if (activityIntent.hasExtra("TRANSACTION")) {
            val transactionInfo =
                Parcels.unwrap<TransactionInfo>(activityIntent.getParcelableExtra("TRANSACTION")) as TransactionInfo
            // The run block fires when serviceId is null, and also when fetchServiceById returns
            // null. In that case the inner let yields null to the elvis operator. Either way a
            // stub Service is stored, built from the transaction's description (empty if null) and
            // image.
            transactionInfo.serviceId?.toLong()?.let { serviceId ->
                viewModel.fetchServiceById(serviceId)?.let {
                    viewModel.updateService(it)
                }
            } ?: run {
                val mockService = Service(
                    description = transactionInfo.description.orEmpty(),
                    imgLink = transactionInfo.img,
                )
                viewModel.updateService(mockService)
            }
        } else if (activityIntent.hasExtra("SERVICE_ID")) {
            val serviceId: Long = activityIntent.getLongExtra("SERVICE_ID", 0)
            // A failed lookup leaves the service unset. Routing then retries it in the SERVICE_ID
            // branch of decideStartFragment.
            viewModel.fetchServiceById(serviceId)?.let {
                viewModel.updateService(it)
            }
        }
    }

    /**
     * Branches are checked top to bottom and the first match wins, so their order is the priority.
     * Blocked or unavailable payments come first, then catalog loading, then history, then
     * identification, transaction, invoice and QR inputs, and finally service, category and
     * fallback routing.
     */
    private fun decideStartFragment() {
        when {
            viewModel.isPaymentUnavailable() || viewModel.isWalletBlocked() -> {
                // Leaves the payment flow for the wallet tab of the main screen, without opening
                // any payment destination.
                requireActivity().openMainFragment(TargetTabs.WALLET)
            }

            // Only starts the fetch. Routing resumes when ServiceCatalogFetched arrives and this
            // method runs again.
            viewModel.isServiceCatalogEmpty() -> viewModel.fetchCatalog()
            activityIntent.hasExtra("TRANSACTION_DETAILS_ID") -> {
                // Opens the result screen in history mode by transaction ID. The view model to use
                // is passed as its canonical class name string, and transactionInfo is null.
                navigateTo(
                    PaymentNavigatorFragmentDirections.toPaymentResultInfoFragment(
                        vmClassName = PamsPaymentInfoVM::class.java.canonicalName!!,
                        transactionInfo = null,
                        fromHistory = true,
                        transactionId = activityIntent.getStringExtra("TRANSACTION_DETAILS_ID"),
                    )
                )
            }

            // Matches only when identification is required and IS_BILL is true.
            // Identification-required users without IS_BILL fall through to the later checks.
            viewModel.isIdentificationRequired()
                    && activityIntent.getBooleanExtra("IS_BILL", false) -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toIdentificationRequiredAmountInputFragment(
                        createPaymentInfoData(),
                    )
                )
            }

            // Forces the requirement screen even when the view model does not report
            // identification as required. The short description passed may be null.
            activityIntent.getBooleanExtra("IS_NEED_IDENTIFY", false) -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toIdentificationRequirementFragment(
                        getShortDesc(),
                    )
                )
            }

            // Transaction and invoice inputs are routed before the generic identification check.
            // navigateToInvoicePayment applies its own identification check.
            activityIntent.hasExtra("TRANSACTION") -> {
                val transactionInfo =
                    Parcels.unwrap<TransactionInfo>(activityIntent.getParcelableExtra("TRANSACTION")) as TransactionInfo
                navigateToInvoicePayment(transactionInfo)
            }

            // IS_FROM_QR defaults to true when absent. The created transaction returns through the
            // TransactionCreated event.
            activityIntent.hasExtra("INVOICE_ID") -> handleByScanningVM {
                createTransactionForInvoice(
                    activityIntent.getStringExtra("INVOICE_ID")!!,
                    activityIntent.getBooleanExtra("IS_FROM_QR", true)
                )
            }

            activityIntent.hasExtra("INVOICE_QR") -> {
                handleByScanningVM {
                    // The QR payload is resolved by the scanner VM, and its outcome arrives as an
                    // event handled in subscribeLiveData.
                    fetchCodeInformation(activityIntent.getStringExtra("INVOICE_QR")!!)
                }
            }

            // Catches every identification-required user not handled above, so all branches below
            // run only when isIdentificationRequired is false.
            viewModel.isIdentificationRequired() -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toIdentificationRequirementFragment(getShortDesc())
                )
            }

            activityIntent.hasExtra("1122") -> {
                // The error details arrive as a Serializable. The message is posted as an event
                // before the failure screen opens, with a null message sent as empty text.
                val errorInfo = activityIntent.getSerializableExtra(
                    "1122"
                ) as PetroleumErrorInfo
                viewModel.triggerEvent(
                    BishkekPetroleumEvent.ShowPetroleumErrorMessage(
                        errorInfo.errorMessage.orEmpty()
                    )
                )
                navigateTo(
                    PaymentNavigatorFragmentDirections.toPaymentGasolineFailedFragment(
                        errorInfo,
                    )
                )
            }

            activityIntent.hasExtra("MONEY_TRANSFER_INFO") -> {
                // The unwrapped transfer info becomes the result screen's transactionInfo, and the
                // screen opens in history mode.
                val paymentResultData = Parcels.unwrap<MoneyTransfersInfo>(activityIntent.getParcelableExtra("MONEY_TRANSFER_INFO"))

                navigateTo(
                    PaymentNavigatorFragmentDirections.toPaymentResultInfoFragment(
                        vmClassName = MoneyTransferPaymentInfoVM::class.java.canonicalName!!,
                        transactionInfo = paymentResultData,
                        fromHistory = true,
                    )
                )
            }

            activityIntent.hasExtra("TRANSACTION_ID") -> {
                // The transaction for this ID is created by the scanner VM, and navigation
                // continues through the TransactionCreated event.
                handleByScanningVM {
                    createTransactionForLongInvoice(activityIntent.getStringExtra("TRANSACTION_ID")!!)
                }
            }

            activityIntent.hasExtra("TRANSACTION_DETAILS_ID") -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toPaymentResultInfoFragment(
                        vmClassName = PamsPaymentInfoVM::class.java.canonicalName!!,
                        transactionInfo = null,
                        fromHistory = true,
                        transactionId = activityIntent.getStringExtra("TRANSACTION_DETAILS_ID"),
                    )
                )
            }

            activityIntent.hasExtra("MONEY_TRANSFER_SERVICE") -> {
                val service =
                    Parcels.unwrap<MoneyTransferService>(activityIntent.getParcelableExtra("MONEY_TRANSFER_SERVICE"))
                // Money transfer services skip the generic service flow and go straight to their
                // own requisite input.
                navigateTo(
                    PaymentNavigatorFragmentDirections.toMoneyTransferServiceRequisiteInputFragment(
                        moneyTransferService = service,
                    )
                )
            }

            // A stored service, whether from parseIntentData or a stub from TRANSACTION, takes
            // precedence over the SERVICE_ID, CATEGORY and SUB_CATEGORY extras.
            viewModel.service() != null -> viewModel.service()?.let { decideStartFragmentByService(it) }
            activityIntent.hasExtra("SERVICE_ID") -> {
                // Reached only when no service is stored, so this repeats a lookup that already
                // returned null or was never made. A null result ends the screen with
                // request_failed.
                viewModel.fetchServiceById(activityIntent.getLongExtra("SERVICE_ID", 0))
                    ?.let { decideStartFragmentByService(it) } ?: run {
                    finishWithNotification(getString(R.string.request_failed))
                }
            }

            activityIntent.hasExtra("CATEGORY") -> {
                // The category is passed on as the untyped Serializable read from the intent, with
                // no cast.
                val category = activityIntent.getSerializableExtra("CATEGORY")
                navigateTo(
                    PaymentNavigatorFragmentDirections.toSmartRequisiteInputFragment(
                        createPaymentInfoData(),
                        category
                    )
                )
            }

            activityIntent.hasExtra("SUB_CATEGORY") -> {
                val subcategory = activityIntent.getSerializableExtra("SUB_CATEGORY")
                navigateTo(
                    PaymentNavigatorFragmentDirections.toSmartRequisiteInputFragment(
                        createPaymentInfoData(),
                        subcategory
                    )
                )
            }

            else -> {
                // With none of the extras above, the user starts at requisite input, using
                // whatever PaymentInputData the extras provide.
                navigateTo(
                    PaymentNavigatorFragmentDirections.toServiceRequisiteInputFragment(
                        createPaymentInfoData()
                    )
                )
            }
        }
    }

    private fun getShortDesc(): ShortDescription? {
        // Uses the same precedence as routing: the stored service, then a SERVICE_ID lookup, then
        // category, then subcategory. It returns null when none apply or the lookup fails.
        return when {
            (viewModel.service() != null) -> {
                viewModel.service()!!.toShortDescription()
            }

            activityIntent.hasExtra("SERVICE_ID") -> {
                viewModel.fetchServiceById(activityIntent.getLongExtra("SERVICE_ID", 0))
                    ?.toShortDescription()
            }

            activityIntent.hasExtra("CATEGORY") -> {
                val category =
                    activityIntent.getSerializableExtra("CATEGORY") as ServiceCategory
                category.toShortDescription()
            }

            activityIntent.hasExtra("SUB_CATEGORY") -> {
                val subcategory =
                    activityIntent.getSerializableExtra("SUB_CATEGORY") as SubCategory
                subcategory.toShortDescription()
            }

            else -> null
        }
    }

    private fun isCalledFromDetalization(): Boolean {
        return (requireActivity().callingActivity?.className == WalletDetailingActivity::class.java.canonicalName)
    }

    private fun decideStartFragmentByService(service: Service) {
        // Stores the resolved service, because every createPaymentInfoData call below reads it
        // back through viewModel.service().
        viewModel.updateService(service)
        when {
            // Wallet replenishment goes straight to amount input, ahead of all service flags.
            activityIntent.getBooleanExtra("WALLET_REPLENISHMENT", false) -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toServiceAmountInputFragment(
                        createPaymentInfoData()
                    )
                )
            }

            service.isQrScannerRequired() -> {
                // Opens the scanner from the activity, then finishes that activity, so no fragment
                // is navigated to.
                requireActivity().apply {
                    openPaymentScanner()
                    finish()
                }
            }

            // A preset QR link is resolved the same way as a scanned code. The non-null assertion
            // depends on isQrLinkExist having returned true.
            service.isQrLinkExist() -> handleByScanningVM { fetchCodeInformation(service.qrLink!!) }

            service.isRequisiteNonRequired() -> decideWithoutRequisiteFragment(service)

            // A REQUISITE passed in the intent skips requisite entry and goes to an amount screen.
            activityIntent.hasExtra("REQUISITE") -> decideAmountInputFragment()

            service.hasCalculatorForTax -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toTaxCalculatorFragment(
                        createPaymentInfoData()
                    )
                )
            }

            service.isCompositeRequisiteWithoutMain() -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toAdditionalFieldsInputFragment(
                        createPaymentInfoData()
                    )
                )
            }

            // For this case only the update dialog is shown, and no navigation happens.
            service.isTemporarilyExcludedService() -> showAppUpdateMessage()

            else -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toServiceRequisiteInputFragment(
                        createPaymentInfoData()
                    )
                )
            }
        }
    }

    private fun createCreditNavInfo(): CreditNavigation {
        // Missing extras give false flags and issuance ID 0. prolongationType is null when absent.
        return CreditNavigation(
            isProlongation = activityIntent.getBooleanExtra("IS_PROLONGATION", false),
            isRepayment = activityIntent.getBooleanExtra("IS_REPAYMENT", false),
            issuanceId = activityIntent.getLongExtra("ISSUANCE_ID", 0),
            prolongationType = activityIntent.getStringExtra("PROLONGATION_TYPE")
        )
    }

    /**
     * Called only when a REQUISITE extra is present. The credit balance is checked first, then the
     * top-up and withdraw extras, then CHECK_REQUISITE, and otherwise the plain amount screen is
     * used.
     */
    private fun decideAmountInputFragment() {
        when {
            // The same CREDIT_BALANCE extra also makes getSelectedPaymentSource return a
            // credit-balance source, unless CUSTOM_PAYMENT_SOURCE is also set.
            activityIntent.hasExtra("CREDIT_BALANCE") -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toCustomServiceAmountFragment(
                        paymentInputData = createPaymentInfoData(),
                        creditsNavInfo = createCreditNavInfo(),
                    )
                )
            }

            activityIntent.hasExtra("ELCART_TOP_UP")
                    || activityIntent.hasExtra("ELCART_WITHDRAW") -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toCustomServiceAmountFragment(
                        paymentInputData = createPaymentInfoData(),
                        elcartNavInfo = createElcartNavInfo(),
                    )
                )
            }

            activityIntent.getBooleanExtra("CHECK_REQUISITE", false) -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toCheckRequisiteAmountInputFragment(
                        createPaymentInfoData()
                    )
                )
            }

            else -> {
                navigateTo(
                    PaymentNavigatorFragmentDirections.toServiceAmountInputFragment(
                        createPaymentInfoData()
                    )
                )
            }
        }
    }

    private fun createElcartNavInfo(): ElcartNavigation {
        // The flags reflect only whether each extra is present, not its value. cardUUID is null
        // when the extra is absent.
        return ElcartNavigation(
            isElcartTopUp = activityIntent.hasExtra("ELCART_TOP_UP"),
            isElcartWithdraw = activityIntent.hasExtra("ELCART_WITHDRAW"),
            cardUUID = activityIntent.getStringExtra("CARD_UUID")
        )
    }

    private fun decideWithoutRequisiteFragment(service: Service) {
        // Services needing extra fields go to field entry with the intent's data.
        val isAdditionalFieldsRequired: Boolean = service.isAdditionalFieldsRequired()
        if (isAdditionalFieldsRequired) {
            navigateTo(
                PaymentNavigatorFragmentDirections.toAdditionalFieldsInputFragment(
                    paymentInputData = createPaymentInfoData(),
                )
            )
        } else {
            // Otherwise the requisite is overwritten with viewModel.ownNumber() after building,
            // replacing any REQUISITE extra.
            val own = createPaymentInfoData()
            own.requisite = viewModel.ownNumber()
            navigateTo(
                PaymentNavigatorFragmentDirections.toServiceAmountInputFragment(
                    paymentInputData = own,
                )
            )
        }
    }

    private fun isAmountFixed() = activityIntent.getBooleanExtra("IS_AMOUNT_FIXED", false)

    /**
     * Missing string extras become empty strings, AMOUNT defaults to 0.0 and IS_AMOUNT_FIXED
     * defaults to false. The service is always the one currently stored in the view model.
     */
    private fun createPaymentInfoData(): PaymentInputData = PaymentInputData(
        requisite = getRequisite(),
        service = viewModel.service(),
        amountSom = activityIntent.getDoubleExtra("AMOUNT", 0.0),
        userFields = getAdditionalFields(),
        requisiteHolder = getRequisiteHolder(),
        customPaymentSource = getSelectedPaymentSource(),
        fixedAmount = isAmountFixed()
    )

    private fun getSelectedPaymentSource(): PaymentSource? {
        // CUSTOM_PAYMENT_SOURCE wins over CREDIT_BALANCE. With neither extra, null is passed as
        // the custom source.
        return when {
            activityIntent.hasExtra("CUSTOM_PAYMENT_SOURCE") -> {
                activityIntent.getSerializableExtra("CUSTOM_PAYMENT_SOURCE") as PaymentSource?
            }

            activityIntent.hasExtra("CREDIT_BALANCE") -> {
                getCreditBalancePaymentSource()
            }

            else -> {
                null
            }
        }
    }

    private fun getCreditBalancePaymentSource(): PaymentSource {
        // The balance extra is read as a Double, 0.0 if missing, and converted with toTiyin. The
        // source ID is the CREDIT_BALANCE payment type's id as text, and the state is built with
        // true.
        return PaymentSource(
            paymentSourceName = getString(R.string.label_credit_balance),
            paymentSourceIconRes = R.drawable.ic_credits,
            paymentSourceBalance = activityIntent.getDoubleExtra("CREDIT_BALANCE", 0.0).toTiyin(),
            paymentSourceId = PaymentType.CREDIT_BALANCE.id.toString(),
            paymentSourceState = PaymentSourceState(true),
        )
    }

    /**
     * Overload for invoice flows: values come from TransactionInfo instead of the intent. A null
     * requisiteDetail becomes an empty string, and user fields and payment source are not set
     * here.
     */
    private fun createPaymentInfoData(
        service: Service?,
        transactionInfo: TransactionInfo
    ): PaymentInputData = PaymentInputData(
        requisite = transactionInfo.requisite,
        service = service,
        amountSom = transactionInfo.amountAsSom,
        requisiteHolder = transactionInfo.requisiteDetail ?: "",
        fixedAmount = transactionInfo.isAmountFixed
    )

    /**
     * These readers return an empty string when the extra is absent, so PaymentInputData never
     * gets null for these fields.
     */
    private fun getRequisite() =
        activityIntent.getStringExtra("REQUISITE") ?: ""

    private fun getAdditionalFields() =
        activityIntent.getStringExtra("ADDITIONAL_FIELDS") ?: ""

    /**
     * The requisite holder text is read from the FAVORITE_SUBTITLE extra.
     */
    private fun getRequisiteHolder() =
        activityIntent.getStringExtra("FAVORITE_SUBTITLE") ?: ""

    /**
     * Resolved through requireActivity on every access, so reading it throws if the fragment is
     * not attached to an activity.
     */
    private val activityIntent: Intent
        get() = requireActivity().intent

    override fun performAndroidInjection() = DaggerWalletComponent.builder().inject(this)
}
