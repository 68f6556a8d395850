/*
 * A LinearLayout that inflates its own layout and shows two spending limits, each as a
 * remaining-of-max text, a description and a progress bar. Callers pass a Value to setup, while
 * setupUnlimitedView and hideIcon only toggle the visibility of sections already in the layout.
 */
package wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat

import core.extension.toSom
import core.extension.toSomRoundingUp

import extensions.gone
import extensions.visible

import kg.o.nurtelecom.wallet.R

import kotlinx.android.synthetic.main.view_wallet_limits.view.*

class WalletLimitsView : LinearLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    // Each constructor calls this, so the child views exist before any setter touches them.
    private fun initView() {
        inflate(context, R.layout.view_wallet_limits, this)
    }

    fun setTitle(title: String) {
        tv_title.text = title
    }

    fun setIcon(@DrawableRes icon: Int) {
        iv_icon.setImageResource(icon)
    }

    private fun setupFirstLimit(limit: Limit?) {
        // The text uses the progress rounded up through toSomRoundingUp and the max converted with
        // toSom and truncated to Int; a null limit or field falls back to "0.0" and 0.
        tv_first_limit.text = HtmlCompat.fromHtml(resources.getString(R.string.limit_left,
                limit?.progress?.toSomRoundingUp() ?: "0.0",
                limit?.maxProgress?.toSom?.toInt() ?: 0), HtmlCompat.FROM_HTML_MODE_LEGACY)
        tv_first_limit_info.text = limit?.desc
        pb_first_limit?.apply {
            // The bar uses the raw integers, not the converted amounts, and max is set first
            // because ProgressBar clamps progress to the current max; for example, progress 500
            // with max 1000 fills half the bar.
            max = limit?.maxProgress ?: 0
            progress = limit?.progress ?: 0
        }
    }

    private fun setupSecondLimit(limit: Limit?) {
        tv_second_limit.text = HtmlCompat.fromHtml(resources.getString(R.string.limit_left,
                limit?.progress?.toSomRoundingUp() ?: "0.0",
                limit?.maxProgress?.toSom?.toInt() ?: 0), HtmlCompat.FROM_HTML_MODE_LEGACY)
        tv_second_limit_info.text = limit?.desc
        pb_second_limit?.apply {
            max = limit?.maxProgress ?: 0
            progress = limit?.progress ?: 0
        }
    }

    // A null value leaves both rows showing zero, with empty info text and empty bars.
    fun setup(value: Value?) {
        setupFirstLimit(value?.firsLimit)
        setupSecondLimit(value?.secondLimit)
    }

    fun setupUnlimitedView(){
        ll_limits.gone()
        no_limits.visible()
    }

    fun hideIcon(){
        ll_title.gone()
    }


    data class Value(
            val firsLimit: Limit,
            val secondLimit: Limit
    )

    data class Limit(
            var progress: Int?,
            var maxProgress: Int?,
            val desc: String? = null
    )
}
