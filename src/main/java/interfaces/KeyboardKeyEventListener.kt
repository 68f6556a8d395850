/*
 * Contract for attaching key-event handling to a given View.
 */
package interfaces

import android.view.View

interface KeyboardKeyEventListener {

     fun setKeyEventListener(v: View)
}
