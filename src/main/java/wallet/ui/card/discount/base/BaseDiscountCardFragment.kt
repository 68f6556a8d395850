/*
 * A base fragment for a discount card screen that fills one shared layout from either a
 * provider-backed card or a custom card, leaving only setupCardView to subclasses. setupViews
 * wires up the color picker, card view, barcode text, emoji picker and back handling. It then
 * records the window's visible height so that a decor-view layout listener can hide the barcode
 * block while the keyboard shrinks the window. activityHeight is written once by a one-shot
 * listener and read by keyboardListener; while it is still 0 the height check never hides the
 * barcode. Custom cards get a selectable footer color and emoji, while provider cards take their
 * color and logo from the provider and hide the picker.
 */
package wallet.ui.card.discount.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.invisible
import core.extension.showMessage
import core.extension.visible
import extensions.color
import extensions.drawable
import extensions.gone
import core.extension.hideKeyboard
import hani.momanii.supernova_emoji_library.Helper.EmojiconsPopup
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.network_api.moy_o.model.Emoji
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentDiscountCardBinding
import scanner.extensions.buildBarcodeBitmap
import scanner.model.ScanType
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.ui.card.discount.DiscountCardVM

/**
 * Subclasses supply setupCardView and may call the protected helpers to fill the card, toggle
 * editing, build barcode bitmaps and leave the screen.
 */
