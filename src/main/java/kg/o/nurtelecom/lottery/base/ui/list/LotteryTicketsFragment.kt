/*
 * Shows the user's lottery tickets in a paged list. The fragment uses the host activity's
 * LotteryViewModel: onCreate asks it for the first tickets, onViewCreated observes its tickets
 * LiveData and hands each non-null list to TicketAdapter, and a scroll listener asks for the next
 * page. Because addItems replaces the adapter's contents, each emitted list has to hold every
 * ticket to be shown, not only the newest page.
 */
package kg.o.nurtelecom.lottery.base.ui.list

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base_new.activity.BaseActivity
import core.base_new.fragment.SimpleFragment
import core.extension.nonNull

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.lottery.base.LotteryViewModel
import kg.o.nurtelecom.lottery.base.R
import kg.o.nurtelecom.lottery.base.databinding.FragmentTicketListBinding
import kg.o.nurtelecom.lottery.base.di.DaggerBaseLotteryComponent
import kg.o.nurtelecom.lottery.base.models.analytics.LotteryAnalyticsScreenNames
import kg.o.nurtelecom.lottery.base.ui.list.adapter.TicketAdapter

@FragmentInjector
class LotteryTicketsFragment : SimpleFragment<FragmentTicketListBinding>() {

    /**
     * Lazy, so the cast first runs when the fragment is already attached, in onCreate. It throws
     * if the host is not a BaseActivity whose vm is a LotteryViewModel.
     */
    private val vm: LotteryViewModel by lazy {
        (activity as BaseActivity<*, *>).vm as LotteryViewModel
    }

    override var analyticsScreenTag: String = LotteryAnalyticsScreenNames.LOTTERY_MY_TICKETS.screenName

    /**
     * Created with the fragment rather than with its view, so the adapter and its rows survive
     * view recreation until the next emission.
     */
    private val adapter = TicketAdapter()

    override fun inflateViewBinging(): FragmentTicketListBinding {
        return FragmentTicketListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate rather than onViewCreated, so coming back from the back stack, which
        // recreates only the view, does not request the first page again.
        vm.fetchTickets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreated views do not stack observers.
        subscribeToLiveData()
    }

    override fun setupViews() {
        with(vb) {
            ctToolbar.initToolbar(
                ChiliToolbar.Configuration(
                    activity = activity as FragmentActivity,
                    title = getString(R.string.lottery_title),
                    isNavigateUpButtonEnabled = true
                )
            )

            val manager = LinearLayoutManager(requireContext())

            rvTickets.apply {
                layoutManager = manager
                adapter = this@LotteryTicketsFragment.adapter
                // Loads the next page once the end of the list is visible
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        // Example: with 20 items and rows 15 to 19 visible, 15 + 5 >= 20, so the
                        // next page is requested. With an empty list, findFirstVisibleItemPosition
                        // returns -1, so -1 + 0 >= 0 is false and nothing is fetched.
                        val visibleItemCount = manager.childCount
                        val totalItemCount: Int = manager.itemCount
                        val firstVisibleItem: Int = manager.findFirstVisibleItemPosition()

                        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                            vm.fetchNextTickets()
                        }
                    }
                })
            }
        }
    }

    private fun subscribeToLiveData() {
        vm.tickets.nonNull().observe(viewLifecycleOwner) {
            adapter.addItems(it)
        }
    }


    /**
     * Builds the Dagger component and injects this fragment.
     */
    override fun performAndroidInjection() {
        DaggerBaseLotteryComponent.builder()
            .inject(this)
    }
}
