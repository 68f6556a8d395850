/*
 * Base Saima bottom sheet that injects itself from the Saima component, built on top of the app's
 * core component, before the default sheet is created.
 */
package kg.nurtelecom.saima_account.ui.bottom_sheets

import android.os.Bundle
import bottom_sheet.DefaultBottomSheet
import core.App
import kg.nurtelecom.saima_account.di.DaggerSaimaComponent
import kg.nurtelecom.saima_account.di.SaimaComponent

open class SaimaBaseBottomSheet: DefaultBottomSheet() {

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
    }

    /**
     * Needs an attached context whose application is App, or the cast throws.
     */
    private fun inject() {
        (DaggerSaimaComponent.builder().plus(
            (context?.applicationContext as App).coreComponent
        ).create(this) as SaimaComponent).inject(this)
    }
}
