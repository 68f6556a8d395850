/*
 * Shows one group member's number, balance and package leftovers, and routes taps to detalization,
 * restrictions, top-up, tariff change and service screens. Data arrives through the view model's
 * trigger as fetched-member and low-balance events. setupView also renders the view model's
 * memberInfo directly once the view exists. Package-specific click listeners are attached only
 * when the member has services.
 */
package kg.o.nurtelecom.ui.manage_numbers.postpaid_group.info

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import core.ServiceIds
import core.base_new.fragment.BaseFragment
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentNumberInfoBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.extension.showLowBalanceToast
import kg.o.nurtelecom.model.PostpaidGroupEvent
import kg.o.nurtelecom.ui.detalization.DetalizationActivity
import kg.o.nurtelecom.ui.services.group.call.CallServiceActivity
import kg.o.nurtelecom.ui.services.group.internet.InternetServiceActivity
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import org.parceler.Parcels
import storage.database.lk.model.PostpaidGroupMember
import storage.database.lk.model.SubNumber
import storage.extension.toPhoneFormatWithCountryCode
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class NumberInfoFragment : BaseFragment<FragmentNumberInfoBinding, NumberInfoVM>(NumberInfoVM::class.java) {

    override fun inflateViewBinging() = FragmentNumberInfoBinding.inflate(layoutInflater)

    companion object {
        // This has the same effect as the activity's launcher: it starts NumberInfoActivity, not
        // this fragment, with the same extra keys.
        fun start(activity: Activity, groupMember: PostpaidGroupMember, groupId: Long) {
            activity.startActivity(
                Intent(activity, NumberInfoActivity::class.java).apply {
                    putExtra(PostpaidGroupMember::class.java.canonicalName, Parcels.wrap(groupMember))
                    putExtra(Long::class.java.canonicalName, groupId)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeToLivedata()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun subscribeToLivedata() {
        // The fragment itself, not its view lifecycle, is the owner, and the observer is
        // registered in onCreate.
        viewModel.trigger.observe(this) {
            when (it) {
                is PostpaidGroupEvent.MemberInfoFetched -> {
                    updateViews(it.member)
                }
                is PostpaidGroupEvent.MemberLowBalance -> {
                    // activity is null once the fragment is detached, and the toast is then
                    // skipped.
                    activity?.showLowBalanceToast(it.statement)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // When phoneNumber is null, the number text and balance are left untouched. Otherwise the
        // balance starts at 0.0 until updateViews supplies the member's value.
        viewModel.phoneNumber?.let {
            vb.tvNumber.text = it.msisdn?.toPhoneFormatWithCountryCode
            vb.balance.setBalance(0.0)
        }
        with(vb) {
            detalization.setOnSingleClickListener {
                DetalizationActivity.start(context)
            }

            with(restrictions) {
                removeDividerLeftMargin()
                setOnSingleClickListener {
                    viewModel.fetchRestrictions()
                }
            }

            with(balance) {
                setTitle(getString(R.string.balance))
                setOnRefillClickListener {
                    // The payment flow opens only when both phoneNumber and its msisdn are
                    // non-null. The msisdn is passed as the payment details under O_SERVICE_ID.
                    viewModel.phoneNumber?.let { phoneNumber ->
                        phoneNumber.msisdn?.also {
                            requireActivity().openPaymentFlow {
                                service(ServiceIds.O_SERVICE_ID)
                                details(it)
                                fromLk()
                            }
                        }
                    }
                }
            }
            with(changeTariff) {
                removeDividerLeftMargin()
                setOnSingleClickListener {
                    TariffHostActivity.start(activity)
                }
            }

            allServices.setOnSingleClickListener {
                // startForResult takes an AppCompatActivity, so the host activity is cast to one.
                ServiceCategoryActivity.startForResult(requireActivity() as AppCompatActivity)
            }
            allServices.removeDivider()
        }
        // This draws whatever member info the view model already holds after all listeners are
        // attached; a null value changes nothing.
        updateViews(viewModel.memberInfo)
    }

    /**
     * A null member leaves every view unchanged. A member with null services gets its balance
     * updated, but its package leftovers and package listeners are not set.
     */
    private fun updateViews(member: SubNumber?) {
        member?.also {
            vb.balance.setBalance(it.balance)
            vb.clPackageInfo.run {
                it.services?.also { services ->
                    updatePackagesLeftover(services)
                    setInternetPackageListener {
                        // The fragment's context is used here, and it is null if the fragment is
                        // no longer attached when tapped.
                        InternetServiceActivity.start(this@NumberInfoFragment.context)
                    }
                    setCallOutsideNetworkPackageListener {
                        CallServiceActivity.start(this@NumberInfoFragment.context)
                    }
                }
            }

        }
    }

}
