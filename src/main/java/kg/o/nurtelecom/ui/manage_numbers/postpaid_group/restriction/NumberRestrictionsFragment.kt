/*
 * Shows the restriction switches of one postpaid group member and passes switch taps to the shared
 * NumberInfoVM. The list is filled from viewModel.restrictions when the view is created. After
 * that, MemberRestrictionUpdated events update single rows, while MemberLowBalance events only
 * show a toast. The adapter exists from onCreate on, before onViewCreated attaches it and fills
 * it.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.fragment.BaseFragment
import core.extension.showMessage
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentNumberRestrictionsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.PostpaidGroupEvent
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info.NumberInfoVM
import kg.o.nurtelecom.ui.manage_numbers.postpaid_group.restriction.adapter.NumberRestrictionsAdapter
import storage.database.lk.model.Service

@FragmentInjector
class NumberRestrictionsFragment : BaseFragment<FragmentNumberRestrictionsBinding, NumberInfoVM>(NumberInfoVM::class.java),
    NumberRestrictionsAdapter.Listener {

    private lateinit var adapter: NumberRestrictionsAdapter

    override fun inflateViewBinging(): FragmentNumberRestrictionsBinding = FragmentNumberRestrictionsBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built in onCreate so it outlives view recreation.
        adapter = NumberRestrictionsAdapter(context, this)
    }

    override fun performAndroidInjection() { DaggerAppComponent.builder().inject(this) }

    override fun subscribeToLiveData() {
        // Registered once, by BaseFragment.onViewCreated: NumberInfoActivity shows a new fragment
        // each time, so each event is handled once.
        viewModel.trigger.observe(this) {
            when(it) {
                is PostpaidGroupEvent.MemberRestrictionUpdated -> {
                    // Only a non-blank notification is shown, but the restriction row is updated
                    // either way.
                    if (!it.notification.isNullOrBlank()) context?.showMessage(it.notification)
                    adapter.updateRestriction(it.restriction)
                }
                is PostpaidGroupEvent.MemberLowBalance -> activity?.showLowBalanceToast(it.statement)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // A null restrictions list becomes an empty one, so the list shows no rows rather than
        // failing.
        adapter.setList(viewModel.restrictions.orEmpty())
    }

    private fun setupView() {
        with(vb.rvRestrictions) {
            // The fragment's context is named explicitly because inside with() the receiver is the
            // RecyclerView.
            layoutManager = LinearLayoutManager(this@NumberRestrictionsFragment.context)
            itemAnimator = DefaultItemAnimator()
            // The qualifier is needed because inside with() the bare name adapter means the
            // RecyclerView's own property.
            adapter = this@NumberRestrictionsFragment.adapter
        }
    }

    override fun onRestrictionSwitchClick(service: Service) { viewModel.toggleService(service) }
}
