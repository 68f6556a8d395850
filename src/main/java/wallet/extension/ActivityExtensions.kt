/*
 * Extension functions that open the app's scanner screens through ScannerActivity.Builder and show
 * the unavailable-service bottom sheet. Each scanner launcher sets the scanning fragment and may
 * enable gallery scanning. Most also add a bottom help link that opens ScannerGuideActivity with
 * the guide that matches that scanner. The payment scanner comes as one call that starts it and
 * two intent builders, one for Activity and one for any Context.
 */
package wallet.extension

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import bottom_sheet.BottomSheet

import kg.o.nurtelecom.wallet.R

import scanner.model.ClickableBottomText
import scanner.ui.bank_card.BcrScannerFragment
import scanner.ui.base.ScannerActivity
import scanner.ui.phone_number.PhoneNumberScannerFragment

import wallet.model.Service
import wallet.ui.card.scanner.BonusCardScannerFragment
import wallet.ui.scanner.OnScanningPaymentFragment
import wallet.ui.scanner.guide.ScannerGuideActivity
import wallet.ui.unavailable_service.UnavailableServiceFragment

/**
 * Enables picking an image from the gallery and sets the payment fragment with withPayment = true.
 * The help text is read from resources each time title is read.
 */
fun Activity.openPaymentScanner() {
    ScannerActivity.Builder(this)
        .enableScanningFromGallery()
        .showBottomClickableText(
            object : ClickableBottomText {
                override val title: String
                    get() = getString(R.string.scanner_how_to_use)

                override fun onClick() {
                    ScannerGuideActivity.Builder(this@openPaymentScanner).qrScannerGuide().start()
                }
            }
        )
        .setFragment(OnScanningPaymentFragment.newInstance(), withPayment = true)
        .start()
}

/**
 * Same setup as openPaymentScanner, but it returns the built Intent instead of starting it, so the
 * caller decides how to launch it.
 */
fun Activity.createPaymentScannerIntent(): Intent {
    return ScannerActivity.Builder(this)
        .enableScanningFromGallery()
        .showBottomClickableText(
            object : ClickableBottomText {
                override val title: String
                    get() = getString(R.string.scanner_how_to_use)

                override fun onClick() {
                    ScannerGuideActivity.Builder(this@createPaymentScannerIntent).qrScannerGuide()
                        .start()
                }
            }
        )
        .setFragment(OnScanningPaymentFragment.newInstance(), withPayment = true)
        .intent()
}

/**
 * Context overload of the same builder, for use where no Activity is at hand. Its help link starts
 * the guide from that Context.
 */
fun Context.createPaymentScannerIntent(): Intent {
    return ScannerActivity.Builder(this)
        .enableScanningFromGallery()
        .showBottomClickableText(
            object : ClickableBottomText {
                override val title: String
                    get() = getString(R.string.scanner_how_to_use)

                override fun onClick() {
                    ScannerGuideActivity.Builder(this@createPaymentScannerIntent).qrScannerGuide()
                        .start()
                }
            }
        )
        .setFragment(OnScanningPaymentFragment.newInstance(), withPayment = true)
        .intent()
}

/**
 * Shows UnavailableServiceFragment inside a hideable BottomSheet. The closable flag and both
 * callbacks are passed straight to the fragment.
 */
fun FragmentActivity.showUnavailableServiceBottomSheet(
    service: Service?,
    closable: Boolean = true,
    onBottomSheetDismissed: () -> Unit = {},
    onShownBottomSheet: () -> Unit
) {
    // A null service gives null for both the image link and the availability message. The image
    // link is chosen by the current theme of this activity.
    val bottomFragment = UnavailableServiceFragment(
        onBottomSheetDismissed,
        service?.getImgLinkByTheme(this),
        service?.availabilityMessage,
        closable,
        { onShownBottomSheet() }
    )

    // The tag is the fragment's canonical class name, so the shown sheet can be found later by
    // that tag.
    BottomSheet(
        bottomFragment,
        hideable = true
    ).show(
        supportFragmentManager,
        UnavailableServiceFragment::class.java.canonicalName
    )
}

/**
 * Bank card scanner without gallery scanning. logScreenAnalytic is null by default and is passed
 * to start for screen logging.
 */
fun Activity.openBankCardScanner(
    logScreenAnalytic: ((String) -> Unit)? = null
) {
    ScannerActivity.Builder(this)
        .showBottomClickableText(
            object : ClickableBottomText {
                override val title: String
                    get() = getString(R.string.bcr_help_hint)

                override fun onClick() {
                    ScannerGuideActivity.Builder(this@openBankCardScanner).bankCardScanner().start()
                }
            }
        )
        .setFragment(fragment = BcrScannerFragment())
        .start(
            logScreen = logScreenAnalytic
        )
}

/**
 * Phone number scanner without gallery scanning, with a help link to the phone number guide.
 */
fun Activity.openPhoneNumberScanner() {
    ScannerActivity.Builder(this)
        .showBottomClickableText(
            object : ClickableBottomText {
                override val title: String
                    get() = getString(R.string.number_scan_how_to_use)

                override fun onClick() {
                    ScannerGuideActivity.Builder(this@openPhoneNumberScanner).phoneNumberScanner()
                        .start()
                }
            }
        )
        .setFragment(fragment = PhoneNumberScannerFragment())
        .start()
}

/**
 * Bonus card scanner with gallery scanning but no bottom help link.
 */
fun Activity.openBonusCardScanner() {
    ScannerActivity.Builder(this)
        .enableScanningFromGallery()
        .setFragment(BonusCardScannerFragment.newInstance())
        .start()
}
