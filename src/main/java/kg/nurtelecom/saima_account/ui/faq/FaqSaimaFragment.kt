/*
 * Shows the FAQ list in a vertical RecyclerView. After the view is created it sets up the list,
 * observes the view model and then starts the load. The loaded list reaches the adapter, and
 * notification events appear as messages.
 */
package kg.nurtelecom.saima_account.ui.faq

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.extension.nonNull
import core.extension.showMessage
import kg.nurtelecom.saima_account.databinding.FragmentFaqSaimaBinding
import kg.nurtelecom.saima_account.domain.Event
import kg.nurtelecom.saima_account.ui.base.BaseSaimaFragment
import kg.nurtelecom.saima_account.ui.faq.adapter.FaqAdapter
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class FaqSaimaFragment: BaseSaimaFragment<FragmentFaqSaimaBinding, FaqSaimaVM>(FaqSaimaVM::class.java) {

    private var adapter = FaqAdapter()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        subscribeToLiveData()
        viewModel.loadFaqs()
    }

    override fun subscribeToLiveData() {
        viewModel.faqListLiveData.observe(viewLifecycleOwner) {
            // A null list is skipped, keeping the current items.
            if (it != null) adapter.faqs = it
        }
        // Null events are filtered out and only notifications are shown, so other events are
        // ignored.
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when(it){
                is Event.Notification -> {
                    requireContext().showMessage(it.message)
                }
                else -> {}
            }
        }
    }

    override fun setupViews() {
        vb.rvFaq.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            itemAnimator = DefaultItemAnimator()
            // The qualified this is needed because inside apply, adapter would name the
            // RecyclerView's own property.
            adapter = this@FaqSaimaFragment.adapter
        }
    }

    /**
     * Inflated without a parent.
     */
    override fun inflateViewBinging(): FragmentFaqSaimaBinding {
        return FragmentFaqSaimaBinding.inflate(layoutInflater)
    }
}
