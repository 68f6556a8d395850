/*
 * Describes the guidance screen shown before ICCID scanning inside NumberRecoveryActivity. It
 * gives a title, a subtitle and an illustration. The main button launches ScannerActivity through
 * its Builder, and the secondary button is hidden.
 */
package registrar.number_recovery.ui.fragments

import android.widget.Button
import android.widget.ImageView

import core.extension.setOnSingleClickListener

import extensions.drawable
import extensions.gone

import kg.o.nurtelecom.registrar.R

import registrar.number_recovery.ui.NumberRecoveryActivity

import scanner.ui.base.ScannerActivity

class IccidScanGuidance(private val activity: NumberRecoveryActivity) : GuidanceFragmentViewOrganizer {

    override val title get() = activity.getString(R.string.title_scan_iccid)

    override val subtitle get() = activity.getString(R.string.scan_iccid_decr)

    override fun setupImage(imageView: ImageView) {
        imageView.setImageDrawable(activity.drawable(R.drawable.ic_iccid_scan))
    }

    override fun setupMainButton(button: Button) {
        button.text = activity.getString(R.string.next)
        button.setOnSingleClickListener {
            // Each tap starts a new scanner from this activity.
            ScannerActivity.Builder(activity).start()
        }
    }

    override fun setupSecondaryButton(button: Button) {
        button.gone()
    }
}
