/*
 * Pairs an optional intent with the tab the app should show.
 */
package kg.o.nurtelecom.deeplink.model

import android.content.Intent
import core.model.TargetTabs

data class DeeplinkNavigation(
    val intent: Intent?,
    val targetTab: TargetTabs,
)
