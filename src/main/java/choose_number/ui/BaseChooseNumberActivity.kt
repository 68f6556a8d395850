/*
 * Base screen for picking a phone number, where a custom keyboard view types into a masked input.
 * After 500 ms without typing, any input of two or more characters becomes a wildcard pattern that
 * is passed to the subclass's searchNumbers. Subclasses supply the adapter, the search, filtering,
 * filter setup and LiveData observers, and report results back through setupLoading and
 * addNumbers. The keyboard slides in and out in 100 ms animations guarded by the shared
 * isAnimating flag. A back press or an upward scroll of the list hides it.
 */
package choose_number.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.Editable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import choose_number.model.NumberSortType
import choose_number.model.NumberSuggestion
import choose_number.ui.bottom_sheet.info.ChooseNumberInformationBottomSheet
import choose_number.ui.databinding.ActivityChooseNumberBinding
import core.base.BaseVM
import core.base_new.activity.BaseActivity
import extensions.gone
import extensions.invisible
import extensions.isVisible
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.setTextChangeListenerWithDebounce
import extensions.visible

abstract class BaseChooseNumberActivity<VM: BaseVM<*>>(viewModelClass: Class<VM>) :
    BaseActivity<ActivityChooseNumberBinding, VM>(viewModelClass) {

    companion object {
        const val INPUT_MAX_LENGTH = 9
        /**
         * Matches one underscore at a time, so each blank mask position becomes its own "?".
         */
        private val ANY_UNDERLINE = "[_]".toRegex()
    }
    /**
     * Blocks the tap and scroll triggers from starting another slide while one is pending.
     */
    private var isAnimating = false

    override fun inflateViewBinging() = ActivityChooseNumberBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system soft keyboard stays hidden because the keyboard view in the layout takes its
        // place.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        subscribeToLiveData()
        setupViews()
        val gestureTap = GestureDetector(this, GestureTap())
        // onScroll never consumes the event, so the RecyclerView still scrolls normally.
        vb.rvNumbers.setOnTouchListener { _, event -> gestureTap.onTouchEvent(event) }
    }

    override fun onBackPressed() {
        // The first back press closes the keyboard, and only a second one leaves the screen.
        if (vb.keyboard.isVisible()) {
            hideKeyboard()
        } else {
            super.onBackPressed()
        }
    }

    // Hides the custom keyboard when the number list is scrolled up
    inner class GestureTap : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // A positive distanceY means the finger moved up. Both branches return false.
            return if (distanceY > 0 && vb.keyboard.isVisible() && !isAnimating) {
                hideKeyboard()
                false
            } else {
                false
            }
        }
    }

    protected fun setupLoading(isLoading: Boolean) = with(vb) {
        rvNumbers.setIsVisible(!isLoading)
        pbProgress.setIsVisible(isLoading)
    }

    protected fun addNumbers(suggestion: List<NumberSuggestion>) = adapter.addData(suggestion)

    private fun setupViews() = with(vb) {
        setupInput()
        setupToolbar()
        rvNumbers.adapter = adapter
        keyboard.changeKeyboardView(R.xml.keyboard_change_number)
        ivInfo.setOnSingleClickListener { ChooseNumberInformationBottomSheet.start(supportFragmentManager) }
    }

    private fun setupInput() = with(vb) {
        numberInput.disableSystemKeyboard()
        // Keys pressed on the custom keyboard are delivered straight to the input field.
        keyboard.setKeyEventListener(numberInput.getInputField())
        numberInput.isLongClickable = false

        // Searches only after 500 ms with no typing and only for at least two characters. Shorter
        // input is handled by the listener below.
        numberInput.getInputField().setTextChangeListenerWithDebounce(
            {
                val mNumber = numberInput.getInputText()

                if (mNumber.isLengthMoreThanTwo()) {
                    setNumberToAdapterAndSearchNumbers(mNumber)
                }
            },
            500
        )

        // Runs on every change without the delay: below two characters the list is hidden, and
        // setupLoading(false) is what shows it again. The filter banner is always reset.
        numberInput.doAfterTextChanged {
            if (!it.isLengthMoreThanTwo()) {
                rvNumbers.gone()
            }
            renderFilterContainer(NumberSortType.ALL)
        }
        // On finger-up while the keyboard is gone and idle, this scrolls to the top, slides the
        // keyboard in and consumes the tap. Otherwise it returns false so the field handles the
        // touch as usual.
        numberInput.getInputField().setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (keyboard.visibility == View.GONE && !isAnimating) {
                    svScroll.smoothScrollTo(0, 0)
                    showKeyboard()
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun isFirstNumberZero(number: Editable?): Boolean {
        return number?.let { number[0] == '0' } ?: false
    }

    // Unfilled positions of the input mask are searched as "?" wildcards
    fun setNumberToAdapterAndSearchNumbers(number: CharSequence?) {
        // Null input does nothing. For example "55___" becomes "55???", which is stored in the
        // adapter first and then searched.
        number?.replace(ANY_UNDERLINE, "?")?.let {
            adapter.setCurrentSearchingNumber(it)
            searchNumbers(it)
        }
    }

    /**
     * True for a length of 2 or more. Null counts as length 0.
     */
    fun CharSequence?.isLengthMoreThanTwo() = (this?.length ?: 0) >= 2

    protected fun setupToolbar() = with(vb) {
        cvToolbar.initForActivity(this@BaseChooseNumberActivity, getString(R.string.number_choose))
        cvToolbar.setOnBackPressListener { finish() }
        // This calls the subclass's setupFilter during onCreate, through setupViews.
        setupFilter()
    }

    private fun showKeyboard() = with(vb) {
        isAnimating = true
        // The view becomes visible when the slide starts, and the flag clears at that moment too,
        // not at the end.
        keyboard.animate().translationY(0F).setDuration(100).setListener(object : AnimatorListenerAdapter() {

            override fun onAnimationStart(animation: Animator?) {
                animation?.let { super.onAnimationStart(animation) }
                keyboard.visible()
                isAnimating = false
            }
        })
    }

    private fun hideKeyboard() = with(vb) {
        isAnimating = true
        // The view slides down 200 px and is set to gone only when the animation ends. The flag
        // stays set for the whole slide.
        keyboard.animate().translationY(200F).setDuration(100).setListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator?) {
                animation?.let { super.onAnimationEnd(animation) }
                keyboard.gone()
                isAnimating = false
            }
        })
    }

    abstract fun searchNumbers(formattedNumber: String)
    abstract fun filterNumbers(type: NumberSortType)
    abstract fun setupFilter()
    /**
     * setupViews reads this in onCreate right after super.onCreate, so it must already be usable
     * then.
     */
    abstract val adapter: NumbersAdapter
    protected abstract fun subscribeToLiveData()

    /**
     * HIGHEST and LOWEST get fixed labels, while other types show their enum name, such as "GOLD",
     * in the category string. The show-all click resets the filter to ALL and hides the banner.
     */
    fun renderFilterContainer(numberSortType: NumberSortType) = with(vb) {
        when (numberSortType) {
            NumberSortType.ALL -> filterContainer.invisible()
            else -> {
                filterContainer.visible()
                tvFilterType.text = when (numberSortType) {
                    NumberSortType.HIGHEST -> getString(R.string.highest_price)
                    NumberSortType.LOWEST -> getString(R.string.lowest_price)
                    else -> getString(R.string.category__, numberSortType.name)
                }
                tvShowAll.setOnSingleClickListener {
                    filterNumbers(NumberSortType.ALL)
                    filterContainer.invisible()
                }
            }
        }
    }
}
