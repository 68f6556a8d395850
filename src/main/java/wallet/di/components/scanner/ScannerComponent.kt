/*
 * Declares member-injection entry points for the scanner guide fragment and its activity.
 */
package wallet.di.components.scanner

import wallet.ui.scanner.guide.ScannerGuideActivity
import wallet.ui.scanner.guide.ScannerGuideFragment

interface ScannerComponent {

    fun inject(fragment: ScannerGuideFragment)
    fun inject(activity: ScannerGuideActivity)
}
