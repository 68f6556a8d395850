/*
 * Runs the lottery main screen: one lottery's logo, name, ticket count, nearest draw date, winning
 * tickets and notice, with the ticket count shrinking as the app bar collapses. Data comes from
 * the activity's shared LotteryViewModel. Fetching starts in onCreate, and the info LiveData is
 * observed from onViewCreated. Each emission fills the views and rebinds the terms and my-tickets
 * clicks, which log an analytics event before opening a web page or navigating to tickets.
 * setupViews stores the starting text size that the offset listener scales.
 */
package kg.o.nurtelecom.lottery.base.ui.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.google.android.material.appbar.AppBarLayout
import core.base_new.activity.BaseActivity
import core.base_new.fragment.SimpleFragment
import core.extension.loadImage
import core.extension.nonNull
import core.utils.DimensionsConverter
import extensions.visible
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.lottery.base.LotteryViewModel
import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.base.databinding.FragmentLotteryInfoBinding
import kg.o.nurtelecom.lottery.base.di.DaggerBaseLotteryComponent
import kg.o.nurtelecom.lottery.base.models.LotteryInfo
import kg.o.nurtelecom.lottery.base.models.analytics.LotteryAnalyticsEvents
import kg.o.nurtelecom.lottery.base.models.analytics.LotteryAnalyticsScreenNames
import kg.o.nurtelecom.lottery.base.models.analytics.LotteryEventType
import storage.extension.formatByRegex
import storage.extension.takeIfNotEmpty
import web_browser.simple.SimpleWebActivity
import kotlin.math.abs

@FragmentInjector
class LotteryInfoFragment : SimpleFragment<FragmentLotteryInfoBinding>() {

    /**
     * The view model belongs to the hosting activity, so both share it; the casts throw if the
     * host is not a BaseActivity whose vm is a LotteryViewModel.
     */
    private val vm by lazy { (activity as BaseActivity<*, *>).vm as LotteryViewModel }

    /**
     * Ticket count text size in sp before any collapse; it stays 0 until setupViews runs.
     */
    private var baseTextSize: Float = 0F

    override var analyticsScreenTag = LotteryAnalyticsScreenNames.LOTTERY_MAIN.screenName

    override fun inflateViewBinging(): FragmentLotteryInfoBinding {
       return FragmentLotteryInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetching here runs once per fragment instance, not again when only the view is
        // recreated.
        vm.fetchLotteryInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLiveData()
    }

    override fun setupViews() {
        vb.ticketView.setTitle(getString(R.string.winner_tickets))
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = activity as FragmentActivity,
                title = getString(R.string.lottery_title),
                isNavigateUpButtonEnabled = true
            )
        )

        // textSize reads in pixels, while assigning a Float sets sp, so the base is converted to
        // sp before the listener scales it.
        baseTextSize = DimensionsConverter.pxToSp(requireContext(), vb.tvTicketCount.textSize)
        setOffsetChangedListener()
    }

    private fun subscribeToLiveData() {
        // Bound to the view lifecycle, so the observer is dropped along with the view.
        vm.info.nonNull().observe(viewLifecycleOwner) {
            onLotteryInfoReceived(it)
        }
    }

    private fun onLotteryInfoReceived(lotteryInfo: LotteryInfo) {
        vb.logo.loadImage(lotteryInfo.imageLink, R.drawable.lottery_placeholder)
        // A null ticket list leaves the ticket view as it was.
        lotteryInfo.winningTicket?.let { vb.ticketView.setItems(it) }
        vb.tvLotteryName.text = lotteryInfo.title
        vb.tvTicketCount.text = lotteryInfo.ticketsTotal.toString()
        vb.tvNearestDate.text = lotteryInfo.nearestDate?.formatByRegex("dd.MM.yyyy")
        vb.tvNearestDateTitle.visible()
        // Listeners are set again on every emission, so clicks use the links of the latest info.
        vb.info.setOnSingleClickListener {
            analytics.logEvent(LotteryAnalyticsEvents(LotteryEventType.LOTTERY_TERMS))
            SimpleWebActivity.start(context, lotteryInfo.detailsLink)
        }
        vb.tickets.setOnSingleClickListener {
            analytics.logEvent(LotteryAnalyticsEvents(LotteryEventType.LOTTERY_MY_TICKETS))
            findNavController().navigate(LotteryInfoFragmentDirections.toTickets())
        }
        // With no notification text, the notice view keeps its earlier state.
        lotteryInfo.notification.takeIfNotEmpty()?.let {
            vb.tvNotification.text = it
            vb.tvNotification.visible()
        }
    }

    override fun performAndroidInjection() {
        DaggerBaseLotteryComponent.builder()
            .inject(this)
    }

    private fun setOffsetChangedListener() {
        vb.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val collapsePercent = getCollapsePercent(offset, appBarLayout)
            // Shrinks linearly to half size: with a base of 20sp and 50 percent collapsed, 20 -
            // 20/100*50/2 = 15sp. Fully collapsed gives 10sp, and fully expanded gives 19.9sp
            // because the percent floors at 1.
            vb.tvTicketCount.textSize = baseTextSize - (baseTextSize / 100 * collapsePercent / 2)
        })
    }

    // Share of the app bar's scroll range already collapsed, in percent (at least 1).
    private fun getCollapsePercent(offset: Int, appBarLayout: AppBarLayout): Int {
        // Integer division truncates; for example an offset of -150 over a 300 px range gives 50.
        val percent = abs(offset) * 100 / appBarLayout.totalScrollRange
        return if (percent <= 0) 1 else percent
    }
}
