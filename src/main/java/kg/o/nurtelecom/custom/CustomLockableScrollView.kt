/*
 * A NestedScrollView whose scrolling can be switched off at runtime through a single flag that
 * both touch entry points check.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomLockableScrollView(context: Context, attributeSet: AttributeSet) : NestedScrollView(context, attributeSet) {

  /**
   * The flag starts true, so the view behaves like a plain NestedScrollView until
   * setScrollingEnabled(false) is called.
   */
  private var mScrollable = true

  fun setScrollingEnabled(enabled: Boolean) {
    mScrollable = enabled
  }

  // Only a new touch gesture is blocked while scrolling is locked
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    return when (ev.action) {
      MotionEvent.ACTION_DOWN -> mScrollable && super.onTouchEvent(ev)
      else -> super.onTouchEvent(ev)
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // While locked, the view never intercepts, so child views keep receiving drag events instead
    // of the scroll view taking them over.
    return mScrollable && super.onInterceptTouchEvent(ev)
  }
}
