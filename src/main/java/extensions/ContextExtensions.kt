/*
 * Context helpers that resolve colors and drawables from resources or theme attributes. They also
 * show a BottomSheet that wraps a content fragment, and build an HTML snippet of bold colored
 * text.
 */
package extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import bottom_sheet.BottomSheet
import bottom_sheet.BottomSheetContentFragment
import kg.o.nurtelecom.ui_view.R

fun Context.color(colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.drawable(drawableId: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)

fun Context.getColorFromAttr(
    @AttrRes attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // The Boolean result of resolveAttribute is ignored. If the attribute does not resolve, the
    // function returns whatever typedValue already held, which is 0 for a fresh TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * The fragment's canonical class name becomes the transaction tag.
 */
fun Context.showBottomSheet(
    manager: FragmentManager,
    fragment: BottomSheetContentFragment<ViewBinding>
) =
    BottomSheet(fragment).show(manager, fragment.javaClass.canonicalName)

/**
 * color() returns a packed color int, which is written into the font tag as a decimal number. For
 * "Total" the result is <font color='…'><b>Total</b></font>.
 */
fun Context.getColoredBoldText(value: String, @ColorRes colorRes: Int = R.color.black_5_gray_3) =
    "<font color='${color(colorRes)}'><b>$value</b></font>"