abstract class BaseDiscountCardFragment :
        NavigatedBaseFragment<FragmentDiscountCardBinding, DiscountCardVM>(DiscountCardVM::class.java) {

    // Built anew from setupViews for each view, so it anchors to the current root layout.
    private lateinit var emojiPicker: EmojiconsPopup

    /**
     * Anchored to the root layout and sized to a third of the display height, so a 2400 px tall
     * display gives an 800 px picker.
     */
    private fun createEmojiPicker(): EmojiconsPopup =
        EmojiconsPopup(vb.rootLayout, requireContext(), true).apply {
            val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            height = wm.defaultDisplay.height / 3
        }

    /**
     * Visible window height in pixels, taken after the first layout; keyboardListener treats any
     * smaller frame as the keyboard being open.
     */
    private var activityHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view requests providers again.
        viewModel.fetchProviders()
    }

    /**
     * A name is required only for custom cards; a provider card passes with an empty field, whose
     * hint then shows the provider title.
     */
    fun isCardNameValid(): Boolean = vb.etCardName.text.isNotEmpty() || !viewModel.isCustomCard()

    override fun setupViews() {
        appActivity.supportActionBar?.title = getString(R.string.bonus_cards_label)
        // The close icon is the default up indicator; subclasses can replace it through
        // setHomeAsUpIndicator.
        setHomeAsUpIndicator(R.drawable.ic_close)
        vb.colorPicker.apply {
            setColorSelectedListener { changeCardFooterColor(it) }
            setColors(resources.getIntArray(R.array.discount_card_colors))
        }
        setupCardView()
        vb.tvBarcode.text = viewModel.discountCard?.code
        setupEmojiPicker()
        prepareActivityHeight()
        // The same lazy instance is removed in onDestroyView, so each view adds and removes it
        // once.
        appActivity.window.decorView.addOnLayoutChangeListener(keyboardListener)
        // Bound to viewLifecycleOwner so the callback is dropped with the view; back first closes
        // an open emoji picker and only then pops.
        appActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed()
        }
    }

    override fun subscribeToLiveData() {
        // Only Notification events reach the user; every other event is ignored here.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is Event.Notification -> appActivity.showMessage(it.message)
                else -> {}
            }
        }
    }

    private fun handleBackPressed() {
        when {
            emojiPicker.isShowing -> emojiPicker.dismiss()
            else -> popBackStack()
        }
    }

    private fun setupEmojiPicker() {
        emojiPicker = createEmojiPicker()
        emojiPicker.setOnEmojiconClickedListener {
            // Only the first code point of the picked emoji is kept in the Emoji model.
            vb.emojiIcon.setupEmoji(Emoji(emojiUnicode = it.emoji.codePointAt(0)))
            emojiPicker.dismiss()
        }
    }

    protected fun setupCardWithProvider(discountCard: DiscountCard) {
        // Does nothing when the card has no provider; a blank title leaves the field empty and
        // shows the provider title as the hint.
        discountCard.provider?.let { provider ->
            if (discountCard.title.isNullOrBlank()) {
                vb.etCardName.hint = provider.title
            } else {
                vb.etCardName.setText(discountCard.title)
            }
            vb.emojiIcon.invisible()
            vb.ivProviderLogo.visible()
            vb.ivProviderLogo.setImageURI(provider.logoImg)
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; the
            // color goes to both the picker selection and the footer even though the picker is
            // hidden afterwards.
            provider.color?.let {
                val color = Color.parseColor(it)
                vb.colorPicker.setSelectedColor(color)
                changeCardFooterColor(color)
            }
            vb.colorPicker.gone()
        }
    }

    private fun setupCardWithoutProvider(discountCard: DiscountCard) {
        vb.etCardName.setText(discountCard.title)
        // Both branches make the icon open the emoji picker, falling back to the generic bonus
        // card drawable when no emoji is stored.
        if (discountCard.emoji == null) {
            vb.emojiIcon.setupDrawableClickable(R.drawable.ic_bonus_card) { showEmojiPicker() }
        } else {
            vb.emojiIcon.setupEmojiClickable(Emoji(emojiUnicode = discountCard.emoji)) { showEmojiPicker() }
        }
        vb.ivProviderLogo.gone()
    }

    protected fun showEmojiPicker() {
        // The keyboard is hidden after the popup is shown, so the picker replaces the keyboard at
        // the bottom of the screen.
        emojiPicker.showAtBottom()
        requireActivity().hideKeyboard()
    }

    private fun expandDiscountCard() {
        vb.llBarcode.visible()
        vb.bcivWallpaper.requestLayout()
    }

    // Hides the barcode while the visible window area is smaller than the initial one (keyboard shown)
    private val keyboardListener by lazy {
        // The barcode is re-shown only when it is hidden, so repeated layout passes at full height
        // do not keep requesting layout of the wallpaper.
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            with(Rect()) {
                appActivity.window.decorView.getWindowVisibleDisplayFrame(this)
                if (height() < activityHeight) {
                    vb.llBarcode.gone()
                } else if (!vb.llBarcode.isVisible) {
                    vb.llBarcode.visible()
                    vb.bcivWallpaper.requestLayout()
                }
            }
        }
    }

    protected fun toggleInputText(enable: Boolean) {
        // Setting both flags keeps a disabled field from taking clicks or focus.
        with(vb.etCardName) {
            isClickable = enable
            isEnabled = enable
        }
    }

    protected fun setHomeAsUpIndicator(@DrawableRes res: Int) {
        appActivity.supportActionBar?.setHomeAsUpIndicator(res)
    }

    /**
     * barcodeType must equal a ScanType constant name exactly, case included, so a lowercase name
     * yields null and the warning.
     */
    protected fun generateBitmapFromBarcode(barcode: String, barcodeType: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (barcode.isNotEmpty() && !barcodeType.isNullOrEmpty()) {
            with(DisplayMetrics()) {
                appActivity.windowManager.defaultDisplay.getMetrics(this)
                // Width fills the screen and height is one fifth of it, e.g. 1080 px wide gives
                // 1080 x 216. A barcodeType that matches no ScanType constant name builds nothing.
                bitmap = ScanType.values().find { it.name == barcodeType }
                    ?.let { barcode.buildBarcodeBitmap(it, widthPixels, widthPixels / 5) }
            }
        }
        // A null bitmap, from an empty barcode, an empty or unknown type or a failed build, always
        // shows the unsupported-type warning.
        if (bitmap == null)
            appActivity.showMessage(getString(R.string.warning_unsupported_barcode_type))
        return bitmap
    }

    private fun changeCardFooterColor(color: Int) {
        // Recolors the layer with id background inside the layered card drawable and sets the
        // whole layer list as the llCard background; the cast fails if that layer is not a
        // GradientDrawable.
        with(appActivity.drawable(R.drawable.discount_card_layered_bg) as LayerDrawable) {
            val shape = findDrawableByLayerId(R.id.background) as GradientDrawable
            shape.setColor(color)
            vb.llCard.background = this
        }
    }

    protected fun popBackStack() {
        // The keyboard is hidden after popping, using the activity rather than the fragment's own
        // view.
        popBack()
        appActivity.hideKeyboard()
    }

    protected fun closeActivity() {
        appActivity.hideKeyboard()
        appActivity.finish()
    }

    protected fun setDiscountCardInfo(discountCard: DiscountCard?) {
        discountCard?.let {
            // A null card changes nothing; a custom card with no color string falls back to
            // magenta_1, and this branch sets only the picker selection without calling
            // changeCardFooterColor itself.
            if (viewModel.isCustomCard()) {
                setupCardWithoutProvider(it)
                val color = if (it.color.isNullOrEmpty())
                    appActivity.color(R.color.magenta_1)
                else Color.parseColor(it.color)
                vb.colorPicker.setSelectedColor(color)
            } else setupCardWithProvider(it)
        }
    }

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onDestroyView() {
        // Removes the listener and closes the picker before the base class tears the view down,
        // while vb is still usable.
        appActivity.window.decorView.removeOnLayoutChangeListener(keyboardListener)
        emojiPicker.dismiss()
        super.onDestroyView()
    }

    // Records the visible window height once, after the first layout pass
    private fun prepareActivityHeight() {
        appActivity.window.decorView.apply {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // Removing itself on the first call means activityHeight reflects only the
                    // first layout after setupViews.
                    v.removeOnLayoutChangeListener(this)
                    with(Rect()) {
                        appActivity.window.decorView.getWindowVisibleDisplayFrame(this)
                        activityHeight = height()
                    }
                }
            })
        }
    }

    /**
     * Called from setupViews after the color picker is set up but before emojiPicker is created,
     * so the picker must not be used directly here; click handlers that open it later are fine.
     */
    abstract fun setupCardView()
}
