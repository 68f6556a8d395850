/*
 * Hosts the payment flow as a navigation-graph activity and defines the intent keys and the
 * Builder that fills its launch intent. Each Builder method writes one or more extras into a
 * single Intent, so calls that share a key (REQUISITE, AMOUNT, IS_FROM_QR) overwrite each other
 * and the last call wins. The optional Menu does not travel in the intent: the Builder puts it in
 * a companion field, and onDestroy clears that field. On create the activity caps the system font
 * scale at 1, and on destroy it restores the device value. A favorites result is shown as a
 * snackbar, and every result is then passed on to the current navigation fragment, if there is
 * one.
 */
package wallet.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import core.ServiceIds
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.extension.sendFbEvent
import core.extension.toSom

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersInfo
import kg.o.nurtelecom.network_api.wallet.model.PetroleumErrorInfo
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityPaymentNavigatedBinding

import org.parceler.Parcels

import snackbar.showLogoSnackbar

import storage.prefs.AppPreferences

import wallet.di.DaggerWalletComponent
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.favorites.FavoritesActivity

/**
 * Supplies the navigation graph and the PaymentVM class to the base activity; the overridden
 * properties below point it at the nav host, toolbar and progress bar of this layout.
 */
@ActivityInjector
class PaymentFlowActivity :
    NavigatedBaseActivity<ActivityPaymentNavigatedBinding, PaymentVM>(
        R.navigation.payment_nav_graph,
        PaymentVM::class.java
    ) {

    override val navHostFragmentId: Int
        get() = R.id.navhost_container_payment

    override val toolbar: CustomToolbar
        get() = vb.cvToolbar

    override val progressBar: ProgressBar
        get() = vb.pbTopProgress

    override fun subscribeLoadingData() {

    }

    /**
     * Font scale the device had at creation, saved so onDestroy can put it back after
     * adjustFontScale lowers it.
     */
    private var deviceFontScale = 1f

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance; Builder.menu sets it before
         * launch and onDestroy resets it to null, so only one menu can be pending at a time.
         */
        internal var menu: Menu? = null
        /**
         * Request code used by Builder.start; the result arrives in the launching activity's
         * onActivityResult.
         */
        const val REQUEST_CODE = 1020

        const val SERVICE = "SERVICE"
        const val SERVICE_ID = "SERVICE_ID"


        const val CATEGORY = "CATEGORY"
        const val SUB_CATEGORY = "SUB_CATEGORY"

        const val TRANSACTION = "TRANSACTION"
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val TRANSACTION_DETAILS_ID = "TRANSACTION_DETAILS_ID"

        const val MONEY_TRANSFER_SERVICE = "MONEY_TRANSFER_SERVICE"
        const val MONEY_TRANSFER_INFO = "MONEY_TRANSFER_INFO"

        const val PROLONGATION_TYPE = "PROLONGATION_TYPE"
        const val IS_PROLONGATION = "IS_PROLONGATION"

        const val PETROLEUM_EXTRA = "1122"

        const val IS_PAYMENT_RESULT = "IS_PAYMENT_RESULT"
        const val IS_BILL = "IS_BILL"
        const val IS_REPAYMENT = "IS_REPAYMENT"
        const val IS_FROM_QR = "IS_FROM_QR"
        const val IS_NEED_IDENTIFY = "IS_NEED_IDENTIFY"
        const val INVOICE_ID = "INVOICE_ID"
        const val INVOICE_QR = "INVOICE_QR"

        const val FAVORITE_SUBTITLE = "FAVORITE_SUBTITLE"

        const val CREDIT_BALANCE = "CREDIT_BALANCE"
        const val IS_AMOUNT_FIXED = "IS_AMOUNT_FIXED"

        const val FROM_LK = "FROM_LK"
        /**
         * The lower-case "amount" is a different key from the "AMOUNT" extra that the Builder
         * writes.
         */
        const val NEW_AMOUNT ="amount"
        const val WALLET_REPLENISHMENT = "WALLET_REPLENISHMENT"

        const val CREDIT_ISSUANCE_ID = "ISSUANCE_ID"
    }

    override fun inflateViewBinging() = ActivityPaymentNavigatedBinding.inflate(layoutInflater)

    override fun performAndroidInjection() = DaggerWalletComponent.builder().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        adjustFontScale()
        sendFbEvent(R.string.fb_event_payment)
    }

    /**
     * Example: a device scale of 1.3 is saved and replaced by 1.0, so text renders at default
     * size; a scale of 0.85 is saved and left unchanged.
     */
    private fun adjustFontScale() {
        deviceFontScale = resources.configuration.fontScale
        if (deviceFontScale > 1) changeFontScale(1f)
    }

    /**
     * Changes the shared Configuration object in place and refreshes the display metrics from the
     * default display. It then recomputes scaledDensity as fontScale times density (for example
     * 1.0 × 2.75 = 2.75), so sp-sized text follows the new scale. updateConfiguration on the base
     * context applies both.
     */
    private fun changeFontScale(fontScale: Float) {
        (resources.configuration).fontScale = fontScale
        val displayMetrics = resources.displayMetrics
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        displayMetrics.scaledDensity =
            (resources.configuration).fontScale * displayMetrics.density
        baseContext.resources.updateConfiguration(resources.configuration, displayMetrics)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A successful result for request FAVORITES_CODE may carry a message for a snackbar; a
        // missing message shows nothing.
        if (requestCode == FavoritesActivity.FAVORITES_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val notification = data.getStringExtra("FAVORITE_NOTIFICATION")
            notification?.let {
                showLogoSnackbar(
                    it,
                    R.drawable.ic_success_credit,
                    vb.rlRoot
                )
            }
        }
        // The activity's primary navigation fragment is the nav host, and its own primary child is
        // the screen on display. Results go to that screen for every request code, including the
        // favorites result handled above; if either level is null, nothing is forwarded.
        val fragment = supportFragmentManager.primaryNavigationFragment
        fragment?.childFragmentManager?.primaryNavigationFragment?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onDestroy() {
        // Restores the scale saved by adjustFontScale; when that scale was not above 1, this
        // reapplies the same value.
        changeFontScale(deviceFontScale)
        // Clears the companion-held menu so it does not outlive this flow.
        menu = null
        super.onDestroy()
    }

    /**
     * Optional toolbar menu for a flow; menuLayoutId may be null, and onItemSelected receives a
     * fragment together with the selected item.
     */
    interface Menu {
        val menuLayoutId: Int?
        fun onItemSelected(fragment: Fragment, item: MenuItem)
    }

    /**
     * Gathers extras into one Intent; finish with start() to launch for REQUEST_CODE, or with
     * createIntent() to launch it yourself.
     */
    class Builder {

        /**
         * Set at construction; every setter writes into this same object, and createIntent returns
         * it directly.
         */
        private val intent: Intent
        private var activity: Activity? = null

        /**
         * The Activity form keeps the activity so that start() can launch for a result.
         */
        internal constructor(activity: Activity) {
            intent = Intent(activity, PaymentFlowActivity::class.java)
            this.activity = activity
        }

        /**
         * The Context form leaves activity null, so start() does nothing and only createIntent()
         * is useful.
         */
        internal constructor(context: Context) {
            intent = Intent(context, PaymentFlowActivity::class.java)
        }

        fun walletReplenishment(
            somAmount: Double? = null
        ): Builder {
            // Uses a fixed service id, and the stored phone number as the requisite. AMOUNT is
            // written only when a value is given. WALLET_REPLENISHMENT sends the navigator
            // straight to the amount screen.
            intent.putExtra(WALLET_REPLENISHMENT, true)
            intent.putExtra(SERVICE_ID, ServiceIds.O_WALLET_REPLENISHMENT_SERVICE_ID)
            intent.putExtra("REQUISITE", AppPreferences.instance.phone)
            somAmount?.let { intent.putExtra("AMOUNT", it) }
            return this
        }

        fun service(service: Service): Builder {
            intent.putExtra(SERVICE, Parcels.wrap(service))
            return this
        }

        fun service(serviceId: Long): Builder {
            intent.putExtra(SERVICE_ID, serviceId)
            return this
        }

        fun category(category: ServiceCategory): Builder {
            intent.putExtra(CATEGORY, category)
            // When smartCategoryConfig is null, a null value is stored under IS_NEED_IDENTIFY.
            intent.putExtra(IS_NEED_IDENTIFY, category.smartCategoryConfig?.identify)
            return this
        }

        fun subCategory(subCategory: SubCategory): Builder {
            intent.putExtra(SUB_CATEGORY, subCategory)
            return this
        }

        fun details(
            requisite: String?,
            somAmount: Double? = null,
            additionalFields: String? = null,
            subtitle: String? = null
        ): Builder {
            // Every field is written even when null, so calling details after walletReplenishment
            // or transaction replaces their REQUISITE or AMOUNT; FAVORITE_SUBTITLE is set only
            // here.
            intent.putExtra("REQUISITE", requisite)
            intent.putExtra("AMOUNT", somAmount)
            intent.putExtra("ADDITIONAL_FIELDS", additionalFields)
            intent.putExtra(FAVORITE_SUBTITLE, subtitle)
            return this
        }

        fun moneyTransferService(moneyTransferService: MoneyTransferService): Builder {
            intent.putExtra(MONEY_TRANSFER_SERVICE, Parcels.wrap(moneyTransferService))
            return this
        }

        fun moneyTransferInfo(moneyTransferInfo: MoneyTransfersInfo): Builder {
            intent.putExtra(MONEY_TRANSFER_INFO, Parcels.wrap(moneyTransferInfo))
            return this
        }

        fun transaction(
            transactionInfo: TransactionInfo,
            needOpenPaymentResult: Boolean = false,
            isBill: Boolean = false
        ): Builder {
            intent.putExtra(TRANSACTION, Parcels.wrap(transactionInfo))
            intent.putExtra(IS_PAYMENT_RESULT, needOpenPaymentResult)
            intent.putExtra(IS_BILL, isBill)
            // Overwrites any AMOUNT from details or walletReplenishment with the transaction
            // amount converted by toSom; a later details call would in turn overwrite it.
            intent.putExtra("AMOUNT", transactionInfo.amount.toSom)
            return this
        }

        /**
         * Stores under TRANSACTION_ID, while transactionId() below uses TRANSACTION_DETAILS_ID;
         * they are separate extras.
         */
        fun transaction(transactionId: String): Builder {
            intent.putExtra(TRANSACTION_ID, transactionId)
            return this
        }

        fun transactionId(transactionId: String): Builder {
            intent.putExtra(TRANSACTION_DETAILS_ID, transactionId)
            return this
        }

        fun addPetroleumExtra(qrInfo: PetroleumErrorInfo): Builder {
            intent.putExtra(PETROLEUM_EXTRA, qrInfo)
            return this
        }

        /**
         * IS_FROM_QR is written only when given, and invoicePaymentQr shares that key, so passing
         * null here keeps any earlier value.
         */
        fun invoice(invoiceId: String, isFromQr: Boolean? = null): Builder {
            intent.putExtra(INVOICE_ID, invoiceId)
            isFromQr?.let { intent.putExtra(IS_FROM_QR, it) }
            return this
        }

        fun invoicePaymentQr(link: String, isFromQr: Boolean? = null): Builder {
            intent.putExtra(INVOICE_QR, link)
            isFromQr?.let { intent.putExtra(IS_FROM_QR, it) }
            return this
        }

        fun fromLk(): Builder {
            intent.putExtra(FROM_LK, true)
            return this
        }

        /**
         * Writes the companion field at once, even if the intent is never started; only onDestroy
         * of a launched activity clears it.
         */
        fun menu(newMenu: Menu): Builder {
            PaymentFlowActivity.menu = newMenu
            return this
        }

        fun start() {
            // Does nothing for a builder made from a Context.
            activity?.startActivityForResult(intent, REQUEST_CODE)
        }

        fun createIntent(): Intent = intent
    }
}
