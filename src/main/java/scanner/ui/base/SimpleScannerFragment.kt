/*
 * Base for scanner fragments that requests camera permission on creation. On view creation it sets
 * up the views, starts the subclass's scanner and shows the bottom text, in that order. The finish
 * helpers either return the number under ScannerActivity.NUMBER with RESULT_OK or show a message
 * and close.
 */
package scanner.ui.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import core.base_new.fragment.SimpleFragment
import core.extension.showMessage
import extensions.rxRequestPermissions
import scanner.extensions.isCameraPermissionGranted

abstract class SimpleScannerFragment<VB : ViewBinding> : SimpleFragment<VB>() {
	abstract fun initScanner(savedInstanceState: Bundle?)

	protected fun finishWithResult(number: String) {
		val intent = Intent().putExtra(ScannerActivity.NUMBER, number)
		appActivity.apply {
			setResult(Activity.RESULT_OK, intent)
			finish()
		}
	}

	protected fun finishAndShowWarning(warning: String) {
		appActivity.run {
			showMessage(warning)
			// No result is set here, so the caller gets the default cancelled result.
			finish()
		}
	}

	protected fun checkCameraPermission() {
		val permissions = arrayOf(Manifest.permission.CAMERA)
		if (!requireActivity().isCameraPermissionGranted()) {
			// A denial finishes the host activity. The grant callback is empty because initScanner
			// runs from onViewCreated either way.
			rxRequestPermissions(permissions, {}, { requireActivity().finish() })
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		checkCameraPermission()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
		initScanner(savedInstanceState)
		showBottomClickableText()
	}

	abstract fun showBottomClickableText()
}
