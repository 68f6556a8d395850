/*
 * Shows the outcome of a wallet payment, money transfer or business invoice, and lets the user
 * repeat the payment, add it to favorites, or save and share a receipt. The view model class is
 * named in the navigation arguments and is scoped to the activity. `onCreate` binds the
 * transaction data. `setupTransaction` then either draws at once or waits for a
 * `TransactionUpdated` event after fetching details. Each draw goes through `setupScreen`: a state
 * selector picks one of four screen states, and one of three setup paths runs the same draw steps.
 * LiveData events from the view model drive status polling results, favorite insertion, invoice
 * outcomes and receipt files. Receipts are written under an external "Receipts" directory that is
 * deleted when the view is destroyed.
 */
package wallet.ui.payment.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import bottom_sheet.BottomSheet
import com.fendatro.chili2.extensions.getDp
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.getExternalStorage
import core.extension.setTopMargin
import core.extension.showMessage
import core.extension.showWarningDialog
import core.model.TargetTabs
import core.pdf_viewer.PdfViewerActivity
import core.utils.openMainFragment
import dialog.showDialog
import extensions.getRandomString
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible
import java.io.File
import java.io.IOException
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.ActionType
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferStateInfo
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.network_api.wallet.model.PostPaymentAction
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentResultBinding
import org.parceler.Parcels
import snackbar.showLogoSnackbar
import storage.extension.roundDown
import storage.extension.roundUp
import storage.extension.toBonuses
import utils.AnimationData
import utils.LottieAnimationHandler
import wallet.di.DaggerWalletComponent
import wallet.extension.showUnavailableServiceBottomSheet
import wallet.model.AutoPayType
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.PaymentCommission
import wallet.model.InvoiceEvent
import wallet.model.PaymentEvent
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.bottom_sheets.ImageLinkLoaderBottomSheet
import wallet.ui.payment.bottom_sheets.PaymentInfoBottomSheet
import wallet.ui.payment.bottom_sheets.PetroleumProgressFragment
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.toShortDescription
import wallet.ui.payment.money_transfer.MoneyTransferPaymentInfoVM
import wallet.ui.payment.result.stateselectors.PaymentResultHeaderMessageStateSelector
import wallet.ui.payment.result.stateselectors.PaymentResultScreenStateSelector
import wallet.ui.payment.tips.TipsBSH
import wallet.ui.statement.StatementActivity
import wallet.ui.unavailable_service.UnavailableServiceFragment

