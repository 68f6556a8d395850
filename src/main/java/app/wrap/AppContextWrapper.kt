/*
 * Context wrapper created with a null base; its companion exposes one Marker2 as a static field.
 */
package app.wrap

import android.content.ContextWrapper

class AppContextWrapper protected constructor() : ContextWrapper(null) {


    companion object {
        @JvmField
        val marker = Marker2()
    }

    class Marker2 {}
}
