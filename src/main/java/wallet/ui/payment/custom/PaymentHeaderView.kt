/*
 * Extends the logo header for payment screens with a back action, an optional toolbar menu and a
 * more button that opens a bottom sheet. setupPaymentHeader stores the activity and the header
 * value in lateinit fields, so it must run before the more button is tapped, because both bottom
 * sheets read those fields. The more handler opens the commission sheet first if it applies,
 * otherwise the more info sheet, and otherwise does nothing.
 */
package wallet.ui.payment.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import bottom_sheet.BottomSheet
import core.extension.getImgLinkByTheme
import extensions.fragmentBackPress
import header.HeaderLogoView
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.fragments.CommissionInfoFragment
import wallet.ui.payment.fragments.MoreInfoFragment
import wallet.ui.payment.interfaces.PaymentHeaderValue

class PaymentHeaderView(context: Context, attrs: AttributeSet) : HeaderLogoView(context, attrs) {
	
	private lateinit var paymentHeaderValue: PaymentHeaderValue
	private lateinit var activity: AppCompatActivity
	
	fun setupPaymentHeader(
		activity: AppCompatActivity,
		paymentHeaderValue: PaymentHeaderValue,
		onBackClick: () -> Unit = { activity.fragmentBackPress() }
	) {
		this.activity = activity
		this.paymentHeaderValue = paymentHeaderValue
		this.apply {
			setup(
				activity = activity,
				toolbarTitle = paymentHeaderValue.toolbarTitle,
				title = paymentHeaderValue.title,
				logo = paymentHeaderValue.icon,
				onMoreClick = ::initMoreClick
			)
			// The more action is shown only for identified users.
			if (paymentHeaderValue.isUserIdentified) {
				showMoreInfo()
			}
			onBackNavigationClick(onBackClick)
		}
	}
	
	private fun initMoreClick() {
		// A null flag counts as false, so the handler falls through to the more info check.
		if (paymentHeaderValue.isServiceHasLimitedCommission == true) {
			openCommissionBottomSheet()
		} else if (isWithMoreInfo()) {
			openMoreInfoBottomSheet()
		}
	}
	
	/**
	 * Every logo uri is mapped through getImgLinkByTheme with this view's context before it
	 * reaches the base class; a null uri passes through as null.
	 */
	override fun setLogo(uri: String?) {
		super.setLogo(uri?.let { it.getImgLinkByTheme(context) })
	}
	
	fun addMenu(fragment: Fragment, menu: PaymentFlowActivity.Menu?) {
		// Nothing is inflated when the menu or its layout id is null.
		menu?.let {
			it.menuLayoutId?.let { layoutId ->
				toolBar.inflateMenu(layoutId)
				toolBar.setOnMenuItemClickListener { menuItem ->
					menu.onItemSelected(fragment, menuItem)
					// Returning true marks every menu click as handled.
					true
				}
			}
		}
	}

	fun setMenuItemInvisible(id: Int) {
		val menuItem = toolBar.menu?.findItem(id)
		// An id that is not in the menu is ignored.
		menuItem?.isVisible = false
	}
	
	private fun openCommissionBottomSheet() {
		BottomSheet(CommissionInfoFragment(paymentHeaderValue))
			.show(
				activity.supportFragmentManager,
				CommissionInfoFragment::class.java.canonicalName
			)
	}
	
	private fun openMoreInfoBottomSheet() {
		BottomSheet(MoreInfoFragment(paymentHeaderValue))
			.show(
				activity.supportFragmentManager,
				MoreInfoFragment::class.java.canonicalName
			)
	}
	
	/**
	 * True if any one of these holds: a non-empty detailedDescription, a petroleum payment, or a
	 * non-null commission.
	 */
	private fun isWithMoreInfo() =
		paymentHeaderValue.detailedDescription.isNullOrEmpty().not() ||
			paymentHeaderValue.isPetroleumPayment ||
			paymentHeaderValue.commission != null
	
}
