/*
 * Shows a swipeable guide for a scanner screen. The intent's boolean extras pick one of three page
 * sets: a one-page bank card guide, a one-page phone number guide, or, by default, a three-page QR
 * guide. Each page is a triple of a drawable, a title string and a text string resource. setupView
 * builds the pages first, hands them to the adapter, wires the pager and button, and adds dot
 * indicators only for multi-page guides. Page changes rebind the button (Next advances, Got it
 * finishes on the last page) and refresh the dots, while the nested Builder sets the extras and
 * either starts the activity or returns the intent.
 */
package wallet.ui.scanner.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import core.base.BaseVM
import core.base_new.activity.BaseActivity
import core.extension.setOnSingleClickListener
import core.extension.toDp
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityScannerGuideBinding
import wallet.di.DaggerWalletComponent

@ActivityInjector
class ScannerGuideActivity : BaseActivity<ActivityScannerGuideBinding, BaseVM<*>>(BaseVM::class.java) {

    private lateinit var adapter: ScannerGuideAdapter
    /**
     * Each triple holds icon drawable, label string and text string ids, in that order. It must be
     * assigned before the adapter is built or any button or indicator code runs.
     */
    private lateinit var items: Array<Triple<Int, Int, Int>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging(): ActivityScannerGuideBinding {
        return ActivityScannerGuideBinding.inflate(layoutInflater)
    }

    private fun setupView() {
        vb.ivClose.setOnSingleClickListener { finish() }
        // Runs first because the adapter, setupSlider and the indicator check below all read
        // items.
        createGuideByType()
        adapter = ScannerGuideAdapter(supportFragmentManager).apply {
            array = items
        }
        setupSlider()
        // Single-page guides get no dots, so later tag lookups in updatePageIndicators find
        // nothing and do nothing.
        if (items.size > 1) setupIndicators()
    }

    private fun createGuideByType() {
        // The bank card flag is checked first, so it wins if both flags are set. With neither flag
        // set, the QR guide is used.
        items = when {
            intent.getBooleanExtra(BANK_CARD_SCANNER, false) -> createBcrScannerGuide()
            intent.getBooleanExtra(PHONE_NUMBER_SCANNER, false) -> createPhoneNumberScannerGuide()
            else -> createQrScannerGuide()
        }
    }

    private fun createQrScannerGuide() = arrayOf(
        Triple(
            R.drawable.ic_guide_one,
            R.string.how_to_pay_guide_label,
            R.string.how_to_pay_scanner_guide_text
        ),
        Triple(
            R.drawable.ic_guide_two,
            R.string.choose_from_gallery_guide_label,
            R.string.choose_from_gallery_guide_text
        ),
        Triple(
            R.drawable.ic_guide_three,
            R.string.scanner_guide_label,
            R.string.scanner_guide_text
        )
    )

    private fun createBcrScannerGuide() = arrayOf(
        Triple(
            R.drawable.ic_guide_bcr,
            R.string.bcr_guide_label,
            R.string.bcr_guide_text
        )
    )

    private fun createPhoneNumberScannerGuide() = arrayOf(
        Triple(
            R.drawable.ic_phone_number_scanner,
            R.string.phone_number_scan_how_to_use,
            R.string.phone_number_scan_description
        )
    )

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    private fun setupSlider() {
        // Binds the button for the first page here, because the listener only reacts to later page
        // selections.
        setupButton(0)
        vb.viewPager.adapter = adapter
        vb.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setupButton(position)
                updatePageIndicators(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupButton(position: Int) {
        when (position) {
            // For example, with three pages position 2 gets Got it and positions 0 and 1 get Next.
            // A one-page guide shows Got it straight away.
            items.size - 1 -> {
                initButton(R.string.got_it) { finish() }
            }
            else -> {
                // Advancing the page fires onPageSelected, which rebinds the button for the new
                // position.
                initButton(R.string.next) { vb.viewPager.currentItem++ }
            }
        }
    }

    private fun initButton(textId: Int, action: () -> Unit) {
        // Each call replaces the previous listener, so the button only ever runs the action for
        // the current page.
        vb.buttonNext.setOnClickListener { action() }
        vb.buttonNext.text = getString(textId)
    }

    private fun setupIndicators() {
        val params = FrameLayout.LayoutParams(8.toDp(), 8.toDp())

        items.indices.forEach {
            val imageView = ImageView(this)
            // The string index is the tag that updatePageIndicators looks up to find this dot.
            imageView.tag = "$it"
            if (it != 0) imageView.setImageResource(R.drawable.indicator_inactive)
            else imageView.setImageResource(R.drawable.indicator_active)

            if (it != items.size - 1)
                params.marginEnd = 8.toDp()

            vb.llIndicators.addView(imageView, params)
        }
    }

    /**
     * Only the neighbours at page - 1 and page + 1 are reset, which covers one-step moves. For
     * example, going from 0 to 1 resets dots 0 and 2 and activates 1. Tags outside the range, such
     * as "-1", return null and are skipped.
     */
    private fun updatePageIndicators(page: Int) {

        with(vb.llIndicators) {
            findViewWithTag<ImageView>("${page - 1}")?.setImageResource(R.drawable.indicator_inactive)
            findViewWithTag<ImageView>("${page + 1}")?.setImageResource(R.drawable.indicator_inactive)
            findViewWithTag<ImageView>("${page}")?.setImageResource(R.drawable.indicator_active)
        }
    }

    /**
     * The Activity constructor keeps the activity so start() can launch the guide. The Context
     * constructor leaves it null, so callers must use intent() instead.
     */
    class Builder {
        private val intent: Intent
        private var activity: Activity? = null

        constructor(activity: Activity) {
            intent = Intent(activity, ScannerGuideActivity::class.java)
            this.activity = activity
        }

        constructor(context: Context) {
            intent = Intent(context, ScannerGuideActivity::class.java)
        }

        fun qrScannerGuide() = apply { intent.putExtra(QR_SCANNER, true) }

        fun bankCardScanner() = apply { intent.putExtra(BANK_CARD_SCANNER, true) }

        fun phoneNumberScanner() = apply { intent.putExtra(PHONE_NUMBER_SCANNER, true) }

        /**
         * Does nothing when the Builder was created from a Context.
         */
        fun start() {
            activity?.startActivity(intent)
        }

        fun intent() = intent
    }

    companion object {
        private const val QR_SCANNER = "QR_SCANNER"
        private const val BANK_CARD_SCANNER = "BANK_CARD_SCANNER"
        private const val PHONE_NUMBER_SCANNER = "PHONE_NUMBER_SCAN"
    }
}
