/*
 * Shows promotions in a two-column staggered grid and lets the user pull to refresh, mark all as
 * read and open a promotion's details. onCreate first asks the view model to refresh if needed,
 * then builds the views and subscribes to its LiveData. The promotion list, the unread count,
 * one-off events and the loading flag each drive a different part of the screen. A click from the
 * adapter logs an analytics event and then opens the detail screen. Launching through createIntent
 * with an id opens that promotion's details on top of the list at once.
 */
package kg.o.nurtelecom.ui.main.promotions.tape

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityPromotionsNewsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.PromotionEvent
import kg.o.nurtelecom.model.PromotionsAnalyticsEvents
import kg.o.nurtelecom.model.PromotionsEventName
import kg.o.nurtelecom.model.PromotionsParams
import kg.o.nurtelecom.ui.main.promotions.detail.PromotionsDetailActivity
import storage.database.lk.model.Promotion

@ActivityInjector
class PromotionsNewsActivity :
    BaseActivity<ActivityPromotionsNewsBinding, PromotionsNewsVM>(PromotionsNewsVM::class.java),
    PromotionsAdapter.PromotionsListener
{

    // The activity is passed as the adapter's listener, so item clicks come back through
    // onPromotionsClick.
    private var adapter = PromotionsAdapter(this)

    override var analyticsScreenTag = "menu_events"

    companion object {
        private const val PROMOTION_ID = "PROMOTION_ID"

        /**
         * The extra is put only when promotionId is non-null, so isOpenedWithTargetPromo is false
         * for createIntent(context) with no id.
         */
        fun createIntent(context: Context, promotionId: Long? = null): Intent =
            Intent(context, PromotionsNewsActivity::class.java).also {
                promotionId?.let { promoId ->
                    it.putExtra(PROMOTION_ID, promoId)
                }
            }

        /**
         * Never sets PROMOTION_ID, so no detail screen is opened automatically.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, PromotionsNewsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh check starts before the observers are attached; the list itself comes from
        // the database LiveData, not from this call.
        vm.fetchRefreshedDataIfNeeded()
        setupViews()
        subscribeToLiveData()
        if (isOpenedWithTargetPromo()) {
            openPromotionDetailsById()
        }
    }

    override fun inflateViewBinging(): ActivityPromotionsNewsBinding {
        return ActivityPromotionsNewsBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Makes the framework rebuild the options menu on each resume.
        invalidateOptionsMenu()
    }

    private fun setupViews() {
        vb.tb.initForActivity(this, getString(R.string.events_title))

        vb.swipeLayout.setOnRefreshListener {
            vm.forceUpdatePromotions()
        }

        // Shown at first; clearNewsCounter hides it once the unread count is null or zero, or
        // after a ResetCounterEvent.
        vb.tvSetRead.visible()
        vb.tvSetRead.setOnClickListener {
            vm.setAllNewsRead()
        }

        vb.recyclerView.also {
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter

            val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // With GAP_HANDLING_NONE, the layout manager does not move items between the two
            // columns to close gaps.
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

            it.layoutManager = staggeredGridLayoutManager
            it.addItemDecoration(
                PromotionSpaceDecoration(
                    it.resources.getDimensionPixelSize(R.dimen.padding_16dp),
                    it.resources.getDimensionPixelSize(R.dimen.padding_8dp)
                )
            )
            // On every scroll callback, a new DefaultItemAnimator is assigned to the list.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    recyclerView.itemAnimator = DefaultItemAnimator()
                }
            })
        }
    }

    private fun setupUnreadCounter(unreadCount: String) {
        vb.tvCount.text = getString(R.string.unread_promotions_count, unreadCount)
        // Shows the button again, because an earlier zero count may have hidden it.
        vb.tvSetRead.visible()
    }

    private fun setupReadCounter() {
        vb.tvCount.text = getString(R.string.read_promotions_text)
    }

    private fun subscribeToLiveData() {
        // Each database emission is handed to adapter.addItems.
        vm.fetchPromotionsNewsFromDb().observe(this, {
            adapter.addItems(it)
        })

        vm.event.observe(this, {
            when (it) {
                is PromotionEvent.ResetCounterEvent -> {
                    clearNewsCounter()
                }
            }
        })

        vm.fetchUnreadNewsCountAsLive().observe(this, {
            // For example, 3 gives the unread_promotions_count text formatted with "3"; null or 0
            // shows the read text and hides the mark-all button.
            if (it != null && it != 0) {
                setupUnreadCounter(it.toString())
            } else {
                clearNewsCounter()
            }
        })

        vm.isLoading().observe(this, {
            // Only stops the spinner; a true value does not start it, because the swipe gesture
            // shows it.
            if (!it) vb.swipeLayout.isRefreshing = false
        })
    }

    private fun openPromotionDetailsById() {
        // A missing extra reads as 0, and any id that is not positive opens nothing.
        val promoId = intent.getLongExtra(PROMOTION_ID, 0)
        if (promoId > 0) {
            startActivity(PromotionsDetailActivity.createIntent(this, promoId))
        }
    }

    private fun isOpenedWithTargetPromo() = intent.hasExtra(PROMOTION_ID)

    private fun clearNewsCounter() {
        setupReadCounter()
        vb.tvSetRead.gone()
    }

    override fun onPromotionsClick(promotion: Promotion) {
        // The analytics event is logged before the detail screen starts.
        sendClickedPromotionEventId(promotion.id.toString())
        PromotionsDetailActivity.start(this, promotion)
    }

    private fun sendClickedPromotionEventId(promotionId: String) {
        analytics.logEvent(
            PromotionsAnalyticsEvents(PromotionsEventName.CLICKED_PROMOTION_ANYEVENT) { bundle ->
                bundle.putString(PromotionsParams.CLICKED_PROMOTION_EVENT_ID.parameterName, promotionId)
            }
        )
    }
}
