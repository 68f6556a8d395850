/*
 * Shows one municipal bill held in the shared view model and routes the actions on it. Once the
 * view exists, the fragment observes billDetailInfo, and each non-null value redraws the status
 * header, the balance text and the details table. The edit icon and the repay button read the bill
 * again when clicked. The toolbar is rebuilt on every resume with the bill template as its title,
 * and its end icon opens the add screen for editing. Repay builds transaction info through the
 * view model and starts the payment flow for a result, while the send button asks the view model
 * to fetch an available date.
 */
package o.municipal.ui.municipal_details.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.BaseFragment
import core.extension.asClass
import core.extension.setOnSingleClickListener
import core.extension.toBalanceFormat
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import o.municipal.R
import o.municipal.databinding.FragmentMunicipalDetailsBinding
import o.municipal.di.DaggerMunicipalComponent
import o.municipal.domain.model.MunicipalInfo
import o.municipal.ui.add_municipal.AddMunicipalActivity
import o.municipal.ui.custom.CustomTableView
import o.municipal.ui.municipal_details.MunicipalInfoVM
import org.parceler.Parcels

@FragmentInjector
class MunicipalDetailFragment :
    BaseFragment<FragmentMunicipalDetailsBinding, MunicipalInfoVM>(MunicipalInfoVM::class.java) {

    companion object {
        /**
         * Extra key under which the wrapped transaction info is passed to the payment flow.
         */
        const val transaction = "TRANSACTION"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume rather than once re-applies the toolbar title and the edit
        // handler each time the screen returns to the foreground.
        setUpToolbar()
    }



    override fun subscribeToLiveData() {
        with(viewModel) {
            // Observed with the view lifecycle, so updates stop when the view is destroyed; null
            // values are skipped and leave the last drawn state on screen.
            billDetailInfo.observe(viewLifecycleOwner) {
                it?.run {
                    setupViews(this)
                }
            }
        }
    }

    override fun performAndroidInjection() {
        DaggerMunicipalComponent.builder().inject(this)

    }

    override fun inflateViewBinging(): FragmentMunicipalDetailsBinding {
        return FragmentMunicipalDetailsBinding.inflate(layoutInflater)
    }

    private fun editMunicipalInfo() {
        // Nothing opens while no bill has been loaded yet.
        viewModel.billDetailInfo.value?.let {
            AddMunicipalActivity.start(requireActivity(), it)
        }
    }


    private fun setUpToolbar() {
        vb.ctToolbar.run {
            initToolbar(
                ChiliToolbar.Configuration(
                    activity = activity,
                    title = viewModel.getBillTemplate(),
                    isNavigateUpButtonEnabled = true
                )
            )
            setEndIconClickListener { editMunicipalInfo() }
        }


    }

    private fun setupViews(municipalInfo: MunicipalInfo) {


        vb.tvDebtInfo.visibility = View.GONE
        // Order matters: a zero balance wins even when debt is true, so balance 0.0 with debt true
        // shows no debt; a null or non-zero balance whose debt flag is false or null falls to
        // overpayment.
        val status = when {
            municipalInfo.balance == 0.0 -> getString(R.string.label_debt_not_exists)
            municipalInfo.debt == true -> {
                getString(R.string.label_debt_exists)

            }
            else -> {
                // The debt info view is made visible only here; it is hidden before each status
                // is chosen, so other branches leave it hidden.
                vb.tvDebtInfo.visible()
                getString(R.string.label_overpayment)
            }

        }


        vb.detailsHeader.run {
            setTitle(status)
            setIcon(municipalInfo.getIconId())
            // Additional text is set only when both the balance and its formatted form are
            // non-null, so a null balance leaves the header's additional text untouched.
            municipalInfo.balance?.let {
                it.toBalanceFormat?.let { balance ->
                    HtmlCompat.fromHtml(balance, HtmlCompat.FROM_HTML_MODE_LEGACY)?.let {
                        setAdditionalText(it)
                    }
                }
            }

        }


        vb.tableInfo.setupView(
            CustomTableView.ViewValue(
                bill = municipalInfo.bill,
                address = municipalInfo.address,
                receiver = municipalInfo.fio,
                templateName = municipalInfo.template

            )
        )


        vb.btnRepay.apply {
            setOnSingleClickListener {

                // Only a positive balance is prefilled as the payment sum
                val value =
                    if (municipalInfo.balance != null && municipalInfo.balance!! > 0.0) municipalInfo.balance!!
                    else 0.0

                // The amount chosen above goes into the transaction info with the service id and
                // bill; for example, a balance of -120.0 or null gives 0.0, and 350.0 gives 350.0.
                val info = viewModel.createTransactionInfo(
                    serviceId = municipalInfo.serviceId,
                    account = municipalInfo.bill,
                    amount = value
                )
                // Started from the activity, so the result for request code 10012 is delivered to
                // the activity rather than this fragment; the target class is resolved from its
                // name string.
                requireActivity().startActivityForResult(
                    Intent(
                        requireContext(),
                        "wallet.ui.payment.PaymentFlowActivity".asClass()
                    )
                        .putExtra("IS_BILL", true)
                        .putExtra("REQUISITE", municipalInfo.bill)
                        .putExtra(transaction, Parcels.wrap(info)), 10012

                )
            }
        }

        vb.btnSent.setOnSingleClickListener {
            viewModel.fetchAvailableDate()

        }

    }

}
