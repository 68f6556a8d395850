/*
 * Holds the invoice screens' state. This is the account's QR URL read at construction, a bitmap
 * LiveData filled by getQR, and a trigger LiveData for one-shot events. setInvoice shows loading,
 * sends the invoice, hides loading when the request ends, and emits either a success event or the
 * result of handleError. getQR requests the merchant QR, reads its "json" field as a link, and
 * decodes that link into a bitmap through ImageUtils. Every subscription is added to the shared
 * disposable.
 */
package wallet.ui.invoice

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import core.base.BaseVM
import core.exception.ApiException
import core.utils.ImageUtils
import javax.inject.Inject
import kg.o.nurtelecom.wallet.R
import storage.extension.defaultSubscribe
import wallet.model.Event
import wallet.model.InvoiceEvent
import wallet.repository.AccountRepository
import wallet.repository.PaymentRepo
import wallet.repository.WithdrawalRepository

private const val MERCHANT: Int = 1

open class InvoiceViewModel @Inject constructor(accRepo: AccountRepository,  private val context: Context,
  private val withdrawalRepository: WithdrawalRepository,
  private val paymentRepo: PaymentRepo, private val resources: Resources
) : BaseVM<Pair<Event, Any>>() {

	var trigger = MutableLiveData<Event>()

	/**
	 * This is captured once when the view model is built. It is null when there is no current
	 * account.
	 */
	var qrUrl: String? =
		accRepo.fetchCurrentAccount()?.invoiceQrUrl

	private val _qrBitmap: MutableLiveData<Bitmap> = MutableLiveData()
	val qrBitmap: LiveData<Bitmap>
		get() = _qrBitmap

	fun setInvoice(requisite: String, amountSom: Double, comment: String) {
		showLoading()
		// doOnTerminate hides loading on both success and error. A success emits
		// InvoiceCreatedSuccessfully carrying the requisite that was sent.
		disposable
			.add(paymentRepo.setInvoice(requisite, amountSom, comment)
				.doOnTerminate { hideLoading() }
				.subscribe({ trigger.value = InvoiceEvent.InvoiceCreatedSuccessfully(requisite) }, this::handleError))
	}

	fun getQR() {
		disposable.add(defaultSubscribe(
			withdrawalRepository.getQR(MERCHANT).map {
				 // The string in the response's "json" field is used as the image link.
				 it.get("json").asString
			},
			{ it?.let {link ->
				with(ImageUtils) {
					// Each decoded bitmap replaces _qrBitmap's value, and the activity observes
					// that value to arm its save button.
					context.loadBitmap(link, null, false) { bitmap -> _qrBitmap.value = bitmap }
				}
			} }
		) {}
		)
	}

	/**
	 * Codes 173 and 179 produce an invoice-failure event. Other API codes produce a plain
	 * notification. Any other exception produces a plain notification with a generic message.
	 */
	private fun handleError(exception: Throwable) {
		hideLoading()
		// A null description falls back to unexpected_error. For example, an ApiException with
		// code 179 and no description becomes InvoiceCreatedFailed with that generic text.
		trigger.value = when (exception) {
			is ApiException -> exception.run {
				when (code) {
					173,
					179 -> InvoiceEvent.InvoiceCreatedFailed(
						description ?: resources.getString(R.string.unexpected_error)
					)
					else -> Event.Notification(
						description ?: resources.getString(R.string.unexpected_error)
					)
				}
			}
			else -> Event.Notification(resources.getString(R.string.unexpected_error))
		}
	}
}
