/*
 * Builds the scanner component for a ScannerActivity from the app's core component and injects it;
 * any other screen is ignored.
 */
package di

import core.App

import scanner.ui.base.ScannerActivity

interface AndroidInjection {
    fun inject(activity: ScannerActivity)

    companion object {
        fun inject(screen: Any, component: AppScannerComponent.Builder) {
            if (screen is ScannerActivity) {
                component.plus((screen.application as App).coreComponent)
                (component.create(screen) as AppScannerComponent).inject(screen)
            }
        }
    }
}
