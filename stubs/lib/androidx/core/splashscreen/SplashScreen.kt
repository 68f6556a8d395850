/*
 * Stand-in for androidx.core:core-splashscreen: every served version carries values-v31
 * resources that Debian's aapt cannot compile. The activity keeps the window it was started with.
 */
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen private constructor(val activity: Activity) {

    companion object {
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
