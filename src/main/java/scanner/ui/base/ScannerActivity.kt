/*
 * Hosts a scanner fragment in a container and is set up through Builder, which writes intent
 * extras and the companion's static fields. The companion holds state shared across launches: the
 * fragment to show, the bottom text and the analytics callback, which Builder sets before start
 * and the activity and its fragments read later. onDestroy puts a fresh default ScannerFragment
 * back in place. The result returns through startActivityForResult under REQUEST_CODE.
 */
package scanner.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import core.base.BaseVM
import core.base_new.activity.SimpleActivity
import core.base_new.fragment.SimpleFragment
import extensions.showFragment
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.scanner.R
import kg.o.nurtelecom.scanner.databinding.ActivityScannerBinding
import scanner.model.ClickableBottomText
import scanner.ui.payment.ScannerFragment

@ActivityInjector
class ScannerActivity : SimpleActivity<ActivityScannerBinding>() {

	companion object {
		var clickableBottomText: ClickableBottomText? = null
		private var scannerFragment: SimpleFragment<*>? = ScannerFragment(BaseVM::class.java)
		var scanType = 0
		var logScreenAnalytic: ((String) -> Unit)? = null

		const val REQUEST_CODE = 5002
		const val CODE = "CODE"
		const val CODE_TYPE = "CODE_TYPE"
		const val NUMBER = "SCANNED_NUMBER"
		val ENABLE_SCANNING_FROM_GALLERY = "ENABLE_SCANNING_FROM_GALLERY"
		const val WITH_PAYMENT = "WITH_PAYMENT"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Only on first creation, because after recreation the fragment manager restores the
		// fragment itself and adding it again would duplicate it.
		if (savedInstanceState == null) setupFragment()
	}

	override fun inflateViewBinging() = ActivityScannerBinding.inflate(layoutInflater)

	private fun setupFragment() {
		scannerFragment?.let {
			showFragment(R.id.fl_container, it)
		}
	}

	override fun onBackPressed() {
		// Closing the last fragment on the back stack closes the scanner
		if (supportFragmentManager.backStackEntryCount == 1)
			finish()
		super.onBackPressed()
	}

	override fun onDestroy() {
		// Resets to a new default so a later launch without setFragment shows a fresh
		// ScannerFragment, not this destroyed instance.
		scannerFragment = ScannerFragment(BaseVM::class.java)
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// Reports the activity's simple class name on every resume, but only if start was given a
		// callback.
		logScreenAnalytic?.invoke(javaClass.simpleName)
	}

	class Builder {

		private val intent: Intent
		private var activity: Activity? = null

		constructor(activity: Activity) {
			intent = Intent(activity, ScannerActivity::class.java)
			this.activity = activity
		}

		/**
		 * Leaves activity null, so start launches nothing and the caller must start intent()
		 * itself.
		 */
		constructor(context: Context) {
			intent = Intent(context, ScannerActivity::class.java)
		}

		/**
		 * Включить чтение с фотографии
		 * */
		fun enableScanningFromGallery() = apply {
			intent.putExtra(ENABLE_SCANNING_FROM_GALLERY, true)
		}

		fun showBottomClickableText(cbt: ClickableBottomText) = apply {
			clickableBottomText = cbt
		}

		fun setFragment(fragment: SimpleFragment<*>, withPayment: Boolean = false) = apply {
			// This is a static field, so it applies to whichever ScannerActivity is created next.
			scannerFragment = fragment
			intent.putExtra(WITH_PAYMENT, withPayment)
		}

		fun start(logScreen: ((String) -> Unit)? = null) {
			logScreenAnalytic = logScreen
			activity?.startActivityForResult(intent, REQUEST_CODE)
		}

		fun intent() = intent
	}
}
