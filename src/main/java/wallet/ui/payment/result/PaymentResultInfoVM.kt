/*
 * Shared view-model base for a payment result screen. Subclasses bind one transaction and answer
 * the abstract queries that describe it, while the base supplies injected services and user-level
 * helpers. Saving a favorite and refreshing balance sources run as asynchronous work whose
 * subscriptions are added to disposable, and favorite outcomes reach the screen as events through
 * triggerEvent. Account details are read afresh from the current account on each call. Receipt
 * images arrive as base64 text and are written to disk as PNG files whose path is returned.
 */
package wallet.ui.payment.result

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import core.base.BaseVM
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import javax.inject.Inject
import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferState
import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import storage.database.wallet.model.PaymentType
import storage.extension.defaultSubscribe
import storage.prefs.AppPreferences
import storage.util.CommonUtils
import wallet.model.Event
import wallet.model.Favorite
import wallet.model.PaymentCommission
import wallet.model.PaymentEvent
import wallet.model.WalletAnalyticsEvent
import wallet.model.WalletEvents
import wallet.repository.AccountRepository
import wallet.repository.FavoritesRepository
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.PaymentSourceDetailModel
import wallet.ui.payment.model.ReceiverDetailModel

abstract class PaymentResultInfoVM : BaseVM<Event>() {

    @Inject
    protected lateinit var analytics: AnalyticsSender

    @Inject
    protected lateinit var resources: Resources

    @Inject
    protected lateinit var accountRepository: AccountRepository

    @Inject
    protected lateinit var appPrefs: AppPreferences

    @Inject
    protected lateinit var favRepo: FavoritesRepository

    /**
     * Holds the favorite last passed to addFavorite; it is set before the insert runs, so it stays
     * set even when insertion fails.
     */
    var favorite: Favorite? = null

    abstract fun bind(transactionInfo: Any)

    fun addFavorite(favorite: Favorite?) {
        this.favorite = favorite
        // Loading is hidden after success or error; a true result logs analytics and reports
        // success, false or an error reports failure, and a null result triggers no event.
        disposable.add(favRepo.insertFavorite(favorite!!)
                .doOnTerminate { hideLoading() }
                .subscribe({ insertionSucceed ->
                    if (insertionSucceed == true) {
                        analytics.logEvent(WalletAnalyticsEvent(WalletEvents.ADD_FAVORITE_PAYMENT))
                        triggerEvent(PaymentEvent.FavoriteInsertionSucceed())
                    } else if (insertionSucceed == false) {
                        triggerEvent(PaymentEvent.FavoriteInsertionFailed())
                    }
                }, { error ->
                    triggerEvent(PaymentEvent.FavoriteInsertionFailed())
                }))
    }

    fun updatePaymentSources() {
        disposable.add(
            accountRepository.updateAllBalanceSources().defaultSubscribe()
        )
    }

    abstract fun fetchReceiptImage(filePath: String, receiptAction: ReceiptActions)

    /**
     * Identification is required exactly when the stored preference says the wallet is not
     * identified.
     */
    fun isIdentificationRequired(): Boolean {
        return !appPrefs.isWalletIdentified
    }

    // Common data

    abstract fun isTransactionDataExists() : Boolean
    /**
     * The defaults below describe a plain transaction with no tips, repayment, refunds, business
     * features or bonus; subclasses override the ones that apply.
     */
    open fun isBusinessInvoiceTransaction() : Boolean {
        return false
    }
    abstract fun getPaidDate(): String?
    abstract fun paidVia(): PaymentType?
    abstract fun paidViaDetails(context: Context): List<PaymentSourceDetailModel>
    abstract fun getFormattedAmount(): String
    abstract fun paidAmountSom(): Double
    abstract fun totalCommissionSom(): Double
    abstract fun receiverDetails(): ReceiverDetailModel
    abstract fun createPaymentInputData() : PaymentInputData
    open fun isTipsAvailable(): Boolean {
        return false
    }
    open fun isRepaymentAvailable(): Boolean {
        return false
    }
    open fun isBusinessWallet(): Boolean {
        return false
    }

    open fun getBonusReplenishment(): Double {
        return 0.0
    }

    open fun isPaymentTransaction(): Boolean {
        return false
    }

    open fun isRefundTransaction(): Boolean {
        return false
    }

    open fun isPaymentRefundStatementVisible(): Boolean {
        return false
    }

    open fun moneyTransferStatus(): MoneyTransferState? {
        return null
    }

    open fun paymentStatus(): PaymentStatus? {
        return null
    }

    open fun bindCommission(commission: PaymentCommission) {
    }

    open fun isFavorable(): Boolean {
        return false
    }

    /**
     * Falls back to an empty string when there is no current account or the account has no inn.
     */
    fun getUserInn(): String {
        return accountRepository.fetchCurrentAccount()?.inn ?: ""
    }

    fun getUserFullName(): String {
        val account = accountRepository.fetchCurrentAccount()
        // A missing or empty part is left out; with no current account the name is empty.
        return listOf(account?.firstName, account?.patronymic, account?.lastName)
            .filterNot { it.isNullOrEmpty() }.joinToString(" ")
    }

    fun getUserEmail(): String? {
        val account = accountRepository.fetchCurrentAccount()
        return account?.email
    }

    fun isEWalletBusinessUser(): Boolean {
        return accountRepository.isEWalletBusinessUser()
    }

    @Throws(FileNotFoundException::class)
    fun convertBase64ToPNG(base64String: String, filePath: String): String {
        // A blank path is rejected before any decoding, so no bitmap is built for it.
        if (filePath.isBlank()) {
            throw FileNotFoundException()
        }

        val bitmap = CommonUtils.base64ToBitmap(base64String)

        val file = File(filePath)
        // The stream creates the file or truncates an existing one, and use closes it even if
        // compression throws.
        val receiptFile = FileOutputStream(file)
        receiptFile.use {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        return file.absolutePath
    }

}
