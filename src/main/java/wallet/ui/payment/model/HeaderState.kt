/*
 * Holds header display state as Android resource IDs for status text, background color and icon,
 * plus options.
 */
package wallet.ui.payment.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HeaderState(
    @StringRes val statusResId: Int,
    @ColorRes val bgrColorResId: Int,
    @DrawableRes val iconResId: Int,
    val isMoreVisible: Boolean = true,
    val date: String? = null,
)
