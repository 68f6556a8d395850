/*
 * Screen for picking a phone number from suggestions, built on a shared base activity that this
 * class fills in. Search and filter requests go to the view model. Its loading flag and number
 * list are observed back into the screen's loading view and adapter. Tapping a number returns its
 * phone string to the caller and closes the screen.
 */
package welradex.chat.ui.choose_number

import android.content.Intent

import choose_number.model.NumberSortType
import choose_number.model.NumberSuggestion
import choose_number.ui.BaseChooseNumberActivity
import choose_number.ui.ChooseNumberListener
import choose_number.ui.NumbersAdapter

import kg.o.nurtelecom.annotation.ActivityInjector

import welradex.chat.di.DaggerWelradexComponent

@ActivityInjector
internal class WelradexChooseNumberActivity :
    BaseChooseNumberActivity<WelradexChooseNumberVM>(
        WelradexChooseNumberVM::class.java
    ),
    ChooseNumberListener {

    companion object {
        /**
         * Sent as the result code, not as a request code, and ChooseNumberContract checks for this
         * exact value when parsing the result.
         */
        const val CHOOSE_NUMBER_REQUEST_CODE = 9943
        const val SELECTED_NUMBER_BUNDLE = "selected_number_bundle"
    }

    override val adapter: NumbersAdapter by lazy { NumbersAdapter(this) }

    override fun subscribeToLiveData() {
        with(vm) {
            // Observers are tied to this activity's lifecycle, so they stop receiving updates once
            // it is destroyed.
            listLoadingIndicator.observe(this@WelradexChooseNumberActivity, ::setupLoading)

            suggestedNumbers.observe(this@WelradexChooseNumberActivity, ::addNumbers)
        }
    }

    override fun searchNumbers(formattedNumber: String) {
        vm.searchNumbers(formattedNumber)
    }

    override fun filterNumbers(type: NumberSortType) {
        vm.filterNumbers(type)
    }

    override fun onNumberClick(number: NumberSuggestion) {
        setResultAndFinish(number)
    }

    override fun setupFilter() {
        vb.cvToolbar.setIconVisibility(false)
    }

    /**
     * The extra key must match the one ChooseNumberContract reads, or the caller gets null.
     */
    private fun setResultAndFinish(number: NumberSuggestion) {
        val resultIntent = Intent()
        resultIntent.putExtra(SELECTED_NUMBER_BUNDLE, number.phone)
        setResult(CHOOSE_NUMBER_REQUEST_CODE, resultIntent)
        finish()
    }

    override fun performAndroidInjection() {
        DaggerWelradexComponent.builder().inject(this)
    }
}
