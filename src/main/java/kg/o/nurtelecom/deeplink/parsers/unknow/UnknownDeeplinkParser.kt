/*
 * Resolves any deeplink to no intent and always to the LK tab, so navigation only switches tabs
 * without opening a screen.
 */
package kg.o.nurtelecom.deeplink.parsers.unknow

import android.content.Context
import core.model.TargetTabs
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kg.o.nurtelecom.deeplink.parsers.BaseDeeplinkParser

class UnknownDeeplinkParser(context: Context) : BaseDeeplinkParser(context) {

    override val navigation: DeeplinkNavigation get() = DeeplinkNavigation(intent = null, targetTab = TargetTabs.LK)
}
