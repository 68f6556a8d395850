/*
 * Base for deeplink parsers: subclasses set the protected intent and expose it through navigation,
 * which pairs it with a target tab.
 */
package kg.o.nurtelecom.deeplink.parsers

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.deeplink.model.DeeplinkNavigation
import kotlin.reflect.KClass

abstract class BaseDeeplinkParser(
    protected val context: Context
){
    protected var intent: Intent? = null

    abstract val navigation: DeeplinkNavigation
    /**
     * Short codes that identify parser types.
     */
    object ParserTypes{
        const val WALLET = "wl"
        const val LK = "lk"
        const val COMMON = "cmn"
    }

    /**
     * Builds an explicit intent for the given class, using the stored context.
     */
    fun createIntent(kClass: KClass<out Any>) = Intent(context, kClass.java)

}
