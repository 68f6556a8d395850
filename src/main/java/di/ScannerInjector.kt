/*
 * Declares the injection entry point for ScannerActivity that AppScannerComponent implements.
 */
package di

import scanner.ui.base.ScannerActivity

interface ScannerInjector {
    fun inject(activity: ScannerActivity)
}
