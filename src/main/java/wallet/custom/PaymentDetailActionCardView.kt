/*
 * Provides a card that shows an icon and a title for a payment-detail action. It can be toggled
 * between enabled and disabled. The click listener is kept in a field and attached to the inflated
 * root only while the card is enabled. Disabling removes the listener and dims the icon and title.
 * Each card starts disabled after inflation, so callers must enable it before clicks work. The
 * listener can be set before or after enabling.
 */
package wallet.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import kg.o.nurtelecom.wallet.R

class PaymentDetailActionCardView : CardView {

    private var onCardClickListener: ((View) -> Unit)? = null
    private var isCardEnabled = false
    /**
     * Holds the child views found once during inflation. Every public method reads through it.
     */
    private lateinit var view: PaymentDetailActionCardViewComponents

    private val alphaEnabled = 1f
    private val alphaDisabled = 0.3f

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        val view = inflate(context, R.layout.view_payment_detail_action_card_view, this)
        val ivContextImage = view.findViewById<ImageView>(R.id.iv_context_icon)
        val tvTitle = view.findViewById<TextView>(R.id.tv_action)
        val root = view.rootView
        this.view = PaymentDetailActionCardViewComponents(ivContextImage, tvTitle, root)

        setRadius(resources.getDimensionPixelSize(R.dimen.radius_4dp).toFloat())
        cardElevation = 0f
        
        // New cards are inert and dimmed until enableCard or setCardEnabled(true) is called.
        disableCard()
    }

    fun setOnCardClickListener(listener: (View) -> Unit) {
        onCardClickListener = listener
        // While disabled, the listener is only stored. enableCard attaches it later.
        if (isCardEnabled) {
            view.root.setOnClickListener(onCardClickListener?.let {
                View.OnClickListener { view: View -> it.invoke(view) }
            })
        }
    }

    fun setContextDrawable(drawableRes: Int) {
        view.ivContextImage.setImageResource(drawableRes)
    }

    fun setCardTitle(title: String) {
        view.tvTitle.text = title
    }

    fun disableCard() {
        isCardEnabled = false
        view.root.setOnClickListener(null)
        view.tvTitle.alpha = alphaDisabled
        view.ivContextImage.alpha = alphaDisabled
    }

    fun enableCard() {
        isCardEnabled = true
        // Re-attaches whatever listener was last stored. If none was set, this passes null.
        view.root.setOnClickListener(onCardClickListener?.let {
            View.OnClickListener { view: View -> it.invoke(view) }
        })
        view.tvTitle.alpha = alphaEnabled
        view.ivContextImage.alpha = alphaEnabled
    }

    /**
     * Convenience toggle that routes to the two methods above.
     */
    fun setCardEnabled(isEnabled: Boolean) {
        if (isEnabled) enableCard() else disableCard()
    }

}
