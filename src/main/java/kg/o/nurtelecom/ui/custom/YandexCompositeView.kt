/*
 * Shows either a connected Yandex Plus cell or a promo view, depending on subscription status, and
 * hides itself for any other or missing status. The view chosen by setup becomes the click target.
 * A separate shimmer placeholder can be started and stopped independently of the content.
 */
package kg.o.nurtelecom.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fendatro.chili2.view.cells.BaseCellView
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewYandexCompositeBinding
import kg.o.nurtelecom.network_api.moy_o.model.YandexConnected
import kg.o.nurtelecom.network_api.moy_o.model.YandexPlusInfo
import kg.o.nurtelecom.network_api.moy_o.model.YandexPlusStatus
import kg.o.nurtelecom.network_api.moy_o.model.YandexUnconnected

class YandexCompositeView : FrameLayout {

    private val binding = ViewYandexCompositeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by setup; it is null while this view is hidden, and then clicks have nowhere to go.
     */
    private var _targetView: View? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun setup(info: YandexPlusInfo?) {
        _targetView = when (info?.status) {
            YandexPlusStatus.ACTIVE, YandexPlusStatus.SUSPENDED -> {
                visible()
                onYandexPlusConnected(info?.connected)
            }
            YandexPlusStatus.AVAILABLE -> {
                visible()
                onYandexPlusNotConnected(info?.notConnected)
            }
            else -> {
                gone()
                null
            }
        }
    }

    /**
     * Forwards only to the current target, so a listener must be set after setup, and again after
     * any setup that switches to the other view; a listener set while the target is null is
     * dropped.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        _targetView?.setOnClickListener(l)
    }

    private fun onYandexPlusConnected(info: YandexConnected?): BaseCellView {
        binding.yvYandexPromo.gone()
        visible()
        return binding.tnvYandex.apply {
            setIcon(url = info?.icon, fallback = R.drawable.ic_yandex)
            // A null or blank title falls back to the built-in connected title; otherwise the
            // given title is trimmed.
            if (info?.title.isNullOrBlank()) {
                setTitle(R.string.yandex_plus_conneсted_title)
            } else {
                setTitle(info?.title?.trim())
            }
            visible()
        }
    }

    private fun onYandexPlusNotConnected(info: YandexUnconnected?): YandexView {
        binding.tnvYandex.gone()
        visible()
        return binding.yvYandexPromo.apply {
            setup(info)
            visible()
        }
    }

    fun startShimmer() {
        binding.tnvYandexShimmer.apply {
            startShimmering()
            visible()
        }
    }

    fun stopShimmer() {
        binding.tnvYandexShimmer.apply {
            stopShimmering()
            gone()
        }
    }
}