@FragmentInjector
open class PaymentResultInfoFragment : NavigatedBaseFragment<FragmentPaymentResultBinding, PaymentResultInfoVM>(
    PaymentResultInfoVM::class.java
) {

    override var analyticsScreenTag = "odengi_payment_status"

    /**
     * Supplies `vmClassName`, `transactionInfo`, `transactionId`, `commission`, `fromHistory` and
     * `errorText`, which decide the branches taken throughout this class.
     */
    private val args: PaymentResultInfoFragmentArgs by navArgs()
    private val screenStateSelector = PaymentResultScreenStateSelector()
    private val headerMessageStateSelector = PaymentResultHeaderMessageStateSelector(this)
    /**
     * Null until `createLottieHandler` runs and again after `onDestroyView`. Every use goes
     * through `?.`, so animations requested while it is null are dropped.
     */
    private var lottieAnimationHandler: LottieAnimationHandler? = null
    /**
     * Set when "repeat" is tapped. The fragment instance outlives its view on the back stack, so
     * when the view is rebuilt on return, `drawHeader` uses the "from history" animation variants
     * and `createLottieHandler` skips the start animation.
     */
    private var isBackStackedFromTryAgain = false
    /**
     * `setupScreen` runs again on every final status update, so this flag keeps PAYMENT_SUCCESS to
     * one log per fragment instance.
     */
    private var isSuccessAnalyticLogged = false
    /**
     * Set by `getPathForReceipt` and read in `onDestroyView` to delete the whole receipts
     * directory.
     */
    private var receiptsDir: String? = null

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    /**
     * The provider is built on the activity, so the view model is shared with other fragments of
     * that activity and outlives this fragment's view. The class is loaded by name via reflection:
     * `Class.forName` fails if the name is unknown, and `asSubclass` throws if the class is not a
     * `PaymentResultInfoVM`.
     */
    override fun initVM(): PaymentResultInfoVM {
        return ViewModelProvider(
            appActivity,
            factory
        )[Class.forName(args.vmClassName).asSubclass(PaymentResultInfoVM::class.java)]
    }

    override fun inflateViewBinging(): FragmentPaymentResultBinding {
        return FragmentPaymentResultBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding happens before any view exists, so `setupTransaction` and the draw methods can
        // read the data. A commission argument of any other type, or null, is skipped by the safe
        // cast.
        args.transactionInfo?.let { viewModel.bind(it) }
        (args.commission as? PaymentCommission)?.let { viewModel.bindCommission(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTransaction()
        // Payment sources are refreshed only for a payment just made; a screen opened from history
        // keeps the sources it was bound with.
        if (!args.fromHistory) viewModel.updatePaymentSources()
        // Registered after the transaction setup and tied to the view lifecycle.
        setupOnBackPressListener()
    }

    override fun onResume() {
        super.onResume()

        // Transaction data was passed in, yet the view model reports none, so the screen leaves
        // for the wallet tab instead of drawing.
        if (args.transactionInfo != null && !viewModel.isTransactionDataExists()) {
            openMain(TargetTabs.WALLET)
        }
    }

    private fun setupTransaction() {
        // Three cases. A transaction id means details are fetched first (only a
        // `PamsPaymentInfoVM` does this), and the screen is drawn later on `TransactionUpdated`;
        // this path wins even when info was passed too. With neither info nor id, nothing is
        // drawn. Info without an id is drawn immediately.
        if (args.transactionInfo == null || args.transactionId != null) {
            if (args.transactionId != null) (viewModel as? PamsPaymentInfoVM)?.updateTransactionDetails(
                args.transactionId!!
            )
        } else {
            onTransactionInfoAvailable()
        }
    }

    /**
     * Polling starts only while the status is WAIT. It stops in `onPause`, and in
     * `updateTransactionStatus` once a final status arrives.
     */
    private fun runCheckingTransactionStatus() {
        if (viewModel.paymentStatus() == PaymentStatus.WAIT) {
            (viewModel as? PamsPaymentInfoVM)?.startUpdatingTransactionStatusPeriodically()
        }
    }

    override fun onPause() {
        // Stops periodic status requests while the screen is not in the foreground.
        super.onPause()
        (viewModel as? PamsPaymentInfoVM)?.cancelUpdatingTransactionStatusPeriodically()
    }

    override fun onDestroyView() {
        // Removes every receipt file written during this view's life, both saved and shared.
        receiptsDir?.let { File(it).deleteRecursively() }
        // The handler wraps the binding's animation view, so the reference is dropped together
        // with the view.
        lottieAnimationHandler = null
        super.onDestroyView()
    }

    /**
     * Observed with the fragment as owner, so the observer survives view recreation. Events that
     * would replay to a new observer are cleared with `resetEvents`.
     */
    override fun subscribeToLiveData() {
        viewModel.event.observe(
            this
        ) { event ->
            when (event) {
                is PaymentEvent.FavoriteInsertionSucceed -> vb.run {
                    // The favorite now exists, so the secondary button is hidden and the favorite
                    // card disabled. The snackbar text depends on the favorite's autopay type (see
                    // `getAddedMessage`).
                    btnSecondary.gone()
                    navcardFavorite.setCardEnabled(false)
                    showLogoSnackbar(
                        getAddedMessage(),
                        R.drawable.ic_success_credit
                    )
                    // Clears the handled event so LiveData does not redeliver it, and show the
                    // snackbar again, when observation resumes.
                    viewModel.resetEvents()
                }
                is PaymentEvent.FavoriteInsertionFailed -> vb.run {
                    // `onActivityResult` disabled the card before the insert, so a failure
                    // re-enables it only if the view model still allows favoriting.
                    navcardFavorite.setCardEnabled(viewModel.isFavorable())
                    val msg = getString(R.string.snackbar_warning_retry_fav_insertion)
                    showLogoSnackbar(msg, R.drawable.ic_warning_32dp)
                    viewModel.resetEvents()
                }
                is InvoiceEvent.InvoiceCanceled -> appActivity.run {
                    // Returns RESULT_OK with the NEED_HISTORY_UPDATE flag so the calling screen
                    // can refresh its history, then closes the activity.
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra("NEED_HISTORY_UPDATE", true)
                    )
                    finish()
                }
                is InvoiceEvent.FundsAlreadyReturned -> showDialog {
                    // The same result and finish, but run from inside the lambda handed to
                    // `showDialog`.
                    appActivity.run {
                        setResult(
                            Activity.RESULT_OK,
                            intent.putExtra(
                                "NEED_HISTORY_UPDATE",
                                true
                            )
                        )
                        finish()
                    }
                }
                is InvoiceEvent.NotEnoughMoney ->
                    UnavailableServiceFragment(
                        {},
                        R.drawable.ic_unavailable_image,
                        getString(R.string.not_enough_money),
                        true,
                        {}
                    )
                        .let { fragment ->
                            BottomSheet(
                                fragment,
                                closeable = true,
                                hideable = false
                            ).show(
                                childFragmentManager,
                                UnavailableServiceFragment::class.java.canonicalName
                            )
                        }
                is InvoiceEvent.InvoiceFundsReturned -> appActivity.run {
                    // A completed fund return also tells the caller to refresh history and closes
                    // the activity.
                    setResult(
                        Activity.RESULT_OK,
                        intent.putExtra(
                            "NEED_HISTORY_UPDATE",
                            true
                        )
                    )
                    finish()
                }
                is PaymentEvent.TransactionStatusUpdated -> {
                    // Comes from periodic polling or a swipe refresh; see
                    // `updateTransactionStatus`.
                    updateTransactionStatus(event.status)
                }
                is PaymentEvent.TransactionUpdated -> {
                    // Fired after the detail fetch started in `setupTransaction`, which is what
                    // first draws the screen on that path.
                    onTransactionInfoAvailable()
                }
                is PaymentEvent.PaymentReceiptCreated -> {
                    // The view model has written the receipt image to the path chosen in
                    // `doReceiptActionByType`; the action decides whether it is saved or shared.
                    onPaymentReceiptCreated(event.path, event.receiptAction)
                }
                is Event.NotificationResId -> {
                    requireActivity().showMessage(event.resId)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles the return from the favorites screen opened by `showAddFavoriteActivity`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FavoritesActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Disabled before the insert to block a second tap. The outcome arrives as
            // `FavoriteInsertionSucceed` or `FavoriteInsertionFailed`.
            vb.navcardFavorite.setCardEnabled(false)
            // The favorite comes back Parceler-wrapped under the `Favorite` canonical class name.
            val favorite = Parcels.unwrap<Favorite>(
                data?.getParcelableExtra<Parcelable>(Favorite::class.java.canonicalName)
            )
            viewModel.addFavorite(favorite)
        }
    }

    /**
     * The order matters. The animation handler must exist before `setupScreen`, so the start
     * animation is queued ahead of the state animation. Polling and swipe refresh are set up from
     * the current status before drawing.
     */
    private fun onTransactionInfoAvailable() {
        createLottieHandler()
        runCheckingTransactionStatus()
        setupSwipeRefresh()
        setupScreen()
    }

    /**
     * Runs on first display and again after each final status update, so every draw step must be
     * able to repeat. `setupPostPaymentAction` comes last so it can override the secondary button
     * set by `drawButtons`.
     */
    private fun setupScreen() {
        val amountString = viewModel.getFormattedAmount()
        val screenPaymentState =
            screenStateSelector.decideScreenState(
                viewModel.paymentStatus(),
                viewModel.moneyTransferStatus(),
                viewModel.isPaymentTransaction(),
                viewModel.isRefundTransaction(),
                viewModel.isBusinessInvoiceTransaction()
            )

        // A business invoice takes the business path even when opened from history. Otherwise,
        // history screens and fresh payments differ in header text and extras.
        if (viewModel.isBusinessInvoiceTransaction()) {
            setupBusinessView(amountString, screenPaymentState)
        } else {
            if (args.fromHistory) {
                setupView(amountString, screenPaymentState)
            } else {
                setupCompletedOrCanceledScreen(amountString, screenPaymentState)
            }
        }

        // Only a PAID status logs the success event, and `logSuccessPaymentAnalyticEventIfNeed`
        // further limits it to fresh payments, once.
        if (viewModel.paymentStatus() == PaymentStatus.PAID) {
            logSuccessPaymentAnalyticEventIfNeed()
        }
        setupPostPaymentAction()
    }

    /**
     * The history path: the header message comes from the status selector for the view model's
     * type. For any other view model type, `postText` stays an empty string, which clears the
     * commission line in the canceled and refund states.
     */
    private fun setupView(amount: String, screenPaymentState: PaymentResultScreenState) {
        val vm = viewModel
        var postText: String? = ""
        setUpBackButton()
        when (vm) {
            is PamsPaymentInfoVM -> {
                postText = headerMessageStateSelector.getMessageForPams(vm.paymentStatus())
            }
            is MoneyTransferPaymentInfoVM -> {
                postText =
                    headerMessageStateSelector.getMessageForMoneyTransfers(vm.moneyTransferStatus())
                // An in-progress money transfer also gets a warning dialog, shown each time this
                // path is drawn.
                if (screenPaymentState == PaymentResultScreenState.PAYMENT_IN_PROGRESS) {
                    requireContext().showWarningDialog(
                        getString(R.string.payment_processing_desc)
                    )
                }
            }
            else -> {}
        }
        drawHeader(screenPaymentState, amount, postText)
        drawActionCards(screenPaymentState)
        drawPaymentSources()
        drawBonuses()
        drawButtons()
        // The refund statement block is added only when the view model allows it.
        if (vm.isPaymentRefundStatementVisible())
            showPaymentRefundStatement()
    }

    /**
     * The business invoice path: the header message is built from status and transaction kind.
     * There is no refund statement and no fuel progress sheet here.
     */
    private fun setupBusinessView(amount: String, screenPaymentState: PaymentResultScreenState) {
        val vm = viewModel
        val text = headerMessageStateSelector.createBusinessMessage(
            vm.paymentStatus(),
            vm.isPaymentTransaction(),
            vm.isRefundTransaction(),
            vm.isBusinessInvoiceTransaction()
        )
        setUpBackButton()
        drawHeader(screenPaymentState, amount, text)
        drawActionCards(screenPaymentState)
        drawPaymentSources()
        drawBonuses()
        drawButtons()
    }

    /**
     * The fresh payment path: the header message is the error text from the arguments. It may be
     * null, in which case `drawHeader` leaves the commission line unchanged in the canceled and
     * refund states.
     */
    private fun setupCompletedOrCanceledScreen(
        amount: String,
        screenPaymentState: PaymentResultScreenState
    ) {
        setUpBackButton()
        drawHeader(screenPaymentState, amount, args.errorText)
        drawActionCards(screenPaymentState)
        drawPaymentSources()
        drawBonuses()
        drawButtons()
        if (viewModel.isPaymentRefundStatementVisible()) showPaymentRefundStatement()
        val vm = viewModel
        // The fuel progress sheet opens only for a petroleum PAMS payment, and only if a sheet
        // with its tag is not already attached. Redraws after status updates or view recreation
        // therefore do not stack copies.
        if (vm is PamsPaymentInfoVM && vm.transactionInfo().isPetroleum &&
            childFragmentManager.findFragmentByTag(PetroleumProgressFragment::class.java.canonicalName) == null
        ) {
            openPetroleumProgressBottomSheet()
        }
    }

    /**
     * Sets the status title, queues the status animation, and fills date, amount, the commission
     * or message line, and the share icon for each state. A fresh payment that was not reached
     * through "repeat" gets the full animation; otherwise a shorter "from history" variant plays.
     */
    protected open fun drawHeader(
        screenState: PaymentResultScreenState,
        amount: String,
        message: String?
    ) {
        vb.run {
            when (screenState) {
                PaymentResultScreenState.PAYMENT_COMPLETED -> {
                    tvPaymentStatus.text = getString(R.string.payment_ok)
                    // Completed: the commission line always shows the computed commission, not the
                    // `message` argument, and sharing is enabled.
                    if (!args.fromHistory && !isBackStackedFromTryAgain) lottieAnimationHandler?.addToAnimationQueue(
                        AnimationData(
                            animationRes = R.raw.lottie_anim_done
                        )
                    )
                    else lottieAnimationHandler?.addToAnimationQueue(
                        AnimationData(
                            animationRes = R.raw.lottie_anim_done_from_history
                        )
                    )
                    tvDateTime.text = viewModel.getPaidDate()
                    tvPaymentAmount.text = amount
                    tvCommissionInfo.text = getCommissionString(viewModel.totalCommissionSom())
                    ivIconShare.visible()
                    setOnShareClickListener()
                }
                // Canceled: the message replaces the commission line only when not null, and the
                // line gets a 16dp top margin. There is nothing to share, so the icon is hidden.
                PaymentResultScreenState.PAYMENT_CANCELED -> {
                    tvPaymentStatus.text = getString(R.string.payment_cancelled)
                    if (!args.fromHistory && !isBackStackedFromTryAgain)
                        lottieAnimationHandler?.addToAnimationQueue(
                            AnimationData(animationRes = R.raw.lottie_anim_reject)
                        )
                    else
                        lottieAnimationHandler?.addToAnimationQueue(
                            AnimationData(animationRes = R.raw.lottie_anim_reject_from_history)
                        )
                    tvDateTime.text = viewModel.getPaidDate()
                    tvPaymentAmount.text = amount
                    tvCommissionInfo.apply {
                        message?.let { text = it }
                        setTopMargin(getDp(16))
                    }
                    ivIconShare.gone()
                }
                // Refund uses the success title and animations. The message is shown when not
                // null.
                PaymentResultScreenState.PAYMENT_REFUND -> {
                    tvPaymentStatus.text = getString(R.string.payment_ok)
                    if (!args.fromHistory && !isBackStackedFromTryAgain) lottieAnimationHandler?.addToAnimationQueue(
                        AnimationData(
                            animationRes = R.raw.lottie_anim_done
                        )
                    )
                    else lottieAnimationHandler?.addToAnimationQueue(
                        AnimationData(
                            animationRes = R.raw.lottie_anim_done_from_history
                        )
                    )
                    tvDateTime.text = viewModel.getPaidDate()
                    tvPaymentAmount.text = amount
                    message?.let { tvCommissionInfo.text = it }
                    // Sets the share listener but leaves the icon's visibility as it already was.
                    setOnShareClickListener()
                }
                // In progress: the looping animation repeats indefinitely whether the screen was
                // opened from history or not. The commission is shown as in the completed state.
                PaymentResultScreenState.PAYMENT_IN_PROGRESS -> {
                    tvPaymentStatus.text = getString(R.string.request_in_progress)
                    AnimationData(
                        animationRes = R.raw.lottie_anim_loop,
                        isInfiniteRepeat = true
                    ).let {
                        lottieAnimationHandler?.addToAnimationQueue(it)
                    }
                    tvDateTime.text = viewModel.getPaidDate()
                    tvPaymentAmount.text = amount
                    tvCommissionInfo.text = getCommissionString(viewModel.totalCommissionSom())
                    ivIconShare.gone()
                }
            }
        }
    }

    /**
     * All three cards are made visible on every draw. Only their enabled state and click handlers
     * depend on the view model and screen state.
     */
    private fun drawActionCards(screenPaymentState: PaymentResultScreenState) {
        vb.run {
            navcardFavorite.apply {
                visible()
                setCardTitle(getString(R.string.favorites))
                setContextDrawable(R.drawable.ic_add_to_favourites)
                // Acts only for a PAMS view model. An available service opens the favorites
                // screen; an unavailable one shows the unavailable-service sheet and sends
                // analytics with the service id.
                setOnCardClickListener {
                    val vm = viewModel as? PamsPaymentInfoVM
                    if (vm != null) {
                        if (vm.isServiceAvailable())
                            showAddFavoriteActivity()
                        else
                            appActivity.showUnavailableServiceBottomSheet(vm.service()) {
                                vm.sendUnavailableServiceAnalytics(vm.service()?.id)
                            }
                    }
                }
                setCardEnabled(viewModel.isFavorable())
            }
            navcardTryAgain.apply {
                visible()
                setCardTitle(getString(R.string.repeat))
                setContextDrawable(R.drawable.ic_repeat)
                setOnCardClickListener {
                    // The flag is set before navigating so the rebuilt view, on return, plays the
                    // shorter animations.
                    isBackStackedFromTryAgain = true
                    setupNavigationFromHistory()
                }
                setCardEnabled(viewModel.isRepaymentAvailable())
            }
            navcardDetails.apply {
                visible()
                setCardTitle(getString(kg.o.nurtelecom.core.R.string.details))
                setContextDrawable(R.drawable.ic_details)
                setOnCardClickListener {
                    openPaymentInfoBottomSheet()
                }
                // Details are offered only for completed and refund states, since canceled and
                // in-progress payments have none to show.
                setCardEnabled(screenPaymentState != PaymentResultScreenState.PAYMENT_CANCELED
                        && screenPaymentState != PaymentResultScreenState.PAYMENT_IN_PROGRESS)
            }
        }
    }

    /**
     * Builds the "paid from" text and icon from at most two payment sources. With one source, the
     * text is its title. With none, a business invoice shows the subscriber balance label. With
     * two, both are listed with amounts, second first. Example: sources [Card 100, Bonus 20] give
     * "Bonus: 20\nCard: 100" and the credit icon.
     */
    private fun drawPaymentSources() {
        val vm = viewModel
        val receiverData = vm.receiverDetails()
        var paidFrom: String
        var sourceIconUrl: Any?
        var firstDetailIcon: Any
        val firstSource = vm.paidViaDetails(requireContext()).getOrNull(0)
        val secondSource = vm.paidViaDetails(requireContext()).getOrNull(1)

        if (secondSource == null) {
            paidFrom = firstSource?.title.orEmpty()
            if (firstSource == null && vm.isBusinessInvoiceTransaction())
                paidFrom = getString(R.string.label_payment_type_subscriber_balance)
            else if (firstSource != null) paidFrom = firstSource.title ?: ""
        } else {
            paidFrom = "${secondSource.title}: ${secondSource.amount}\n${firstSource?.title.orEmpty()}: ${firstSource?.amount.orEmpty()}"
        }
        if (secondSource == null) {
            // With a missing source or a blank transfer logo, a business invoice shows the bill
            // drawable. Otherwise the icon is the transfer logo, then the source logo, then an
            // empty string. The icon is either a drawable id or an image string, hence `Any`.
            firstDetailIcon = if (firstSource?.moneyTransferServiceLogo.isNullOrBlank() && vm.isBusinessInvoiceTransaction())
                R.drawable.ic_bill_48
            else
                firstSource?.moneyTransferServiceLogo ?: firstSource?.logo ?: ""
        } else {
            firstDetailIcon = R.drawable.ic_credit
        }
        // The receiver's service logo is the second icon, independent of the sources.
        sourceIconUrl = receiverData.serviceLogo

        vb.sourcesView.setup(
            paidFrom,
            receiverData.serviceDesc,
            receiverData.requisiteInfo,
            firstDetailIcon,
            sourceIconUrl
        )
    }

    private fun setOnShareClickListener() {
        vb.ivIconShare.setOnSingleClickListener {
            openSaveOrShareBottomSheet()
        }
    }

    /**
     * A positive commission is rounded down into an HTML-formatted string; zero or negative shows
     * the "no commission" label. Example: 0.0 gives the label, while 12.5 goes through `roundDown`
     * into the formatted string.
     */
    private fun getCommissionString(commission: Double): CharSequence {
        return if (commission > 0) {
            HtmlCompat.fromHtml(
                getString(R.string.commission_amount_with_hyphen, commission.roundDown()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            getString(R.string.label_no_commission)
        }
    }

    /**
     * Tied to the view lifecycle so it is removed with the view. From history the activity closes;
     * otherwise the user goes to the main wallet tab.
     */
    private fun setupOnBackPressListener() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (args.fromHistory) requireActivity().finish()
            else openMain(TargetTabs.WALLET)
        }
    }

    /**
     * The on-screen back arrow exists only in history mode and closes the activity. Fresh payments
     * rely on the system back handler.
     */
    private fun setUpBackButton() {
        if (args.fromHistory)
            vb.ivBack.run {
                visible()
                setOnClickListener { appActivity.finish() }
            }
        else
            vb.ivBack.gone()
    }

    /**
     * The refresh spinner always stops. A WAIT status changes nothing, and polling continues. Any
     * other status stops polling and redraws the whole screen. If the view model now reports PAID
     * for a fresh payment, the sources are refreshed and the favorite card re-evaluated.
     */
    private fun updateTransactionStatus(status: PaymentStatus) {
        vb.swipeRefresh.isRefreshing = false
        if (status != PaymentStatus.WAIT) {
            (viewModel as? PamsPaymentInfoVM)?.cancelUpdatingTransactionStatusPeriodically()
            setupScreen()
            if (viewModel.paymentStatus() == PaymentStatus.PAID && !args.fromHistory) {
                viewModel.updatePaymentSources()
                vb.navcardFavorite.setCardEnabled(viewModel.isFavorable())
            }
        }
    }

    /**
     * RESULT_OK is set before switching to the main screen's tab.
     */
    private fun openMain(tab: TargetTabs) {
        requireActivity().run {
            setResult(Activity.RESULT_OK)
            openMainFragment(tab)
        }
    }

    /**
     * Internal so other classes in the module can open it. The chosen action goes to
     * `doReceiptActionByType`.
     */
    internal fun openSaveOrShareBottomSheet() {
        SaveOrShareFragment { receiptAction -> doReceiptActionByType(receiptAction) }
            .let { fragment ->
                BottomSheet(
                    fragment,
                    false
                ).show(childFragmentManager, SaveOrShareFragment::class.java.canonicalName)
            }
    }

    /**
     * Returns an empty path if the directory neither exists nor can be created. Otherwise it
     * records the directory for deletion in `onDestroyView` and returns the file path inside it.
     */
    private fun getPathForReceipt(fileName: String): String {
        val imageDir = requireContext().getExternalStorage("Receipts")
        if (!imageDir.exists() && !imageDir.mkdirs()) return ""
        receiptsDir = imageDir.absolutePath
        return File(imageDir.path + File.separator + fileName).absolutePath
    }

    /**
     * Saving uses "receipt_" plus five random characters, so repeated saves get distinct files.
     * Sharing reuses "receipt.png", overwriting the previous shared file.
     */
    internal fun doReceiptActionByType(receiptAction: ReceiptActions) {
        val filePath = when (receiptAction) {
            ReceiptActions.SAVE_RECEIPT -> getPathForReceipt("receipt_" + getRandomString(5))
            ReceiptActions.SHARE_RECEIPT -> getPathForReceipt("receipt.png")
        }
        // The view model fetches and writes the image, then answers with `PaymentReceiptCreated`
        // carrying the same path and action.
        viewModel.fetchReceiptImage(filePath, receiptAction)
    }

    private fun onPaymentReceiptCreated(filePath: String, receiptAction: ReceiptActions) {
        val imageFile = File(filePath)
        when (receiptAction) {
            ReceiptActions.SAVE_RECEIPT -> saveReceiptImage(imageFile)
            ReceiptActions.SHARE_RECEIPT -> shareReceiptImage(imageFile)
        }
    }

    /**
     * Inserts the file into the device gallery, with the file name as title and description, then
     * confirms with a snackbar. An `IOException` (including a missing file) is only printed, and
     * no snackbar appears.
     */
    private fun saveReceiptImage(file: File) {
        try {
            MediaStore.Images.Media.insertImage(
                requireContext().contentResolver,
                file.absolutePath, file.name, file.name
            )
            getString(R.string.snackbar_label_cheque_saved)
                .let { showLogoSnackbar(it, R.drawable.ic_success_credit) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A missing file ends silently. The FileProvider authority is the package name plus
     * ".fileprovider", which must match the provider declared in the manifest.
     */
    private fun shareReceiptImage(file: File) {
        if (file.exists()) {
            val uri = FileProvider.getUriForFile(
                requireContext(), requireActivity().packageName + ".fileprovider", file
            )
            ShareCompat.IntentBuilder.from(requireActivity())
                .setType("image/png")
                .setStream(uri)
                .intent
                .apply {
                    // Grants the receiving app read access to the content URI, which it needs to
                    // open a file that is private to this app.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.run {
                    startActivity(
                        Intent.createChooser(
                            this,
                            getString(R.string.share_with)
                        )
                    )
                }
        }
    }

    /**
     * Runs when "repeat" is tapped, and only for a PAMS view model. Identification comes first if
     * required. Otherwise, an available service opens amount input prefilled from this
     * transaction, and an unavailable one shows the unavailable-service sheet.
     */
    private fun setupNavigationFromHistory() {
        (viewModel as? PamsPaymentInfoVM)
            ?.let { vm ->
                if (vm.isIdentificationRequired())
                    navigateTo(
                        PaymentResultInfoFragmentDirections.toIdentificationRequirementFragment(
                            vm.service()?.toShortDescription()
                        )
                    )
                else
                    if (vm.isServiceAvailable()) {
                        // The user field falls back to the requisite, a missing service id becomes
                        // 0L and a missing requisite holder becomes empty, so the input screen
                        // always gets values.
                        navigateTo(
                            PaymentResultInfoFragmentDirections.toServiceAmountInputFragment(
                                PaymentInputData(
                                    vm.transactionInfo().requisite,
                                    vm.transactionInfo().userField ?: vm.transactionInfo().requisite,
                                    vm.transactionInfo().serviceId ?: 0L,
                                    amountSom = vm.paidAmountSom(),
                                    requisiteHolder = vm.transactionInfo().requisiteDetail.orEmpty()
                                )
                            )
                        )
                    } else {
                        appActivity.showUnavailableServiceBottomSheet(vm.service()) {
                            vm.sendUnavailableServiceAnalytics(vm.service()?.id)
                        }
                    }
            }
    }

    /**
     * Both sheet variants show the receiver's requisite and service description and route receipt
     * actions to `doReceiptActionByType`. A view model that is neither PAMS nor money transfer
     * opens no sheet.
     */
    private fun openPaymentInfoBottomSheet() {
        val serviceInfo = viewModel.receiverDetails()
        val receiverInfo = serviceInfo.requisiteInfo.toString()
        val serviceDescription = serviceInfo.serviceDesc.toString()

        if (viewModel is PamsPaymentInfoVM)
            PaymentInfoBottomSheet.newInstance(
                paymentDesc = serviceDescription,
                requisite = receiverInfo,
                transactionInfo = (viewModel as PamsPaymentInfoVM).transactionInfo()
            ) { receiptAction ->
                doReceiptActionByType(receiptAction)
            }.show(childFragmentManager, PaymentInfoBottomSheet::class.java.canonicalName)
        else if (viewModel is MoneyTransferPaymentInfoVM) {
            // The money transfer variant receives the transfer info and a state object built from
            // the current transfer status.
            val moneyTransferPaymentInfoVm = (viewModel as MoneyTransferPaymentInfoVM)
            PaymentInfoBottomSheet.newInstance(
                paymentDesc = serviceDescription,
                requisite = receiverInfo,
                moneyTransfersInfo = moneyTransferPaymentInfoVm.moneyTransfersInfo(),
                moneyTransferStateInfo = MoneyTransferStateInfo(
                    100L,
                    moneyTransferPaymentInfoVm.moneyTransferStatus()
                )
            ) { receiptAction ->
                doReceiptActionByType(receiptAction)
            }.show(childFragmentManager, PaymentInfoBottomSheet::class.java.canonicalName)
        }
    }

    /**
     * PAYMENT and NOTIFICATION autopay types get their own messages. Any other type, or a missing
     * favorite or config, gets the plain message.
     */
    private fun getAddedMessage() = when (viewModel.favorite?.autoPaymentConfig?.type) {
        AutoPayType.PAYMENT -> getString(R.string.snackbar_label_fav_added_with_autopay)
        AutoPayType.NOTIFICATION -> getString(R.string.snackbar_label_fav_added_with_reminder)
        else -> getString(R.string.snackbar_label_fav_added)
    }

    /**
     * Only a positive replenishment is shown. It is converted with `toBonuses`, rounded up and
     * prefixed with "+". The views are only ever made visible here, so a zero amount leaves them
     * as they were.
     */
    private fun drawBonuses() {
        viewModel.getBonusReplenishment()
            .takeIf { it > 0 }
            ?.run { "+${toBonuses.roundUp()}" }
            ?.let { amount ->
                vb.run {
                    tvBonusAddedLabel.visible()
                    tvBonusAmount.text = amount
                    tvBonusAmount.visible()
                    ivBonusMark.visible()
                }
            }
    }

    /**
     * Business invoices get their own buttons. A fresh payment gets a "to main" button that goes
     * to the LK tab when the activity intent has the FROM_LK extra, and to the wallet tab
     * otherwise. From history, the primary button is hidden; both non-business paths may add a tip
     * button.
     */
    private fun drawButtons() {
        if (viewModel.isBusinessInvoiceTransaction()) {
            setupButtonsForBusinessTransaction()
        } else if (!args.fromHistory) {
            vb.btnPrimary.text = getString(R.string.to_main)
            vb.btnPrimary.setOnSingleClickListener {
                if (requireActivity().intent?.hasExtra("FROM_LK") == true)
                    openMain(TargetTabs.LK)
                else
                    openMain(TargetTabs.WALLET)
            }
            setupTipsSecondaryButton()
        } else {
            if (args.fromHistory) {
                vb.btnPrimary.gone()
                setupTipsSecondaryButton()
            }
        }
    }

    /**
     * The tip button appears only when the view model allows tips, and opens the tips sheet for
     * this transaction.
     */
    private fun setupTipsSecondaryButton() {
        if (viewModel.isTipsAvailable()) {
            vb.btnSecondary.run {
                visible()
                text = getString(R.string.btn_leave_tip)
                setOnSingleClickListener {
                    TipsBSH((viewModel as PamsPaymentInfoVM).transactionInfo()).show(
                        childFragmentManager, TipsBSH::class.java.canonicalName
                    )
                }
            }
        }
    }

    /**
     * Paid invoices may offer a refund, waiting or unpaid ones can be canceled after confirmation,
     * and any other status hides the secondary button.
     */
    protected open fun setupButtonsForBusinessTransaction() {
        vb.btnPrimary.gone()
        vb.btnSecondary.run {
            val status = viewModel.paymentStatus()
            when (status) {
                PaymentStatus.PAID -> setRefundButton()
                PaymentStatus.WAIT, PaymentStatus.UNPAID -> {
                    visible()
                    text = getString(R.string.cancel_invoice)
                    setOnSingleClickListener {
                        showDialog(builderFunction = CancelInvoiceConfirmDialog(this@PaymentResultInfoFragment))
                    }
                }
                else -> gone()
            }
        }
    }

    /**
     * Payments viewed from history are never logged, and a fresh one is logged once per fragment
     * instance.
     */
    private fun logSuccessPaymentAnalyticEventIfNeed() {
        if (!args.fromHistory && !isSuccessAnalyticLogged) {
            analytics.logEvent(WalletAnalyticsEvent(WalletEvents.PAYMENT_SUCCESS))
            isSuccessAnalyticLogged = true
        }
    }

    /**
     * The refund button appears only for invoiced transactions and asks for confirmation first.
     */
    private fun setRefundButton() {
        if ((viewModel as PamsPaymentInfoVM).transactionInfo().isInvoicedTransaction) {
            vb.btnSecondary.run {
                visible()
                text = getString(R.string.refund)
                setOnSingleClickListener {
                    showDialog(builderFunction = RefundConfirmDialog(this@PaymentResultInfoFragment))
                }
            }
        }
    }

    /**
     * Only a PAMS payment has a post-payment action; a money transfer's result has none. This runs
     * after drawButtons, so a post-payment action replaces the text and click handler of the tips,
     * refund or cancel-invoice button.
     */
    private fun setupPostPaymentAction() {
        (viewModel as? PamsPaymentInfoVM)?.transactionInfo()?.run {
            if (hasPostPaymentAction())
                vb.btnSecondary.run {
                    visible()
                    text = getPostPaymentBtnText()
                    setOnSingleClickListener {
                        // The click passes the transaction's action to
                        // `decidePostPaymentActionByType`, which ignores a null action.
                        decidePostPaymentActionByType(postPaymentAction)
                    }
                }
        }
    }

    /**
     * IMAGE opens an image sheet, MESSAGE shows a dialog with the title, and PDF_LINK opens the
     * PDF viewer titled by `title` or else `buttonTitle`. Other types do nothing.
     */
    private fun decidePostPaymentActionByType(postPaymentAction: PostPaymentAction?) {
        postPaymentAction?.let {
            when (postPaymentAction.type) {
                ActionType.IMAGE ->
                    openBottomSheetWithImage(postPaymentAction.link, postPaymentAction.title)
                ActionType.MESSAGE ->
                    showDialog {
                        setMessage(postPaymentAction.title)
                    }
                ActionType.PDF_LINK ->
                    openPdfViewer(postPaymentAction.link, postPaymentAction.title ?: postPaymentAction.buttonTitle)
                else -> {}
            }
        }
    }

    /**
     * Shown on the activity's fragment manager, unlike the other sheets here, which use
     * `childFragmentManager`.
     */
    private fun openBottomSheetWithImage(imgLink: String?, title: String?) {
        BottomSheet(
            ImageLinkLoaderBottomSheet(imgLink, title)
        ).show(
            appActivity.supportFragmentManager,
            ImageLinkLoaderBottomSheet::class.java.canonicalName
        )
    }

    /**
     * A null link opens nothing; a null title becomes empty.
     */
    private fun openPdfViewer(pdfLink: String?, title: String?) {
        pdfLink?.let { PdfViewerActivity.start(appActivity, it, title.orEmpty(), true) }
    }

    /**
     * The favorites screen is started from this fragment, so its result returns to
     * `onActivityResult`.
     */
    private fun showAddFavoriteActivity() {
        (viewModel as? PamsPaymentInfoVM)?.run {
            FavoritesActivity.start(this@PaymentResultInfoFragment, service(), transactionInfo(), true)
        }
    }

    /**
     * Pull-to-refresh is enabled only while the status is WAIT. Each pull asks for the status
     * once, and the answer arrives as `TransactionStatusUpdated`, which stops the spinner.
     */
    private fun setupSwipeRefresh() {
        vb.swipeRefresh.run {
            isEnabled = viewModel.paymentStatus() == PaymentStatus.WAIT
            setOnRefreshListener {
                (viewModel as? PamsPaymentInfoVM)?.updateTransactionStatus()
            }
        }
    }

    /**
     * Called only from `setupCompletedOrCanceledScreen` after it checks for `PamsPaymentInfoVM`.
     * The tag is the one that check looks up to avoid duplicates.
     */
    private fun openPetroleumProgressBottomSheet() {
        with(viewModel as PamsPaymentInfoVM) {
            // The sheet's callback asks the view model for the fuelling's status, which it hands back.
            PetroleumProgressFragment(
                PetroleumStatusChecker(this),
                getPaymentServiceLogo(),
                getPetroleumFullInfo()
            )
        }.let { fragment ->
            BottomSheet(
                fragment,
                true
            )
                .show(
                    childFragmentManager,
                    PetroleumProgressFragment::class.java.canonicalName
                )
        }
    }

    /**
     * Shows the refund statement text and a button that opens the statement screen with the paid
     * amount.
     */
    private fun showPaymentRefundStatement() {
        vb.run {
            tvRefundStatement.visible()
            btnRefund.run {
                visible()
                setOnSingleClickListener {
                    StatementActivity.start(
                        appActivity,
                        viewModel.paidAmountSom()
                    )
                }
            }
        }
    }

    /**
     * Queues the start animation for a fresh payment not reached through "repeat", or for a
     * history screen still in WAIT. `drawHeader` then queues the state animation behind it.
     * Example: from history with PAID, no start animation plays, only "done from history".
     */
    private fun createLottieHandler() {
        lottieAnimationHandler = LottieAnimationHandler(vb.lavPaymentStatus).apply {
            if ((!args.fromHistory && !isBackStackedFromTryAgain)
                || (args.fromHistory && viewModel.paymentStatus() == PaymentStatus.WAIT)
            ) {
                addToAnimationQueue(
                    AnimationData(animationRes = R.raw.lottie_anim_start)
                )
            }
        }
    }

    /**
     * Chosen by `PaymentResultScreenStateSelector.decideScreenState`. `drawHeader` has a branch
     * for each of the four values, and REFUND reuses the success title.
     */
    enum class PaymentResultScreenState {
        PAYMENT_COMPLETED,
        PAYMENT_REFUND,
        PAYMENT_IN_PROGRESS,
        PAYMENT_CANCELED
    }

}
