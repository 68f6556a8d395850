/*
 * Shows the details of one promotion, picking its source from whichever intent extra is present: a
 * target-marketing promotion, a bare promotion id, or a full Promotion. It asks the view model to
 * fetch the data, then observes two LiveData streams. When promotion info arrives, the screen
 * marks it read, fills the views, and sets a share icon. When the view model reports that the
 * promotion does not exist, the screen closes. The YouTube player view is released in onDestroy.
 */
package kg.o.nurtelecom.ui.main.promotions.detail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import core.base_new.activity.BaseActivity
import core.extension.loadFrescoImageWithListener
import core.extension.toDp
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityPromotionsDetailBinding
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.loadVideo
import kg.o.nurtelecom.model.TargetMarketingPromotion
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity
import org.parceler.Parcels
import storage.database.lk.model.Promotion
import web_browser.simple.SimpleWebActivity

@ActivityInjector
class PromotionsDetailActivity : BaseActivity<ActivityPromotionsDetailBinding, PromotionsDetailVM>(
        PromotionsDetailVM::class.java) {

    /**
     * Intents use three extra keys, each a class's canonical name: Promotion,
     * TargetMarketingPromotion and Long. The lazy properties and the is-open checks read those
     * same keys back.
     */
    companion object {

        /**
         * A null context starts nothing.
         */
        fun start(context: Context?, promotion: Promotion) {
            context?.apply {
                Intent(this, PromotionsDetailActivity::class.java).apply {
                    putExtra(Promotion::class.java.canonicalName, Parcels.wrap(promotion))
                }.let {
                    startActivity(it)
                }
            }
        }

        fun start(context: Context?, marketingPromotion: TargetMarketingPromotion) {
            context?.startActivity(createIntent(context, marketingPromotion))
        }

        fun createIntent(context: Context?, marketingPromotion: TargetMarketingPromotion): Intent {
            return Intent(context, PromotionsDetailActivity::class.java).apply {
                putExtra(TargetMarketingPromotion::class.java.canonicalName, Parcels.wrap(marketingPromotion))
            }
        }

        fun createIntent(context: Context?, promotion: Promotion) =
                Intent(context, PromotionsDetailActivity::class.java).apply {
                    putExtra(Promotion::class.java.canonicalName, Parcels.wrap(promotion))
                }

        /**
         * The id is stored under Long's canonical name, and parseDataFromIntent treats the
         * presence of that key as an in-app push launch.
         */
        fun createIntent(context: Context?, promotionId: Long): Intent {
            return Intent(context, PromotionsDetailActivity::class.java).apply {
                putExtra(Long::class.java.canonicalName, promotionId)
            }
        }
    }

    override var analyticsScreenTag: String = "menu_events"

    /**
     * This is read only in the else branch of parseDataFromIntent and in setPromotionRead, when
     * neither of the other two extras is present.
     */
    private val promotion: Promotion by lazy {
        Parcels.unwrap(intent.getParcelableExtra(Promotion::class.java.canonicalName)) as Promotion
    }

    private val targetMarketingPromotion: TargetMarketingPromotion by lazy {
        Parcels.unwrap(intent.getParcelableExtra(TargetMarketingPromotion::class.java.canonicalName)) as TargetMarketingPromotion
    }

    /**
     * Falls back to 0 when the extra is absent, but is only read after isOpenFromInAppPush has
     * returned true.
     */
    private val inAppPushPromotionId: Long by lazy {
        intent.getLongExtra(Long::class.java.canonicalName, 0)
    }

    /**
     * The fetch starts before the observers are registered; LiveData delivers its latest stored
     * value on observe, so a result set in between still reaches the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.ctbTitle.initForActivity(this, getString(R.string.event_title))
        parseDataFromIntent()
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityPromotionsDetailBinding =
            ActivityPromotionsDetailBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    /**
     * Target marketing is checked first, then the id, then Promotion. For example, an intent from
     * createIntent(context, 42L) carries only the Long key, so this calls
     * fetchPromotionDetail(42).
     */
    private fun parseDataFromIntent() {
        when {
            isOpenForTargetMarketing() -> {
                vm.fetchTargetMarketingPromotion(targetMarketingPromotion)
            }
            isOpenFromInAppPush() -> {
                vm.fetchPromotionDetail(inAppPushPromotionId)
            }
            else -> {
                vm.fetchPromotionDetail(promotion.id)
            }
        }
    }

    private fun isOpenForTargetMarketing() =
            intent.hasExtra(TargetMarketingPromotion::class.java.canonicalName)

    private fun isOpenFromInAppPush() =
            intent.hasExtra(Long::class.java.canonicalName)

    fun subscribeToLiveData() {
        // For a non-null value, true opens the promotions news list before finishing, and false
        // just finishes.
        vm.isPromotionNotExist.observe(this, Observer {
            it?.let {
                if (it) PromotionsNewsActivity.start(this)
                finish()
            }
        })
        // Every emission marks the promotion read, rebuilds the views and resets the share icon
        // with a text built from the emitted promotion.
        vm.promotionInfo.observe(this, Observer {
            it?.apply {
                setPromotionRead(this)
                setupViews(this)
                setupToolbarIcon(getUriString(this))
            }
        })
    }

    /**
     * For target-marketing or id launches, the fetched promotion is marked. Otherwise the fetched
     * value is ignored, and the intent's promotion is marked only if its isRead is false.
     */
    private fun setPromotionRead(promo: Promotion?) {
        var promoToRead: Promotion? = null
        when {
            isOpenForTargetMarketing() || isOpenFromInAppPush() -> promoToRead = promo
            !promotion.isRead -> promoToRead = promotion
        }
        promoToRead?.let { vm.setPromotionRead(it) }
    }

    /**
     * The share text is the formatted title string with a link appended that ends in the promotion
     * id.
     */
    private fun getUriString(promotion: Promotion): String {
        val urlPrefix = getString(R.string.title_promotion, promotion.title)
        val urlSuffix = "https://promo-links.example/l/a?t=cmn_promo&id=${promotion.id}"
        return urlPrefix + urlSuffix
    }

    private fun setupToolbarIcon(uri: String) {
        vb.ctbTitle.apply {
            setIcon(R.drawable.ic_share_18)
            setIconClickListener { share(uri) }
            setIconVisibility(true)
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Sends the text as text/plain through a system chooser, so the user picks the receiving app.
     */
    private fun share(uri: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, uri)
        }
        val shareIntent = Intent.createChooser(intent, getString(R.string.share_with))
        startActivity(shareIntent)
    }

    /**
     * The title view is shown only when the title is non-null. Video takes the image's place when
     * isContainsVideo returns true. The more-info link appears only for a non-empty deeplink, and
     * gets underlined custom text only when deeplinkTitle is also non-empty.
     */
    private fun setupViews(promotion: Promotion) {
        vb.description.text = promotion.description
        promotion.title?.let {
            vb.tvTitle.apply {
                text = it
                visible()
            }
        }
        if (promotion.isContainsVideo()) setupVideoPlayer(promotion.video!!) else setupImage(promotion.imageDetail)
        if (!promotion.deeplink.isNullOrEmpty()) {
            vb.moreInfo.visible()
            if (!promotion.deeplinkTitle.isNullOrEmpty()) {
                vb.moreInfo.paintFlags = vb.moreInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                vb.moreInfo.text = promotion.deeplinkTitle
            }
            val uri: Uri? = promotion.deeplink?.let { Uri.parse(it) }
            // Deeplinks that DeeplinkHandler processes open their in-app target, and a null
            // navigation result does nothing. Any other URI opens in the web screen as a string.
            vb.moreInfo.setOnSingleClickListener {
                if (DeeplinkHandler.isProcessedDeeplink(uri)) {
                    DeeplinkHandler.getTargetNavigation(this, uri)?.let {
                        startActivity(it.intent)
                    }
                } else {
                    SimpleWebActivity.start(this, uri?.toString())
                }
            }
        }
    }

    private fun setupImage(imageUrl: String?) {
        vb.image.apply {
            // On load failure, pad the placeholder view
            loadFrescoImageWithListener(imageUrl) {
                // The padding runs through toDp and is applied equally on all four sides.
                val padding = (87).toDp()
                setPadding(padding, padding, padding, padding)
            }
            visible()
        }
    }

    private fun setupVideoPlayer(videoUrl: String) {
        vb.videoPlayer.apply {
            // The callback runs once the player is ready, so the video loads only after
            // initialisation.
            getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = youTubePlayer.loadVideo(videoUrl)
            })
            visible()
        }
    }

    /**
     * The player is released before super.onDestroy, while the binding still holds the view.
     */
    override fun onDestroy() {
        vb.videoPlayer.release()
        super.onDestroy()
    }
}
