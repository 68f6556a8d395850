/*
 * Hosts a tax calculation form inside the shared payment screen by adding its own container layout
 * to the base layout and embedding a child fragment that collects the tax fields. The child's
 * listener callbacks switch the confirm button between disabled and a calculate action.
 * Calculating hands the entered values to the view model, whose TaxCalculationResult event shows
 * the amount and rebinds the same button to continue onward. The fieldsChangedSinceCalculation
 * flag lets onResume recalculate from the stored values only while the shown fields still match
 * them.
 */
package wallet.ui.payment.requisite_input.taxes

import android.os.Bundle
import android.view.View
import core.extension.toJsonArray
import core.model.TargetTabs
import core.utils.openMainFragment
import extensions.gone
import core.extension.hideKeyboard
import extensions.replaceFragment
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ContainerTaxCalculatorBinding
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import wallet.model.CompositeRequisiteResult
import wallet.model.Event
import wallet.model.TaxEvent
import wallet.ui.payment.base.BasePaymentFragment
import wallet.ui.payment.fragments.AdditionalInputFieldsFragment

@FragmentInjector
class TaxCalculatorFragment :
    BasePaymentFragment<TaxesVM, TaxCalculatorFragmentArgs>(TaxesVM::class, TaxCalculatorFragmentArgs::class),
    AdditionalInputFieldsFragment.FieldsListener {

    /**
     * Lazy, so one binding lives as long as the fragment instance, across view recreations; its
     * root must therefore be detached in onDestroyView before setupView adds it again.
     */
    private val taxCalculatorBinding: ContainerTaxCalculatorBinding by lazy { ContainerTaxCalculatorBinding.inflate(layoutInflater) }

    /** True when the shown fields differ from the stored values that produced the last result. */
    private var fieldsChangedSinceCalculation = false

    override fun inflateViewBinging(): FragmentPaymentBinding = FragmentPaymentBinding.inflate(layoutInflater)

    override fun bindArgs() {
        viewModel.bind(args.paymentInputData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Skipped after any edit, so a calculation from the older stored values cannot show a
        // result for fields that now read differently.
        if (!fieldsChangedSinceCalculation) {
            viewModel.fieldValues?.resultJsonArray?.let { resultJsonArray ->
                viewModel.calculateTax(resultJsonArray.toJsonArray())
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is TaxEvent.TaxCalculationResult -> setupCalculatedTaxAmount(event.amount)
            else -> {}
        }
    }

    /**
     * Shows the amount and switches the confirm button from calculating to continuing. A composite
     * requisite without a main part goes to the additional fields screen; any other service goes
     * to requisite input with the calculated amount.
     */
    private fun setupCalculatedTaxAmount(amount: Double) {
        taxCalculatorBinding.tvTaxResult.apply {
            visible()
            text = getString(R.string.label_tax_sum, amount)
        }
        taxCalculatorBinding.btnNavMain.apply {
            visible()
            setOnSingleClickListener {
                requireActivity().openMainFragment(TargetTabs.WALLET)
            }
        }

        vb.btnConfirm.apply {
            isEnabled = true
            setText(getString(R.string.btn_continue))
            setOnClick {
                activity?.hideKeyboard()
                if (viewModel.service()?.isCompositeRequisiteWithoutMain() == true) {
                    navigateTo(
                        TaxCalculatorFragmentDirections.toAdditionalFieldsInputFragment(
                            paymentInputData = viewModel.copyPaymentInputData(),
                            fieldValues = viewModel.fieldValues
                        )
                    )
                } else {
                    navigateTo(
                        TaxCalculatorFragmentDirections.toServiceRequisiteInputFragment(
                            paymentInputData = viewModel.copyPaymentInputData().apply {
                                // Passing the calculated sum with fixedAmount set carries the tax
                                // amount as the payment amount into requisite input.
                                amountSom = amount
                                fixedAmount = true
                            },
                            fieldValues = viewModel.fieldValues
                        )
                    )
                }
            }
        }
    }

    private fun setupView() {
        vb.llContainer.addView(taxCalculatorBinding.root)
        // Reset here as well because the fragment instance, and its flag, can outlive a destroyed
        // view.
        fieldsChangedSinceCalculation = false
        vb.paymentHeaderView.hideSubtitle()
        replaceFragment(
            layoutId = taxCalculatorBinding.flFields.id,
            fragment = AdditionalInputFieldsFragment.newInstance(viewModel.taxFields(), viewModel.fieldValues, this)
        )
        // Starts disabled; only onCompleteFillOut from the child fragment enables it.
        vb.btnConfirm.apply {
            setText(getString(R.string.btn_tax_calculate))
            isEnabled = false
        }
        hideCalculatedTaxAmountView()
        vb.htvTags.gone()
        vb.keyboard.gone()
    }

    private fun hideCalculatedTaxAmountView() {
        taxCalculatorBinding.tvTaxResult.gone()
        taxCalculatorBinding.btnNavMain.gone()
        // Restores the calculate label that setupCalculatedTaxAmount replaced with the continue
        // label.
        vb.btnConfirm.setText(getString(R.string.btn_tax_calculate))
    }

    /**
     * The values are bound to the view model only when the button is tapped, not on fill-out.
     * Until then, onResume is blocked by the flag from recalculating with the previous values.
     */
    override fun onCompleteFillOut(fieldValues: CompositeRequisiteResult) {
        hideCalculatedTaxAmountView()
        fieldsChangedSinceCalculation = true
        vb.btnConfirm.apply {
            isEnabled = true
            setOnClick {
                activity?.hideKeyboard()
                // Cleared before calculating, so a later onResume repeats the calculation with
                // these just-bound values.
                fieldsChangedSinceCalculation = false
                viewModel.bindFieldValues(fieldValues)
                fieldValues.resultJsonArray?.let { resultJsonArray ->
                    viewModel.calculateTax(resultJsonArray.toJsonArray())
                }
            }
        }
    }

    /**
     * Incomplete input drops any shown result and blocks both calculating and continuing.
     */
    override fun onPartialFillOut() {
        hideCalculatedTaxAmountView()
        fieldsChangedSinceCalculation = true
        vb.btnConfirm.isEnabled = false
    }

    override fun onDestroyView() {
        // Done before super so the retained root has no parent when a new view calls setupView.
        vb.llContainer.removeView(taxCalculatorBinding.root)
        super.onDestroyView()
    }

}
